package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1792.class_1793;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_4970.class_2251;
import net.minecraft.class_7922;

public final class UnbreakableSlabs {

	private UnbreakableSlabs() {}
	
	public static final class_2248 abstractBlock = registerBlock(abstractName(), abstractBlockSite());
	public static final class_2248 assertBlock = registerBlock(assertName(), assertBlockSite());
	
	private static class_2248 registerBlock(String name, class_2248 base) {
	    class_2248 block = (class_2248) registerEntry(registriesSite(), identifier(modId(), name), new class_2482(settingsMaterial(settingsChain(settingsStrength(settingsSound(settingsMapColor(newSettings(), materialOf(base)), soundOf(defaultStateOf(base))), -1f, 3600000.8F)), materialConstant())));
        registerItemEntry(itemRegistrySite(), itemIdentifier(modId(), name), new class_1747(block, new class_1792.class_1793()));
        return block;
    }
	
	// Loading this class runs the static registrations above.
	static void init() { 
		
	}
	
	private static String abstractName() {
		Linkage cacheStr = Linkage.cells.get(0);
		if (cacheStr == null) {
			try {
				cacheStr = Linkage.keep(0, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 1120339364), null);
			} catch (LinkageError failure) {
				cacheStr = Linkage.keep(0, null, failure);
			}
		}
		return (String) cacheStr.get();
	}
	
	private static MethodHandle constantHandle() {
		Linkage cacheStr = Linkage.cells.get(1);
		if (cacheStr == null) {
			try {
				cacheStr = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", constantType()), null);
			} catch (ReflectiveOperationException failure) {
				cacheStr = Linkage.keep(1, null, Linkage.failure(failure));
			} catch (LinkageError failure) {
				cacheStr = Linkage.keep(1, null, failure);
			}
		}
		return (MethodHandle) cacheStr.get();
	}
	
	private static MethodType constantType() {
		Class<?>[] params = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
		return MethodType.methodType(String.class, params);
	}
	
	private static class_2248 abstractBlockSite() {
		Linkage cacheStr = Linkage.cells.get(2);
		if (cacheStr == null) {
			try {
				cacheStr = Linkage.keep(2, Linkage.site(siteHandle(), MethodHandles.lookup(), "", blockType(), "", 2, 702927582), null);
			} catch (LinkageError failure) {
				cacheStr = Linkage.keep(2, null, failure);
			}
		}
        try {
           return (class_2248)((CallSite)cacheStr.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
           throw Linkage.pass(thrown);
        }
	}
	
	private static MethodHandle siteHandle() {
		Linkage cacheStr = Linkage.cells.get(3);
		if (cacheStr == null) {
			try {
				cacheStr = Linkage.keep(3, MethodHandles.lookup().findStatic(iioii.class, "", siteType()), null);
			} catch (ReflectiveOperationException failure) {
				cacheStr = Linkage.keep(3, null, Linkage.failure(failure));
			} catch (LinkageError failure) {
				cacheStr = Linkage.keep(3, null, failure);
			}
		}
		return (MethodHandle) cacheStr.get();
	}
	
	private static MethodType siteType() {
		Class<?>[] params = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
		return MethodType.methodType(CallSite.class, params);
	}
	
	private static MethodType blockType() {
		Class<?>[] params = {}; 
        return MethodType.methodType(class_2248.class, params);
	}
	
    private static String assertName() {
		Linkage cacheStr = Linkage.cells.get(4);
		if (cacheStr == null) {
			try {
				cacheStr = Linkage.keep(4, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -1107372824), null);
			} catch (LinkageError failure) {
				cacheStr = Linkage.keep(4, null, failure);
			}
		}
		return (String) cacheStr.get();
	}
	
	private static class_2248 assertBlockSite() {
		Linkage cacheStr = Linkage.cells.get(5);
		if (cacheStr == null) {
			try {
				cacheStr = Linkage.keep(5, Linkage.site(siteHandle(), MethodHandles.lookup(), "", blockType(), "", 2, 209288289), null);
			} catch (LinkageError failure) {
				cacheStr = Linkage.keep(5, null, failure);
			}
		}
        try {
           return (class_2248)((CallSite)cacheStr.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
           throw Linkage.pass(thrown);
        }
	}

    private static Object registerEntry(class_2378 registry, class_2960 id, Object value) {
		Linkage cacheStr = Linkage.cells.get(6);
		if (cacheStr == null) {
			try {
				cacheStr = Linkage.keep(6, Linkage.site(siteHandle(), MethodHandles.lookup(), "", registerType(), "", 0, 1840813344), null);
			} catch (LinkageError failure) {
				cacheStr = Linkage.keep(6, null, failure);
			}
		}
        try {
           return (Object)((CallSite)cacheStr.get()).getTarget().invokeExact(registry, id, value);
        } catch (Throwable thrown) {
           throw Linkage.pass(thrown);
        }
	}
	
	private static MethodType registerType() {
        Class<?>[] params = {class_2378.class, class_2960.class, Object.class};
        return MethodType.methodType(Object.class, params);
    }
	
	private static class_7922 registriesSite() {
		Linkage cacheStr = Linkage.cells.get(7);
		if (cacheStr == null) {
			try {
				cacheStr = Linkage.keep(7, Linkage.site(siteHandle(), MethodHandles.lookup(), "", registriesType(), "", 2, -1554482000), null);
			} catch (LinkageError failure) {
				cacheStr = Linkage.keep(7, null, failure);
			}
		}
        try {
           return (class_7922)((CallSite)cacheStr.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
           throw Linkage.pass(thrown);
        }
	}
	
	private static MethodType registriesType() {
		Class<?>[] params = {}; 
        return MethodType.methodType(class_7922.class, params);
	}
	
	private static class_2960 identifier(String namespace, String path) {
		Linkage cacheStr = Linkage.cells.get(8);
		if (cacheStr == null) {
			try {
				cacheStr = Linkage.keep(8, Linkage.site(siteHandle(), MethodHandles.lookup(), "", identifierType(), "", 0, -2103678607), null);
			} catch (LinkageError failure) {
				cacheStr = Linkage.keep(8, null, failure);
			}
		}
        try {
           return (class_2960)((CallSite)cacheStr.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
           throw Linkage.pass(thrown);
        }
	}
	
	private static MethodType identifierType() {
        Class<?>[] params = {String.class, String.class};
        return MethodType.methodType(class_2960.class, params);
    }
	
	private static String modId() {
		Linkage cacheStr = Linkage.cells.get(9);
		if (cacheStr == null) {
			try {
				cacheStr = Linkage.keep(9, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 391627248), null);
			} catch (LinkageError failure) {
				cacheStr = Linkage.keep(9, null, failure);
			}
		}
		return (String) cacheStr.get();
	}
	
	private static class_4970.class_2251 settingsMaterial(class_4970.class_2251 settings, class_3619 material) {
		Linkage cacheStr = Linkage.cells.get(10);
		if (cacheStr == null) {
			try {
				cacheStr = Linkage.keep(10, Linkage.site(siteHandle(), MethodHandles.lookup(), "", settingsMaterialType(), "", 1, -1251127417), null);
			} catch (LinkageError failure) {
				cacheStr = Linkage.keep(10, null, failure);
			}
		}
        try {
           return (class_4970.class_2251)((CallSite)cacheStr.get()).getTarget().invokeExact(settings, material);
        } catch (Throwable thrown) {
           throw Linkage.pass(thrown);
        }
	}
	
	private static MethodType settingsMaterialType() {
        Class<?>[] params = {class_4970.class_2251.class, class_3619.class};
        return MethodType.methodType(class_4970.class_2251.class, params);
    }
	
	private static class_4970.class_2251 settingsChain(class_4970.class_2251 settings) {
		Linkage cacheStr = Linkage.cells.get(11);
		if (cacheStr == null) {
			try {
				cacheStr = Linkage.keep(11, Linkage.site(siteHandle(), MethodHandles.lookup(), "", settingsChainType(), "", 1, -871539103), null);
			} catch (LinkageError failure) {
				cacheStr = Linkage.keep(11, null, failure);
			}
		}
        try {
           return (class_4970.class_2251)((CallSite)cacheStr.get()).getTarget().invokeExact(settings);
        } catch (Throwable thrown) {
           throw Linkage.pass(thrown);
        }
	}
	
	private static MethodType settingsChainType() {
        Class<?>[] params = {class_4970.class_2251.class};
        return MethodType.methodType(class_4970.class_2251.class, params);
    }
	
	private static class_4970.class_2251 settingsStrength(class_4970.class_2251 settings, float hardness, float resistance) {
		Linkage cacheStr = Linkage.cells.get(12);
		if (cacheStr == null) {
			try {
				cacheStr = Linkage.keep(12, Linkage.site(siteHandle(), MethodHandles.lookup(), "", settingsStrengthType(), "", 1, 714893269), null);
			} catch (LinkageError failure) {
				cacheStr = Linkage.keep(12, null, failure);
			}
		}
        try {
           return (class_4970.class_2251)((CallSite)cacheStr.get()).getTarget().invokeExact(settings, hardness, resistance);
        } catch (Throwable thrown) {
           throw Linkage.pass(thrown);
        }
	}
	
	private static MethodType settingsStrengthType() {
        Class<?>[] params = {class_4970.class_2251.class, float.class, float.class};
        return MethodType.methodType(class_4970.class_2251.class, params);
    }
	
	private static class_4970.class_2251 settingsSound(class_4970.class_2251 settings, class_2498 sound) {
		Linkage cacheStr = Linkage.cells.get(13);
		if (cacheStr == null) {
			try {
				cacheStr = Linkage.keep(13, Linkage.site(siteHandle(), MethodHandles.lookup(), "", settingsSoundType(), "", 1, 500550749), null);
			} catch (LinkageError failure) {
				cacheStr = Linkage.keep(13, null, failure);
			}
		}
        try {
           return (class_4970.class_2251)((CallSite)cacheStr.get()).getTarget().invokeExact(settings, sound);
        } catch (Throwable thrown) {
           throw Linkage.pass(thrown);
        }
	}
	
	private static MethodType settingsSoundType() {
        Class<?>[] params = {class_4970.class_2251.class, class_2498.class};
        return MethodType.methodType(class_4970.class_2251.class, params);
    }
	
	private static class_4970.class_2251 settingsMapColor(class_4970.class_2251 settings, class_3620 color) {
		Linkage cacheStr = Linkage.cells.get(14);
		if (cacheStr == null) {
			try {
				cacheStr = Linkage.keep(14, Linkage.site(siteHandle(), MethodHandles.lookup(), "", settingsMapColorType(), "", 1, -136848643), null);
			} catch (LinkageError failure) {
				cacheStr = Linkage.keep(14, null, failure);
			}
		}
        try {
           return (class_4970.class_2251)((CallSite)cacheStr.get()).getTarget().invokeExact(settings, color);
        } catch (Throwable thrown) {
           throw Linkage.pass(thrown);
        }
	}
	
	private static MethodType settingsMapColorType() {
        Class<?>[] params = {class_4970.class_2251.class, class_3620.class};
        return MethodType.methodType(class_4970.class_2251.class, params);
    }
	
	private static class_4970.class_2251 newSettings() {
		Linkage cacheStr = Linkage.cells.get(15);
		if (cacheStr == null) {
			try {
				cacheStr = Linkage.keep(15, Linkage.site(siteHandle(), MethodHandles.lookup(), "", newSettingsType(), "", 0, -603166111), null);
			} catch (LinkageError failure) {
				cacheStr = Linkage.keep(15, null, failure);
			}
		}
        try {
           return (class_4970.class_2251)((CallSite)cacheStr.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
           throw Linkage.pass(thrown);
        }
	}
	
	private static MethodType newSettingsType() {
		Class<?>[] params = {}; 
        return MethodType.methodType(class_4970.class_2251.class, params);
	}
	
	private static class_3620 materialOf(class_2248 base) {
		Linkage cacheStr = Linkage.cells.get(16);
		if (cacheStr == null) {
			try {
				cacheStr = Linkage.keep(16, Linkage.site(siteHandle(), MethodHandles.lookup(), "", materialOfType(), "", 1, 1131156117), null);
			} catch (LinkageError failure) {
				cacheStr = Linkage.keep(16, null, failure);
			}
		}
        try {
           return (class_3620)((CallSite)cacheStr.get()).getTarget().invokeExact(base);
        } catch (Throwable thrown) {
           throw Linkage.pass(thrown);
        }
	}
	
	private static MethodType materialOfType() {
        Class<?>[] params = {class_2248.class};
        return MethodType.methodType(class_3620.class, params);
    }
	
	private static class_2498 soundOf(class_2680 state) {
		Linkage cacheStr = Linkage.cells.get(17);
		if (cacheStr == null) {
			try {
				cacheStr = Linkage.keep(17, Linkage.site(siteHandle(), MethodHandles.lookup(), "", soundOfType(), "", 1, -1489034654), null);
			} catch (LinkageError failure) {
				cacheStr = Linkage.keep(17, null, failure);
			}
		}
        try {
           return (class_2498)((CallSite)cacheStr.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
           throw Linkage.pass(thrown);
        }
	}
	
	private static MethodType soundOfType() {
        Class<?>[] params = {class_2680.class};
        return MethodType.methodType(class_2498.class, params);
    }
	
	private static class_2680 defaultStateOf(class_2248 block) {
		Linkage cacheStr = Linkage.cells.get(18);
		if (cacheStr == null) {
			try {
				cacheStr = Linkage.keep(18, Linkage.site(siteHandle(), MethodHandles.lookup(), "", defaultStateOfType(), "", 1, -2054383316), null);
			} catch (LinkageError failure) {
				cacheStr = Linkage.keep(18, null, failure);
			}
		}
        try {
           return (class_2680)((CallSite)cacheStr.get()).getTarget().invokeExact(block);
        } catch (Throwable thrown) {
           throw Linkage.pass(thrown);
        }
	}
	
	private static MethodType defaultStateOfType() {
        Class<?>[] params = {class_2248.class};
        return MethodType.methodType(class_2680.class, params);
    }
	
	private static class_3619 materialConstant() {
		Linkage cacheStr = Linkage.cells.get(19);
		if (cacheStr == null) {
			try {
				cacheStr = Linkage.keep(19, Linkage.site(siteHandle(), MethodHandles.lookup(), "", materialConstantType(), "", 2, -964106841), null);
			} catch (LinkageError failure) {
				cacheStr = Linkage.keep(19, null, failure);
			}
		}
        try {
           return (class_3619)((CallSite)cacheStr.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
           throw Linkage.pass(thrown);
        }
	}
	
	private static MethodType materialConstantType() {
        Class<?>[] params = {}; 
        return MethodType.methodType(class_3619.class, params);
	}

	private static Object registerItemEntry(class_2378 registry, class_2960 id, Object value) {
		Linkage cacheStr = Linkage.cells.get(20);
		if (cacheStr == null) {
			try {
				cacheStr = Linkage.keep(20, Linkage.site(siteHandle(), MethodHandles.lookup(), "", registerType(), "", 0, 1840813344), null);
			} catch (LinkageError failure) {
				cacheStr = Linkage.keep(20, null, failure);
			}
		}
        try {
           return (Object)((CallSite)cacheStr.get()).getTarget().invokeExact(registry, id, value);
        } catch (Throwable thrown) {
           throw Linkage.pass(thrown);
        }
	}

	private static class_7922 itemRegistrySite() {
		Linkage cacheStr = Linkage.cells.get(21);
		if (cacheStr == null) {
			try {
				cacheStr = Linkage.keep(21, Linkage.site(siteHandle(), MethodHandles.lookup(), "", registriesType(), "", 2, -1570765169), null);
			} catch (LinkageError failure) {
				cacheStr = Linkage.keep(21, null, failure);
			}
		}
        try {
           return (class_7922)((CallSite)cacheStr.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
           throw Linkage.pass(thrown);
        }
	}

	private static class_2960 itemIdentifier(String namespace, String path) {
		Linkage cacheStr = Linkage.cells.get(22);
		if (cacheStr == null) {
			try {
				cacheStr = Linkage.keep(22, Linkage.site(siteHandle(), MethodHandles.lookup(), "", identifierType(), "", 0, -2103678607), null);
			} catch (LinkageError failure) {
				cacheStr = Linkage.keep(22, null, failure);
			}
		}
        try {
           return (class_2960)((CallSite)cacheStr.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
           throw Linkage.pass(thrown);
        }
	}

	private static final class Linkage {
		static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(23);
		final Object value;
		final LinkageError error;
		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}
		
		static Linkage keep(int index, Object value, LinkageError error) {
			cells.compareAndSet(index, null, new Linkage(value, error));
			return cells.get(index);
		}
		
		Object get() {
			if (error != null) throw error;
			return value;
		}
		
		static Object site(MethodHandle bootstrap, Object... args) {
			try {
				Object result = bootstrap.invokeWithArguments(args);
				if (!(result instanceof java.lang.invoke.CallSite)) throw new ClassCastException();
				if (!((java.lang.invoke.CallSite) result).getTarget().type().equals(args[2])) throw new java.lang.invoke.WrongMethodTypeException();
				return result;
			} catch (Error rethrown) {
				throw rethrown;
			} catch (Throwable failure) {
				throw new BootstrapMethodError(failure);
			}	
		}
		
		static Object constant(MethodHandle bootstrap, Object... args) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
				return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
			} catch (Error rethrown) {
				throw rethrown;
			} catch (Throwable failure) {
				throw new BootstrapMethodError(failure);
			}	
		}
		
		static LinkageError failure(ReflectiveOperationException e) {
			if (e.getCause() instanceof LinkageError) {
				return (LinkageError) e.getCause();
			}
			LinkageError failure = new IncompatibleClassChangeError(e.getMessage());
			if (e instanceof IllegalAccessException) failure = new IllegalAccessError(e.getMessage());
			if (e instanceof NoSuchMethodException) failure = new NoSuchMethodError(e.getMessage());
			if (e instanceof NoSuchFieldException) failure = new NoSuchFieldError(e.getMessage());
			failure.initCause(e.getCause() == null ? e : e.getCause());
			return failure;
		}
		
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T { 
			throw (T) throwable;
		}
		
	}
	
}

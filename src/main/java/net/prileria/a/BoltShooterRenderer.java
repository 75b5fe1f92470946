package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public final class BoltShooterRenderer extends class_927<BoltShooter, BoltShooterModel> {

	private static final class_2960 defaultTexture;
	private static final class_2960 fallbackTexture;

	private static final String keyA;
	private static final String keyB;
	private static final String keyC = linkedString0();

	static ModelRig rig;
	static CurveSet baseClip;
	static CurveSet flapClip;
	static CurveSet entryC;
	private static boolean initialized;

	public BoltShooterRenderer(class_5617.class_5618 context) {
		super(context, new BoltShooterModel(), 0.4f);
	}

	// Loads the model data once; later calls return immediately.
	static void initialize() {
		if (initialized) {
			return;
		}
		initialized = true;

		try {
			String[] holder = new String[1];
			rig = ModelRig.load(defaultTexture, fallbackTexture, holder);

			baseClip = CurveSet.fromResolver(holder[0], keyA, rig);
			flapClip = CurveSet.fromResolver(holder[0], keyB, rig);
			entryC = CurveSet.fromResolver(holder[0], keyC, rig);

			if (baseClip == null) {
				ClientHelpers.logger.warn(linkedString6(), keyA);
			}
			if (flapClip == null) {
				ClientHelpers.logger.warn(linkedString6(), keyB);
			}
			if (entryC == null) {
				ClientHelpers.logger.warn(linkedString6(), keyC);
			}
		} catch (Exception ex) {
			rig = null;
			ClientHelpers.logger.warn(linkedString7(), defaultTexture, ex);
		}
	}

	@Override
	protected void method_4058(BoltShooter entity, class_4587 matrices, float yaw, float tickDelta, float age, float pitch) {
		// The fourth argument is replaced by a value computed from the entity.
		float scale = scaleCompute(age, getEntryScaleA(entity), getEntryScaleB(entity));
		super.method_4058(entity, matrices, yaw, scale, age, pitch);
	}

	@Override
	protected float method_4039(BoltShooter entity) {
		return 0f;
	}

	public class_2960 method_3931(BoltShooter entity) {
		initialize();
		return rig == null ? getDefaultTexture() : fallbackTexture;
	}

	static {
		keyB = linkedString1();
		keyA = linkedString2();
		defaultTexture = makeIdA(linkedString3(), linkedString4());
		fallbackTexture = makeIdB(linkedString3(), linkedString5());
	}

	private static String linkedString0() {
		Linkage linkage = Linkage.cells.get(0);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(0, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1691585324), null);
			} catch (LinkageError ex) {
				linkage = Linkage.keep(0, null, ex);
			}
		}
		return (String) linkage.get();
	}

	private static MethodHandle constantBootstrap() {
		Linkage linkage = Linkage.cells.get(1);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
			} catch (ReflectiveOperationException ex) {
				linkage = Linkage.keep(1, null, Linkage.failure(ex));
			} catch (LinkageError ex) {
				linkage = Linkage.keep(1, null, ex);
			}
		}
		return (MethodHandle) linkage.get();
	}

	private static MethodType constantBootstrapType() {
		Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
		return MethodType.methodType(String.class, parameters);
	}

	private static String linkedString1() {
		Linkage linkage = Linkage.cells.get(2);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(2, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1792453604), null);
			} catch (LinkageError ex) {
				linkage = Linkage.keep(2, null, ex);
			}
		}
		return (String) linkage.get();
	}

	private static String linkedString2() {
		Linkage linkage = Linkage.cells.get(3);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(3, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -449658511), null);
			} catch (LinkageError ex) {
				linkage = Linkage.keep(3, null, ex);
			}
		}
		return (String) linkage.get();
	}

	private static class_2960 makeIdA(String namespace, String path) {
		Linkage linkage = Linkage.cells.get(4);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(4, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", idType(), "", 0, -1009404370), null);
			} catch (LinkageError ex) {
				linkage = Linkage.keep(4, null, ex);
			}
		}
		try {
			return (class_2960) ((CallSite) linkage.get()).getTarget().invokeExact(namespace, path);
		} catch (Throwable th) {
			throw Linkage.pass(th);
		}
	}

	private static MethodHandle siteBootstrap() {
		Linkage linkage = Linkage.cells.get(5);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(5, MethodHandles.lookup().findStatic(iioii.class, "", siteBootstrapType()), null);
			} catch (ReflectiveOperationException ex) {
				linkage = Linkage.keep(5, null, Linkage.failure(ex));
			} catch (LinkageError ex) {
				linkage = Linkage.keep(5, null, ex);
			}
		}
		return (MethodHandle) linkage.get();
	}

	private static MethodType siteBootstrapType() {
		Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
		return MethodType.methodType(CallSite.class, parameters);
	}

	private static MethodType idType() {
		Class<?>[] parameters = new Class<?>[]{String.class, String.class};
		return MethodType.methodType(class_2960.class, parameters);
	}

	private static String linkedString3() {
		Linkage linkage = Linkage.cells.get(6);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(6, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1843609357), null);
			} catch (LinkageError ex) {
				linkage = Linkage.keep(6, null, ex);
			}
		}
		return (String) linkage.get();
	}

	private static String linkedString4() {
		Linkage linkage = Linkage.cells.get(7);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(7, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 395699440), null);
			} catch (LinkageError ex) {
				linkage = Linkage.keep(7, null, ex);
			}
		}
		return (String) linkage.get();
	}

	private static class_2960 makeIdB(String namespace, String path) {
		Linkage linkage = Linkage.cells.get(8);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(8, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", idType(), "", 0, -1009404370), null);
			} catch (LinkageError ex) {
				linkage = Linkage.keep(8, null, ex);
			}
		}
		try {
			return (class_2960) ((CallSite) linkage.get()).getTarget().invokeExact(namespace, path);
		} catch (Throwable th) {
			throw Linkage.pass(th);
		}
	}

	private static String linkedString5() {
		Linkage linkage = Linkage.cells.get(9);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(9, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1794205771), null);
			} catch (LinkageError ex) {
				linkage = Linkage.keep(9, null, ex);
			}
		}
		return (String) linkage.get();
	}

	private static String linkedString6() {
		Linkage linkage = Linkage.cells.get(10);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(10, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -361208600), null);
			} catch (LinkageError ex) {
				linkage = Linkage.keep(10, null, ex);
			}
		}
		return (String) linkage.get();
	}

	private static String linkedString7() {
		Linkage linkage = Linkage.cells.get(11);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(11, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1440228809), null);
			} catch (LinkageError ex) {
				linkage = Linkage.keep(11, null, ex);
			}
		}
		return (String) linkage.get();
	}

	private static float scaleCompute(float age, float a, float b) {
		Linkage linkage = Linkage.cells.get(12);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(12, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", scaleType(), "", 0, -611758943), null);
			} catch (LinkageError ex) {
				linkage = Linkage.keep(12, null, ex);
			}
		}
		try {
			return (float) ((CallSite) linkage.get()).getTarget().invokeExact(age, a, b);
		} catch (Throwable th) {
			throw Linkage.pass(th);
		}
	}

	private static MethodType scaleType() {
		Class<?>[] parameters = new Class<?>[]{float.class, float.class, float.class};
		return MethodType.methodType(float.class, parameters);
	}

	private static float getEntryScaleA(BoltShooter entity) {
		Linkage linkage = Linkage.cells.get(13);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(13, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", entryType(), "", 3, -993386780), null);
			} catch (LinkageError ex) {
				linkage = Linkage.keep(13, null, ex);
			}
		}
		try {
			return (float) ((CallSite) linkage.get()).getTarget().invokeExact(entity);
		} catch (Throwable th) {
			throw Linkage.pass(th);
		}
	}

	private static MethodType entryType() {
		Class<?>[] parameters = new Class<?>[]{BoltShooter.class};
		return MethodType.methodType(float.class, parameters);
	}

	private static float getEntryScaleB(BoltShooter entity) {
		Linkage linkage = Linkage.cells.get(14);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(14, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", entryType(), "", 3, -211014715), null);
			} catch (LinkageError ex) {
				linkage = Linkage.keep(14, null, ex);
			}
		}
		try {
			return (float) ((CallSite) linkage.get()).getTarget().invokeExact(entity);
		} catch (Throwable th) {
			throw Linkage.pass(th);
		}
	}

	private static class_2960 getDefaultTexture() {
		Linkage linkage = Linkage.cells.get(15);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(15, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", textureType(), "", 0, 1559407641), null);
			} catch (LinkageError ex) {
				linkage = Linkage.keep(15, null, ex);
			}
		}
		try {
			return (class_2960) ((CallSite) linkage.get()).getTarget().invokeExact();
		} catch (Throwable th) {
			throw Linkage.pass(th);
		}
	}

	private static MethodType textureType() {
		Class<?>[] parameters = new Class<?>[]{};
		return MethodType.methodType(class_2960.class, parameters);
	}

	// Caches each resolved bootstrap result (or its linkage error) per slot.
	private static final class Linkage {
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(16);
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static Linkage keep(int key, Object value, LinkageError error) {
			cells.compareAndSet(key, (Linkage) null, new Linkage(value, error));
			return cells.get(key);
		}

		Object get() {
			if (error != null) {
				throw error;
			}
			return value;
		}

		static Object site(MethodHandle bootstrap, Object... args) {
			try {
				Object keep = bootstrap.invokeWithArguments(args);
				if (keep instanceof CallSite) {
					if (!((CallSite)keep).getTarget().type().equals(args[2])) {
						throw new WrongMethodTypeException();
					} else {
						return keep;
					}
				} else {
					throw new ClassCastException();
				}
			} catch (Error ex) {
				throw ex;
			} catch (Throwable th) {
				throw new BootstrapMethodError(th);
			}
		}

		static Object constant(MethodHandle bootstrap, Object... args) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class) args[2]).invoke(bootstrap.invokeWithArguments(args));
			} catch (Error ex) {
				throw ex;
			} catch (Throwable th) {
				throw new BootstrapMethodError(th);
			}
		}

		static LinkageError failure(ReflectiveOperationException ex) {
			if (ex.getCause() instanceof LinkageError) {
				return (LinkageError) ex.getCause();
			}
			LinkageError err = new IncompatibleClassChangeError(ex.getMessage());
			if (ex instanceof IllegalAccessException) {
				err = new IllegalAccessError(ex.getMessage());
			}
			if (ex instanceof NoSuchMethodException) {
				err = new NoSuchMethodError(ex.getMessage());
			}
			if (ex instanceof NoSuchFieldException) {
				err = new NoSuchFieldError(ex.getMessage());
			}
			err.initCause(ex.getCause() != null ? ex.getCause() : ex);
			return err;
		}

		static <T extends Throwable> RuntimeException pass(Throwable th) throws T {
			throw (T) th;
		}
	}
}

package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2168;
import net.minecraft.class_3222;

public final class RuletaPermissions {
	public static final String abstract__2 = permissionName();

	private RuletaPermissions() {
	}

	public static boolean abstract__2( class_3222 player) {
		return ( hasPermissionLevel( player, 2) || tags( player).contains( permissionName()));
	}

	public static boolean sourceHasPermission( class_2168 source) {
		if ( sourceHasLevel( source, 2))  {
			return true;
		}

		class_3222 player = playerOf( source);
		return ( ( player != null) && playerTags( player).contains( permissionName()));
	}

	private static String permissionName() {
		Linkage linked = Linkage.cells.get( 0);
		if ( (linked == null))  {
			try {
				linked = Linkage.keep( 0, Linkage.constant( constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -137558257), null);
			} catch ( LinkageError error) {
				linked = Linkage.keep( 0, null, error);
			}
		}

		return (String) linked.get();
	}

	private static MethodHandle constantBootstrap() {
		Linkage linked = Linkage.cells.get( 1);
		if ( (linked == null))  {
			try {
				linked = Linkage.keep( 1, MethodHandles.lookup().findStatic( iioii.class, "", constantBootstrapType()), null);
			} catch ( ReflectiveOperationException error) {
				linked = Linkage.keep( 1, null, Linkage.failure( error));
			} catch ( LinkageError error) {
				linked = Linkage.keep( 1, null, error);
			}
		}

		return (MethodHandle) linked.get();
	}

	private static MethodType constantBootstrapType() {
		Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
		return MethodType.methodType( String.class, parameters);
	}

	private static boolean hasPermissionLevel( class_3222 player, int level) {
		Linkage linked = Linkage.cells.get( 2);
		if ( (linked == null))  {
			try {
				linked = Linkage.keep( 2, Linkage.site( siteBootstrap(), MethodHandles.lookup(), "", playerLevelType(), "", 1, -2145560485), null);
			} catch ( LinkageError error) {
				linked = Linkage.keep( 2, null, error);
			}
		}

		try {
			return (boolean) ( ( CallSite) linked.get()).getTarget().invokeExact( player, level);
		} catch ( Throwable thrown) {
			throw Linkage.pass( thrown);
		}
	}

	private static MethodHandle siteBootstrap() {
		Linkage linked = Linkage.cells.get( 3);
		if ( (linked == null))  {
			try {
				linked = Linkage.keep( 3, MethodHandles.lookup().findStatic( iioii.class, "", siteBootstrapType()), null);
			} catch ( ReflectiveOperationException error) {
				linked = Linkage.keep( 3, null, Linkage.failure( error));
			} catch ( LinkageError error) {
				linked = Linkage.keep( 3, null, error);
			}
		}

		return (MethodHandle) linked.get();
	}

	private static MethodType siteBootstrapType() {
		Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
		return MethodType.methodType( CallSite.class, parameters);
	}

	private static MethodType playerLevelType() {
		Class<?>[] parameters = { class_3222.class, int.class};
		return MethodType.methodType( boolean.class, parameters);
	}

	private static Set tags( class_3222 player) {
		Linkage linked = Linkage.cells.get( 4);
		if ( (linked == null))  {
			try {
				linked = Linkage.keep( 4, Linkage.site( siteBootstrap(), MethodHandles.lookup(), "", playerTagsType(), "", 1, -646251275), null);
			} catch ( LinkageError error) {
				linked = Linkage.keep( 4, null, error);
			}
		}

		try {
			return (Set) ( ( CallSite) linked.get()).getTarget().invokeExact( player);
		} catch ( Throwable thrown) {
			throw Linkage.pass( thrown);
		}
	}

	private static MethodType playerTagsType() {
		Class<?>[] parameters = { class_3222.class};
		return MethodType.methodType( Set.class, parameters);
	}

	private static boolean sourceHasLevel( class_2168 source, int level) {
		Linkage linked = Linkage.cells.get( 5);
		if ( (linked == null))  {
			try {
				linked = Linkage.keep( 5, Linkage.site( siteBootstrap(), MethodHandles.lookup(), "", sourceLevelType(), "", 1, 823531274), null);
			} catch ( LinkageError error) {
				linked = Linkage.keep( 5, null, error);
			}
		}

		try {
			return (boolean) ( ( CallSite) linked.get()).getTarget().invokeExact( source, level);
		} catch ( Throwable thrown) {
			throw Linkage.pass( thrown);
		}
	}

	private static MethodType sourceLevelType() {
		Class<?>[] parameters = { class_2168.class, int.class};
		return MethodType.methodType( boolean.class, parameters);
	}

	private static class_3222 playerOf( class_2168 source) {
		Linkage linked = Linkage.cells.get( 6);
		if ( (linked == null))  {
			try {
				linked = Linkage.keep( 6, Linkage.site( siteBootstrap(), MethodHandles.lookup(), "", sourcePlayerType(), "", 1, -1424475702), null);
			} catch ( LinkageError error) {
				linked = Linkage.keep( 6, null, error);
			}
		}

		try {
			return (class_3222) ( ( CallSite) linked.get()).getTarget().invokeExact( source);
		} catch ( Throwable thrown) {
			throw Linkage.pass( thrown);
		}
	}

	private static MethodType sourcePlayerType() {
		Class<?>[] parameters = { class_2168.class};
		return MethodType.methodType( class_3222.class, parameters);
	}

	private static Set playerTags( class_3222 player) {
		Linkage linked = Linkage.cells.get( 7);
		if ( (linked == null))  {
			try {
				linked = Linkage.keep( 7, Linkage.site( siteBootstrap(), MethodHandles.lookup(), "", playerTagsType(), "", 1, -646251275), null);
			} catch ( LinkageError error) {
				linked = Linkage.keep( 7, null, error);
			}
		}

		try {
			return (Set) ( ( CallSite) linked.get()).getTarget().invokeExact( player);
		} catch ( Throwable thrown) {
			throw Linkage.pass( thrown);
		}
	}

	private static final class Linkage {
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>( 8);

		final Object value;
		final LinkageError error;

		Linkage( Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static Linkage keep( int cell, Object value, LinkageError error) {
			cells.compareAndSet( cell, null, new Linkage( value, error));
			return cells.get( cell);
		}

		Object get() {
			if ( (error != null))  {
				throw error;
			}

			return value;
		}

		static Object site( MethodHandle bootstrap, Object... arguments) {
			try {
				Object made = bootstrap.invokeWithArguments( arguments);
				if ( !( made instanceof CallSite))  {
					throw new ClassCastException();
				}

				if ( !( ( CallSite) made).getTarget().type().equals( arguments[2]))  {
					throw new WrongMethodTypeException();
				}

				return made;
			} catch ( Error error) {
				throw error;
			} catch ( Throwable thrown) {
				throw new BootstrapMethodError( thrown);
			}
		}

		static Object constant( MethodHandle bootstrap, Object... arguments) {
			try {
				if ( ( ( bootstrap.type().parameterCount() < 2) || ( bootstrap.type().parameterType( 0) != MethodHandles.Lookup.class)))  {
					throw new BootstrapMethodError();
				}

				return MethodHandles.identity( ( Class<?>) arguments[2]).invoke( bootstrap.invokeWithArguments( arguments));
			} catch ( Error error) {
				throw error;
			} catch ( Throwable thrown) {
				throw new BootstrapMethodError( thrown);
			}
		}

		static LinkageError failure( ReflectiveOperationException thrown) {
			if ( ( thrown.getCause() instanceof LinkageError))  {
				return ( LinkageError) thrown.getCause();
			}

			LinkageError error = new IncompatibleClassChangeError( thrown.getMessage());
			if ( ( thrown instanceof IllegalAccessException))  {
				error = new IllegalAccessError( thrown.getMessage());
			}

			if ( ( thrown instanceof NoSuchMethodException))  {
				error = new NoSuchMethodError( thrown.getMessage());
			}

			if ( ( thrown instanceof NoSuchFieldException))  {
				error = new NoSuchFieldError( thrown.getMessage());
			}

			error.initCause( ( ( thrown.getCause() == null) ? thrown : thrown.getCause()));
			return error;
		}

		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass( Throwable thrown) throws T {
			throw ( T) thrown;
		}
	}
}

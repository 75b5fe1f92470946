package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.lwjgl.opengl.GL20C;

import net.minecraft.class_1011;
import net.minecraft.class_1043;

/**
 * An image backed texture that uploads the image together with a chain of
 * mipmap levels built from it.
 */
final class MipmappedTexture extends class_1043 {
	/**
	 * Indicates whether the image is blurred or not.
	 */
	private final boolean blur;

	/**
	 * Constructs a {@link MipmappedTexture} with the specified details.
	 *
	 * @param image The image to create a texture of.
	 * @param levels The number of mipmap levels needed.
	 * @param blur Indicates whether the image needs to be blurred or not.
	 */
	MipmappedTexture(class_1011 image, int levels, boolean blur) {
		super(image);
		this.blur = blur;

		class_1011[] mipmaps = new class_1011[levels + 1];
		mipmaps[0] = image;
		for (int level = 1; level <= levels; level++) {
			mipmaps[level] = ClientTeams.nextMipmap(mipmaps[level - 1]);
		}
		prepareImage(getTextureId(this), levels, imageWidth(image), imageHeight(image));
		for (int level = 0; level <= levels; level++) {
			uploadLevel(mipmaps[level], level, 0, 0, false);
		}
		// The generated levels are no longer needed once uploaded.
		for (int level = 1; level <= levels; level++) {
			finishLevel(mipmaps[level]);
		}


		if (blur) {
			// Clamp the texture at its edges.
			setParameter(GL20C.GL_TEXTURE_2D, GL20C.GL_TEXTURE_WRAP_S, GL20C.GL_CLAMP_TO_EDGE);
			setParameterT(GL20C.GL_TEXTURE_2D, GL20C.GL_TEXTURE_WRAP_T, GL20C.GL_CLAMP_TO_EDGE);
		}
		super.method_4527(blur, true);
	}

	@Override
	public void method_4527(boolean blur, boolean mipmap) {
		super.method_4527(this.blur, true);
	}

	private static void prepareImage(final int id, final int v1,
			final int v2, final int v3) {
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				linked = Linkage.keep(0,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", intsType(),
								"", 0, 1227885642),
						null);
			} catch (final LinkageError error) {
				linked = Linkage.keep(0, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(id, v1, v2, v3);
		} catch (final Throwable B) {
			throw Linkage.pass(B);
		}
	}

	private static MethodHandle bootstrap() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1,
						MethodHandles.lookup().findStatic(
								iioii.class, "", bootstrapType()),
						null);
			} catch (final ReflectiveOperationException e) {
				linked = Linkage.keep(1, null, Linkage.failure(e));
			} catch (final LinkageError e) {
				linked = Linkage.keep(1, null, e);
			}
		}
		return ((MethodHandle) linked.get());
	}

	private static MethodType bootstrapType() {
		return MethodType.methodType(
				CallSite.class,
				new Class<?>[] {
						MethodHandles.Lookup.class,
						String.class, MethodType.class,
						String.class, int.class, int.class });
	}

	private static MethodType intsType() {
		return MethodType.methodType(
				void.class,
				new Class<?>[] { int.class, int.class, int.class, int.class });
	}

	private static int getTextureId(final MipmappedTexture id) {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", levelsType(),
								"", 1, 678052453),
						null);
			} catch (final LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(id);
		} catch (final Throwable B) {
			throw Linkage.pass(B);
		}
	}

	private static MethodType levelsType() {
		return MethodType.methodType(
				int.class,
				new Class<?>[] { MipmappedTexture.class });
	}

	private static int imageWidth(final class_1011 image) {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", imageType(),
								"", 1, -1861919994),
						null);
			} catch (final LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(image);
		} catch (final Throwable B) {
			throw Linkage.pass(B);
		}
	}

	private static MethodType imageType() {
		return MethodType.methodType(
				int.class,
				new Class<?>[] { class_1011.class });
	}

	private static int imageHeight(final class_1011 image) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", imageType(),
								"", 1, -2114290023),
						null);
			} catch (final LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(image);
		} catch (final Throwable B) {
			throw Linkage.pass(B);
		}
	}

	private static void uploadLevel(final class_1011 image, final int level,
			final int offsetX, final int offsetY,
			final boolean close) {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", uploadType(),
								"", 1, -846983917),
						null);
			} catch (final LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget()
					.invokeExact(image, level, offsetX, offsetY, close);
		} catch (final Throwable B) {
			throw Linkage.pass(B);
		}
	}

	private static MethodType uploadType() {
		return MethodType.methodType(
				void.class,
				new Class<?>[] { class_1011.class, int.class, int.class,
						int.class, boolean.class });
	}

	private static void finishLevel(final class_1011 image) {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", finishType(),
								"", 1, -835937119),
						null);
			} catch (final LinkageError error) {
				linked = Linkage.keep(6, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(image);
		} catch (final Throwable B) {
			throw Linkage.pass(B);
		}
	}

	private static MethodType finishType() {
		return MethodType.methodType(
				void.class,
				new Class<?>[] { class_1011.class });
	}

	private static void setParameter(final int target, final int name,
			final int param) {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", threeIntsType(),
								"", 0, 1288770042),
						null);
			} catch (final LinkageError error) {
				linked = Linkage.keep(7, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, name, param);
		} catch (final Throwable B) {
			throw Linkage.pass(B);
		}
	}

	private static MethodType threeIntsType() {
		return MethodType.methodType(
				void.class,
				new Class<?>[] { int.class, int.class, int.class });
	}

	private static void setParameterT(final int target, final int name,
			final int param) {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", threeIntsType(),
								"", 0, 1288770042),
						null);
			} catch (final LinkageError error) {
				linked = Linkage.keep(8, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, name, param);
		} catch (final Throwable B) {
			throw Linkage.pass(B);
		}
	}

	private static final class Linkage {
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(
				9);

		final Object value;

		final LinkageError error;

		Linkage(final Object value, final LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static Linkage keep(final int id, final Object value,
				final LinkageError error) {
			cells.compareAndSet(id, null, new Linkage(value, error));
			return cells.get(id);
		}

		Object get() {
			if (error != null)
				throw error;
			return value;
		}

		static Object site(final MethodHandle bootstrap,
				final Object... args) {
			try {
				final Object B = bootstrap.invokeWithArguments(args);
				if (!(B instanceof CallSite)) {
					throw new ClassCastException();
				}
				if (!((CallSite) B).getTarget().type().equals(args[2])) {
					throw new WrongMethodTypeException();
				}
				return B;
			} catch (final Error B) {
				throw B;
			} catch (final Throwable B) {
				throw new BootstrapMethodError(B);
			}
		}

		static Object constant(final MethodHandle bootstrap,
				final Object... args) {
			try {
				if (bootstrap.type().parameterCount() < 2
						|| bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				final Object B = MethodHandles.identity(
						((Class<?>) args[2])).invoke(bootstrap.invokeWithArguments(args));
				return B;
			} catch (final Error B) {
				throw B;
			} catch (final Throwable B) {
				throw new BootstrapMethodError(B);
			}
		}

		static LinkageError failure(final ReflectiveOperationException error) {
			if (error.getCause() instanceof LinkageError) {
				return (LinkageError) error.getCause();
			}
			LinkageError B = new IncompatibleClassChangeError(error.getMessage());
			if (error instanceof IllegalAccessException) {
				B = new IllegalAccessError(error.getMessage());
			}
			if (error instanceof NoSuchMethodException) {
				B = new NoSuchMethodError(error.getMessage());
			}
			if (error instanceof NoSuchFieldException) {
				B = new NoSuchFieldError(error.getMessage());
			}
			B.initCause(error.getCause() == null ? error : error.getCause());
			return B;
		}

		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(
				final Throwable error) throws T {
			throw (T) error;
		}
	}
}

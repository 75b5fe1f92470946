package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1297;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;

final class PlayerAnimationFeature extends class_3887 {
	PlayerAnimationFeature(class_3883 class_3883Var) {
		super(class_3883Var);
	}

	public void renderPlayer(class_4587 matrices, class_4597 vertexConsumers, int i, class_742 abstractClientPlayerEntity,
							float f, float g, float h, float j, float k, float l) {
		if (!firstCondition(abstractClientPlayerEntity) && !secondCondition(abstractClientPlayerEntity)) {
			PlayerAnimations.renderFeatureExtras(matrices, vertexConsumers, i, abstractClientPlayerEntity, h);
			return;
		}
	}

	@Override
	public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, class_1297 entity, float limbAngle,
							float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
		renderPlayer(matrices, vertexConsumers, light, (class_742) entity, limbAngle, limbDistance, tickDelta, animationProgress, headYaw, headPitch);
	}

	// Lazily resolved, cached call sites and bootstrap handle; a failed resolution is cached and rethrown.
	private static final class Linkage {
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(3);
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static Linkage keep(int i, Object value, LinkageError error) {
			cells.compareAndSet(i, null, new Linkage(value, error));
			return cells.get(i);
		}

		Object get() {
			if (error != null) {
				throw error;
			} else {
				return value;
			}
		}

		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object site = bootstrap.invokeWithArguments(arguments);
				if (!(site instanceof CallSite)) {
					throw new ClassCastException();
				}
				if (!(((CallSite) site).getTarget().type().equals(arguments[2]))) {
					throw new WrongMethodTypeException();
				}
				return site;
			} catch (Error error) {
				throw error;
			} catch (Throwable cause) {
				throw new BootstrapMethodError(cause);
			}
		}

		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2 ||
						bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>) arguments[2])
						.invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error error) {
				throw error;
			} catch (Throwable cause) {
				throw new BootstrapMethodError(cause);
			}
		}

		static LinkageError failure(ReflectiveOperationException e) {
			if (e.getCause() instanceof LinkageError) return (LinkageError) e.getCause();
			LinkageError error = new IncompatibleClassChangeError(e.getMessage());
			if (e instanceof IllegalAccessException) error = new IllegalAccessError(e.getMessage());
			if (e instanceof NoSuchMethodException) error = new NoSuchMethodError(e.getMessage());
			if (e instanceof NoSuchFieldException) error = new NoSuchFieldError(e.getMessage());
			error.initCause(e.getCause() == null ? e : e.getCause());
			return error;
		}

		static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
			throw (T) throwable;
		}
	}

	private static boolean firstCondition(class_742 player) {
		Linkage linkage = Linkage.cells.get(0);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(0, Linkage.site(anchor(), MethodHandles.lookup(),
						"", MethodType.methodType(boolean.class, class_742.class), "", 1, -59313987), null);
			} catch (LinkageError error) {
				linkage = Linkage.keep(0, null, error);
			}
		}

		try {
			return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(player);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static MethodHandle anchor() {
		Linkage linkage = Linkage.cells.get(1);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(1, MethodHandles.lookup()
						.findStatic(iioii.class, "", MethodType
								.methodType(CallSite.class, new Class<?>[]{
										MethodHandles.Lookup.class, String.class, MethodType.class, String.class,
										int.class, int.class
								})), null);
			} catch (ReflectiveOperationException e) {
				linkage = Linkage.keep(1, null, Linkage.failure(e));
			} catch (LinkageError error) {
				linkage = Linkage.keep(1, null, error);
			}
		}
		return (MethodHandle) linkage.get();
	}

	private static boolean secondCondition(class_742 player) {
		Linkage linkage = Linkage.cells.get(2);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(2, Linkage.site(anchor(), MethodHandles.lookup(),
						"", MethodType.methodType(boolean.class, class_742.class), "", 1, 1740031243), null);
			} catch (LinkageError error) {
				linkage = Linkage.keep(2, null, error);
			}
		}

		try {
			return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(player);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}
}

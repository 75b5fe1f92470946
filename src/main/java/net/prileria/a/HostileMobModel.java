package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_583;

final class HostileMobModel extends class_583 {
	private float[] offsets = new float[0];
	private float[] rotations = new float[0];
	private float[] scales = new float[0];

	HostileMobModel() {
		super((java.util.function.Function<class_2960, class_1921>) HostileMobModel::layerFor);
	}

	public void setupAnim(HostileMob entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		HostileMobRenderer.initialize();
		if (HostileMobRenderer.resources == null) return;
		int needed = HostileMobRenderer.resources.boneCount() * 3;
		if (offsets.length != needed) {
			offsets = new float[needed];
			rotations = new float[needed];
			scales = new float[needed];
		}
		Arrays.fill(offsets, 0.0F);
		Arrays.fill(rotations, 0.0F);
		Arrays.fill(scales, 1.0F);
		float elapsed = ageInTicks - computeIndex(entity);
		float start = entity.getWalkSpeed(elapsed);
		if (HostileMobRenderer.secondaryHandle == null) start = 0.0F;
		if (HostileMobRenderer.primaryHandle != null && start < 1.0F) {
			HostileMobRenderer.primaryHandle.blendAll(HostileMobRenderer.primaryHandle.wrap(ageInTicks / 20.0F), offsets, rotations, scales, 1.0F - start);
		}
		if (HostileMobRenderer.secondaryHandle != null && start > 0.0F) {
			HostileMobRenderer.secondaryHandle.blendAll(HostileMobRenderer.secondaryHandle.wrap(entity.getWalkProgress(elapsed)), offsets, rotations, scales, start);
		}
		if (HostileMobRenderer.tertiaryHandle != null) {
			float closing = entity.getAttackProgress(ageInTicks, HostileMobRenderer.tertiaryHandle.period());
			if (closing >= 0.0F) {
				float blend = clamp(Math.min(closing, HostileMobRenderer.tertiaryHandle.period() - closing) / 0.1F, 0.0F, 1.0F);
				blend = blend * blend * (3.0F - 2.0F * blend);
				HostileMobRenderer.tertiaryHandle.assignAll(closing, offsets, rotations, scales, blend);
			}
		}
	}

	public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
		if (HostileMobRenderer.resources == null) return;
		pushMatrix(matrices);
		translate(matrices, 0.0F, 1.501F, 0.0F);
		flip(matrices, -1.0F, -1.0F, 1.0F);
		scale(matrices, 0.0625F, 0.0625F, 0.0625F);
		HostileMobRenderer.resources.renderScaled(matrices, vertices, light, overlay, color, offsets, rotations, scales);
		popMatrix(matrices);
	}

	public void method_2819(class_1297 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		setupAnim((HostileMob)entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
	}

	private static class_1921 layerFor(class_2960 texture) {
		return resolveLayer(texture);
	}

	private static int computeIndex(HostileMob entity) {
		CallSiteLink linked = CallSiteLink.cells.get(0);
		if (linked == null) {
			try {
				linked = CallSiteLink.keep(0, CallSiteLink.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", entityIndexType(), "", 3, 1838223876), null);
			} catch (LinkageError error) {
				linked = CallSiteLink.keep(0, null, error);
			}
		}
		try {
			return (int)((CallSite)linked.get()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw CallSiteLink.pass(thrown);
		}
	}

	private static MethodHandle bootstrapHandle() {
		CallSiteLink linked = CallSiteLink.cells.get(1);
		if (linked == null) {
			try {
				linked = CallSiteLink.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", lookupType()), null);
			} catch (ReflectiveOperationException error) {
				linked = CallSiteLink.keep(1, null, CallSiteLink.failure(error));
			} catch (LinkageError error) {
				linked = CallSiteLink.keep(1, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}

	private static MethodType lookupType() {
		return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class);
	}

	private static MethodType entityIndexType() {
		return MethodType.methodType(int.class, HostileMob.class);
	}

	private static float clamp(float value, float min, float max) {
		CallSiteLink linked = CallSiteLink.cells.get(2);
		if (linked == null) {
			try {
				linked = CallSiteLink.keep(2, CallSiteLink.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", clampType(), "", 0, 1734321032), null);
			} catch (LinkageError error) {
				linked = CallSiteLink.keep(2, null, error);
			}
		}
		try {
			return (float)((CallSite)linked.get()).getTarget().invokeExact(value, min, max);
		} catch (Throwable thrown) {
			throw CallSiteLink.pass(thrown);
		}
	}

	private static MethodType clampType() {
		return MethodType.methodType(float.class, float.class, float.class, float.class);
	}

	private static void pushMatrix(class_4587 matrices) {
		CallSiteLink linked = CallSiteLink.cells.get(3);
		if (linked == null) {
			try {
				linked = CallSiteLink.keep(3, CallSiteLink.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", matricesType(), "", 1, -1306664277), null);
			} catch (LinkageError error) {
				linked = CallSiteLink.keep(3, null, error);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact(matrices);
		} catch (Throwable thrown) {
			throw CallSiteLink.pass(thrown);
		}
	}

	private static MethodType matricesType() {
		return MethodType.methodType(void.class, class_4587.class);
	}

	private static void translate(class_4587 matrices, float x, float y, float z) {
		CallSiteLink linked = CallSiteLink.cells.get(4);
		if (linked == null) {
			try {
				linked = CallSiteLink.keep(4, CallSiteLink.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", translateType(), "", 1, 77983288), null);
			} catch (LinkageError error) {
				linked = CallSiteLink.keep(4, null, error);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact(matrices, x, y, z);
		} catch (Throwable thrown) {
			throw CallSiteLink.pass(thrown);
		}
	}

	private static MethodType translateType() {
		return MethodType.methodType(void.class, class_4587.class, float.class, float.class, float.class);
	}

	private static void flip(class_4587 matrices, float x, float y, float z) {
		CallSiteLink linked = CallSiteLink.cells.get(5);
		if (linked == null) {
			try {
				linked = CallSiteLink.keep(5, CallSiteLink.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", translateType(), "", 1, -2133017715), null);
			} catch (LinkageError error) {
				linked = CallSiteLink.keep(5, null, error);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact(matrices, x, y, z);
		} catch (Throwable thrown) {
			throw CallSiteLink.pass(thrown);
		}
	}

	private static void scale(class_4587 matrices, float x, float y, float z) {
		CallSiteLink linked = CallSiteLink.cells.get(6);
		if (linked == null) {
			try {
				linked = CallSiteLink.keep(6, CallSiteLink.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", translateType(), "", 1, -2133017715), null);
			} catch (LinkageError error) {
				linked = CallSiteLink.keep(6, null, error);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact(matrices, x, y, z);
		} catch (Throwable thrown) {
			throw CallSiteLink.pass(thrown);
		}
	}

	private static void popMatrix(class_4587 matrices) {
		CallSiteLink linked = CallSiteLink.cells.get(7);
		if (linked == null) {
			try {
				linked = CallSiteLink.keep(7, CallSiteLink.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", matricesType(), "", 1, -555208882), null);
			} catch (LinkageError error) {
				linked = CallSiteLink.keep(7, null, error);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact(matrices);
		} catch (Throwable thrown) {
			throw CallSiteLink.pass(thrown);
		}
	}

	private static class_1921 resolveLayer(class_2960 texture) {
		CallSiteLink linked = CallSiteLink.cells.get(8);
		if (linked == null) {
			try {
				linked = CallSiteLink.keep(8, CallSiteLink.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", layerType(), "", 0, -2119790598), null);
			} catch (LinkageError error) {
				linked = CallSiteLink.keep(8, null, error);
			}
		}
		try {
			return (class_1921)((CallSite)linked.get()).getTarget().invokeExact(texture);
		} catch (Throwable thrown) {
			throw CallSiteLink.pass(thrown);
		}
	}

	private static MethodType layerType() {
		return MethodType.methodType(class_1921.class, class_2960.class);
	}

	// Lazily linked call sites, each cached once per slot together with any linkage failure.
	private static final class CallSiteLink {
		static final AtomicReferenceArray<CallSiteLink> cells = new AtomicReferenceArray<>(9);
		final Object value;
		final LinkageError error;

		CallSiteLink(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static CallSiteLink keep(int cell, Object value, LinkageError error) {
			cells.compareAndSet(cell, null, new CallSiteLink(value, error));
			return cells.get(cell);
		}

		Object get() {
			if (error != null) throw error;
			return value;
		}

		static Object bootstrapSite(MethodHandle bootstrap, Object... arguments) {
			try {
				Object result = bootstrap.invokeWithArguments(arguments);
				if (!(result instanceof CallSite site)) throw new ClassCastException();
				if (!site.getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
				return result;
			} catch (Error error) {
				throw error;
			} catch (Throwable error) {
				throw new BootstrapMethodError(error);
			}
		}

		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
				return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error error) {
				throw error;
			} catch (Throwable error) {
				throw new BootstrapMethodError(error);
			}
		}

		static LinkageError failure(ReflectiveOperationException error) {
			if (error.getCause() instanceof LinkageError cause) return cause;
			LinkageError linkage = new IncompatibleClassChangeError(error.getMessage());
			if (error instanceof IllegalAccessException) linkage = new IllegalAccessError(error.getMessage());
			if (error instanceof NoSuchMethodException) linkage = new NoSuchMethodError(error.getMessage());
			if (error instanceof NoSuchFieldException) linkage = new NoSuchFieldError(error.getMessage());
			linkage.initCause(error.getCause() == null ? error : error.getCause());
			return linkage;
		}

		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
			throw (T)error;
		}
	}
}

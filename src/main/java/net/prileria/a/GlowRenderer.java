package net.prileria.a;

import com.mojang.blaze3d.platform.GlStateManager;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Supplier;

import net.minecraft.class_243;
import net.minecraft.class_276;
import net.minecraft.class_284;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_293;
import net.minecraft.class_310;
import net.minecraft.class_4588;
import net.minecraft.class_5944;
import net.minecraft.class_6367;
import net.minecraft.class_9801;

import org.joml.Matrix4f;
import org.joml.Vector4f;

final class GlowRenderer {
	private static final int TEXTURE_SIZE = 512;
	private static final int STEP = 128;
	private static final int TILE = 4;
	private static final int[] RADII = new int[] {12, 16, 24};
	private static class_5944 firstShader;
	private static class_5944 secondShader;
	private static class_5944 thirdShader;
	private static class_5944 fourthShader;
	private static final Supplier firstShaderSupplier = () -> firstShader;
	private static final Supplier secondShaderSupplier = () -> secondShader;
	private static final Supplier thirdShaderSupplier = () -> thirdShader;
	private static final Supplier fourthShaderSupplier = () -> fourthShader;
	private static int textureId = -1;
	private static int framebufferId = -1;
	private static int offset;
	private static boolean offsetInitialized;
	private static class_6367 targetA;
	private static class_6367 targetB;
	private static final Matrix4f matrixScratch = new Matrix4f();
	private static final Vector4f vecScratch = new Vector4f();
	private static int savedTexture = -1;

	private GlowRenderer() {
	}

	static void setFirstShader(class_5944 shader) {
		firstShader = shader;
	}

	static void setSecondShader(class_5944 shader) {
		secondShader = shader;
	}

	static void setThirdShader(class_5944 shader) {
		thirdShader = shader;
	}

	static void setFourthShader(class_5944 shader) {
		fourthShader = shader;
	}

	// Creates a linear, repeating single-channel float texture and a framebuffer rendering into it.
	private static void initialize() {
		textureId = genTextureId();
		bindTexture(textureId);
		setTextureMinFilter(3553, 10241, 9729);
		setTextureMagFilter(3553, 10240, 9729);
		setTextureWrapS(3553, 10242, 10497);
		setTextureWrapT(3553, 10243, 10497);
		uploadTextureImage(3553, 0, 33325, TEXTURE_SIZE, TEXTURE_SIZE, 0, 6403, 5126, null);
		framebufferId = genFramebufferId();
		bindFramebuffer(36160, framebufferId);
		attachTextureToFramebuffer(36160, 36064, 3553, textureId, 0);
		offset = 0;
		offsetInitialized = false;
	}

	static void release() {
		if (targetA != null) {
			destroyFirstTarget(targetA);
			targetA = null;
		}
		if (targetB != null) {
			destroySecondTarget(targetB);
			targetB = null;
		}
		if (textureId < 0) {
			return;
		}
		deleteFramebuffer(framebufferId);
		deleteTexture(textureId);
		framebufferId = -1;
		textureId = -1;
	}

	private static class_6367 ensureTarget(class_6367 target, int width, int height) {
		if (target == null) {
			return new class_6367(width, height, false, getNewTargetFlag());
		}
		if (getTargetWidth(target) != width || getTargetHeight(target) != height) {
			resizeTarget(target, width, height, getResizeFlag());
		}
		return target;
	}

	static void drawGlow(
		int noiseTextureId,
		class_243 cameraPosition,
		Matrix4f modelView,
		Matrix4f projection,
		float sourceX,
		float sourceY,
		float sourceZ,
		float colorR,
		float colorG,
		float colorB
	) {
		class_5944 shaderA = firstShader;
		class_5944 shaderB = secondShader;
		class_5944 shaderC = thirdShader;
		class_5944 shaderD = fourthShader;
		int sourceTextureId = ShadowMapper.getTextureId();
		if (
			shaderA == null
			|| shaderB == null
			|| shaderC == null
			|| shaderD == null
			|| sourceTextureId < 0
			|| noiseTextureId < 0
			|| colorR + colorG + colorB <= 0.004F
		) {
			return;
		}
		class_276 mainTarget = getMainTarget(minecraftInstance());
		int width = (getFramebufferWidth(mainTarget) + TILE - 1) / TILE;
		int height = (getFramebufferHeight(mainTarget) + TILE - 1) / TILE;
		targetA = ensureTarget(targetA, width, height);
		targetB = ensureTarget(targetB, width, height);
		setTargetFilter(targetB, 9729);
		int previousTexture0 = getSlot0(0);
		int previousTexture1 = getSlot1(1);
		if (textureId < 0) {
			initialize();
		}
		prepareDraw();
		setDepthMaskFlag(false);
		resetStateA();
		resetStateB();
		float centeredX = ShadowMapper.wrapCoordinate(getVecX(cameraPosition));
		float centeredZ = ShadowMapper.wrapCoordinate(getVecZ(cameraPosition));
		bindFramebufferAgain(36160, framebufferId);
		setViewportRect(0, 0, TEXTURE_SIZE, TEXTURE_SIZE);
		applySupplier1(firstShaderSupplier);
		class_284 uniformA0 = findUniform1(shaderA, uniformName0());
		if (uniformA0 != null) {
			setVec4_1(uniformA0, centeredX, (float) getVecY(cameraPosition), centeredZ, ShadowMapper.getMaxHeight());
		}
		class_284 uniformA1 = findUniform2(shaderA, uniformName1());
		if (uniformA1 != null) {
			setVec4_2(uniformA1, sourceX, sourceY, sourceZ, 0.0F);
		}
		bindTextureUnit(0, sourceTextureId);
		// After the first full fill, only one STEP-high band of the texture is refreshed per frame.
		if (offsetInitialized) {
			drawQuad(offset / (float) TEXTURE_SIZE * 2.0F - 1.0F, (offset + STEP) / (float) TEXTURE_SIZE * 2.0F - 1.0F);
			offset = (offset + STEP) % TEXTURE_SIZE;
		} else {
			drawQuad(-1.0F, 1.0F);
			offsetInitialized = true;
		}
		bindFirstTargetForWrite(targetA, true);
		applySupplier2(secondShaderSupplier);
		class_284 uniformB0 = findUniform3(shaderB, uniformName2());
		if (uniformB0 != null) {
			setUniformMatrix(uniformB0, matrixScratch.set(projection).mul(modelView).invert());
		}
		class_284 uniformB1 = findUniform4(shaderB, uniformName0());
		if (uniformB1 != null) {
			setVec4_3(uniformB1, centeredX, (float) getVecYSecond(cameraPosition), centeredZ, 0.0F);
		}
		class_284 uniformB2 = findUniform5(shaderB, uniformName1());
		if (uniformB2 != null) {
			setVec4_4(uniformB2, sourceX, sourceY, sourceZ, RADII[Math.max(0, Math.min(2, ClientSettings.limitA))]);
		}
		class_284 uniformB3 = findUniform6(shaderB, uniformName3());
		if (uniformB3 != null) {
			setVec4_5(uniformB3, projection.m22(), projection.m32(), 0.0F, 0.0F);
		}
		class_284 uniformB4 = findUniform7(shaderB, uniformName4());
		vecScratch.set(sourceX, sourceY, sourceZ, 1.0F).mul(matrixScratch.set(projection).mul(modelView));
		if (uniformB4 != null) {
			float depth = vecScratch.w > 0.01F ? vecScratch.w : 1.0F;
			setVec4_6(uniformB4, vecScratch.x / depth * 0.5F + 0.5F, vecScratch.y / depth * 0.5F + 0.5F, vecScratch.w > 0.01F ? 1.0F : 0.0F, 0.0F);
		}
		bindTextureSlot1(0, noiseTextureId);
		bindTextureSlot2(1, textureId);
		drawQuad(-1.0F, 1.0F);
		bindSecondTargetForWrite(targetB, true);
		applySupplier3(thirdShaderSupplier);
		bindTextureSlot3(0, getTargetTexture1(targetA));
		drawQuad(-1.0F, 1.0F);
		bindMainTargetForWrite(mainTarget, true);
		flushState();
		applyState(getStateA(), getStateB());
		applySupplier4(fourthShaderSupplier);
		class_284 uniformC0 = findUniform8(shaderD, uniformName5());
		if (uniformC0 != null) {
			setVec4_7(uniformC0, colorR, colorG, colorB, 1.0F);
		}
		class_284 uniformC1 = findUniform9(shaderD, uniformName3());
		if (uniformC1 != null) {
			setVec4_8(uniformC1, projection.m22(), projection.m32(), 0.0F, 0.0F);
		}
		bindTextureSlot4(0, getTargetTexture2(targetB));
		bindTextureSlot5(1, noiseTextureId);
		drawQuad(-1.0F, 1.0F);
		enableBlendState();
		resetStateBAgain();
		clearState();
		restoreDepthMaskFlag(true);
		restoreState();
		bindTextureSlot6(0, previousTexture0);
		bindTextureSlot7(1, previousTexture1);
		savedTexture = getTargetTexture3(targetB);
	}

	static void reset() {
		savedTexture = -1;
	}

	static int getSavedTexture() {
		return savedTexture;
	}

	private static void drawQuad(float bottom, float top) {
		class_287 builder = beginQuads(getTesselator(), getQuadMode(), getVertexFormat());
		emitFirstVertex(builder, -1.0F, bottom, 0.0F);
		emitSecondVertex(builder, 1.0F, bottom, 0.0F);
		emitThirdVertex(builder, 1.0F, top, 0.0F);
		emitFourthVertex(builder, -1.0F, top, 0.0F);
		drawBuffer(endBuilder(builder));
	}

	private static int genTextureId() {
		CallLink linked = CallLink.cells.get(0);
		if (linked == null) {
			try {
				linked = CallLink.keep(0, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(int.class), "", 0, -73392408), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(0, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}

	private static MethodHandle bootstrapHandle() {
		CallLink linked = CallLink.cells.get(1);
		if (linked == null) {
			try {
				linked = CallLink.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class)), null);
			} catch (ReflectiveOperationException error) {
				linked = CallLink.keep(1, null, CallLink.failure(error));
			} catch (LinkageError error) {
				linked = CallLink.keep(1, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}


	private static void bindTexture(int textureId) {
		CallLink linked = CallLink.cells.get(2);
		if (linked == null) {
			try {
				linked = CallLink.keep(2, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, int.class), "", 0, 183074729), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(2, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(textureId);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void setTextureMinFilter(int target, int pname, int param) {
		CallLink linked = CallLink.cells.get(3);
		if (linked == null) {
			try {
				linked = CallLink.keep(3, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, int.class, int.class, int.class), "", 0, 1447903388), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(3, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, pname, param);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void setTextureMagFilter(int target, int pname, int param) {
		CallLink linked = CallLink.cells.get(4);
		if (linked == null) {
			try {
				linked = CallLink.keep(4, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, int.class, int.class, int.class), "", 0, 1447903388), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(4, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, pname, param);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void setTextureWrapS(int target, int pname, int param) {
		CallLink linked = CallLink.cells.get(5);
		if (linked == null) {
			try {
				linked = CallLink.keep(5, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, int.class, int.class, int.class), "", 0, 1447903388), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(5, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, pname, param);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void setTextureWrapT(int target, int pname, int param) {
		CallLink linked = CallLink.cells.get(6);
		if (linked == null) {
			try {
				linked = CallLink.keep(6, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, int.class, int.class, int.class), "", 0, 1447903388), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(6, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, pname, param);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void uploadTextureImage(int target, int level, int internalFormat, int width, int height, int border, int format, int type, IntBuffer pixels) {
		CallLink linked = CallLink.cells.get(7);
		if (linked == null) {
			try {
				linked = CallLink.keep(7, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, IntBuffer.class), "", 0, 1670751725), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(7, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, level, internalFormat, width, height, border, format, type, pixels);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static int genFramebufferId() {
		CallLink linked = CallLink.cells.get(8);
		if (linked == null) {
			try {
				linked = CallLink.keep(8, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(int.class), "", 0, -1844076204), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(8, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void bindFramebuffer(int target, int framebuffer) {
		CallLink linked = CallLink.cells.get(9);
		if (linked == null) {
			try {
				linked = CallLink.keep(9, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, int.class, int.class), "", 0, -349538612), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(9, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, framebuffer);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void attachTextureToFramebuffer(int target, int attachment, int textureTarget, int textureId, int level) {
		CallLink linked = CallLink.cells.get(10);
		if (linked == null) {
			try {
				linked = CallLink.keep(10, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, int.class, int.class, int.class, int.class, int.class), "", 0, 1321727635), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(10, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, attachment, textureTarget, textureId, level);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void destroyFirstTarget(class_6367 target) {
		CallLink linked = CallLink.cells.get(11);
		if (linked == null) {
			try {
				linked = CallLink.keep(11, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, class_6367.class), "", 1, -1052409974), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(11, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void destroySecondTarget(class_6367 framebuffer) {
		CallLink linked = CallLink.cells.get(12);
		if (linked == null) {
			try {
				linked = CallLink.keep(12, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, class_6367.class), "", 1, -1052409974), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(12, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(framebuffer);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void deleteFramebuffer(int id) {
		CallLink linked = CallLink.cells.get(13);
		if (linked == null) {
			try {
				linked = CallLink.keep(13, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, int.class), "", 0, -1375269764), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(13, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(id);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void deleteTexture(int id) {
		CallLink linked = CallLink.cells.get(14);
		if (linked == null) {
			try {
				linked = CallLink.keep(14, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, int.class), "", 0, 1329966668), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(14, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(id);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static boolean getNewTargetFlag() {
		CallLink linked = CallLink.cells.get(15);
		if (linked == null) {
			try {
				linked = CallLink.keep(15, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(boolean.class), "", 2, 427863020), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(15, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static int getTargetWidth(class_6367 framebuffer) {
		CallLink linked = CallLink.cells.get(16);
		if (linked == null) {
			try {
				linked = CallLink.keep(16, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(int.class, class_6367.class), "", 3, 1193880173), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(16, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(framebuffer);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static int getTargetHeight(class_6367 framebuffer) {
		CallLink linked = CallLink.cells.get(17);
		if (linked == null) {
			try {
				linked = CallLink.keep(17, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(int.class, class_6367.class), "", 3, 286984923), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(17, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(framebuffer);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void resizeTarget(class_6367 framebuffer, int width, int height, boolean swap) {
		CallLink linked = CallLink.cells.get(18);
		if (linked == null) {
			try {
				linked = CallLink.keep(18, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, class_6367.class, int.class, int.class, boolean.class), "", 1, -734393818), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(18, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(framebuffer, width, height, swap);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static boolean getResizeFlag() {
		CallLink linked = CallLink.cells.get(19);
		if (linked == null) {
			try {
				linked = CallLink.keep(19, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(boolean.class), "", 2, 427863020), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(19, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static class_276 getMainTarget(class_310 minecraft) {
		CallLink linked = CallLink.cells.get(20);
		if (linked == null) {
			try {
				linked = CallLink.keep(20, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(class_276.class, class_310.class), "", 1, -2036752632), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(20, null, error);
			}
		}
		try {
			return (class_276) ((CallSite) linked.get()).getTarget().invokeExact(minecraft);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static class_310 minecraftInstance() {
		CallLink linked = CallLink.cells.get(21);
		if (linked == null) {
			try {
				linked = CallLink.keep(21, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(class_310.class), "", 0, 1015522567), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(21, null, error);
			}
		}
		try {
			return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static int getFramebufferWidth(class_276 framebuffer) {
		CallLink linked = CallLink.cells.get(22);
		if (linked == null) {
			try {
				linked = CallLink.keep(22, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(int.class, class_276.class), "", 3, 1482743353), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(22, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(framebuffer);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static int getFramebufferHeight(class_276 framebuffer) {
		CallLink linked = CallLink.cells.get(23);
		if (linked == null) {
			try {
				linked = CallLink.keep(23, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(int.class, class_276.class), "", 3, 1968927971), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(23, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(framebuffer);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void setTargetFilter(class_6367 framebuffer, int filter) {
		CallLink linked = CallLink.cells.get(24);
		if (linked == null) {
			try {
				linked = CallLink.keep(24, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, class_6367.class, int.class), "", 1, -151771999), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(24, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(framebuffer, filter);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static int getSlot0(int param) {
		CallLink linked = CallLink.cells.get(25);
		if (linked == null) {
			try {
				linked = CallLink.keep(25, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(int.class, int.class), "", 0, -1125586171), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(25, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(param);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static int getSlot1(int param) {
		CallLink linked = CallLink.cells.get(26);
		if (linked == null) {
			try {
				linked = CallLink.keep(26, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(int.class, int.class), "", 0, -1125586171), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(26, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(param);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void prepareDraw() {
		CallLink linked = CallLink.cells.get(27);
		if (linked == null) {
			try {
				linked = CallLink.keep(27, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class), "", 0, 1051574556), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(27, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void setDepthMaskFlag(boolean allow) {
		CallLink linked = CallLink.cells.get(28);
		if (linked == null) {
			try {
				linked = CallLink.keep(28, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, boolean.class), "", 0, 580097532), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(28, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(allow);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void resetStateA() {
		CallLink linked = CallLink.cells.get(29);
		if (linked == null) {
			try {
				linked = CallLink.keep(29, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class), "", 0, 981462118), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(29, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void resetStateB() {
		CallLink linked = CallLink.cells.get(30);
		if (linked == null) {
			try {
				linked = CallLink.keep(30, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class), "", 0, -1332942782), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(30, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static double getVecX(class_243 vec) {
		CallLink linked = CallLink.cells.get(31);
		if (linked == null) {
			try {
				linked = CallLink.keep(31, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(double.class, class_243.class), "", 3, 1474980734), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(31, null, error);
			}
		}
		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static double getVecZ(class_243 vec) {
		CallLink linked = CallLink.cells.get(32);
		if (linked == null) {
			try {
				linked = CallLink.keep(32, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(double.class, class_243.class), "", 3, -1819473287), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(32, null, error);
			}
		}
		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}

	private static void bindFramebufferAgain(int target, int framebuffer) {
		CallLink linked = CallLink.cells.get(33);
		if (linked == null) {
			try {
				linked = CallLink.keep(33, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, int.class, int.class), "", 0, -349538612), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(33, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, framebuffer);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void setViewportRect(int x, int y, int width, int height) {
		CallLink linked = CallLink.cells.get(34);
		if (linked == null) {
			try {
				linked = CallLink.keep(34, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, int.class, int.class, int.class, int.class), "", 0, -654200119), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(34, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(x, y, width, height);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void applySupplier1(Supplier supplier) {
		CallLink linked = CallLink.cells.get(35);
		if (linked == null) {
			try {
				linked = CallLink.keep(35, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, Supplier.class), "", 0, -1953505252), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(35, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(supplier);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static class_284 findUniform1(class_5944 shader, String name) {
		CallLink linked = CallLink.cells.get(36);
		if (linked == null) {
			try {
				linked = CallLink.keep(36, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(class_284.class, class_5944.class, String.class), "", 1, 1338442714), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(36, null, error);
			}
		}
		try {
			return (class_284) ((CallSite) linked.get()).getTarget().invokeExact(shader, name);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static String uniformName0() {
		CallLink linked = CallLink.cells.get(37);
		if (linked == null) {
			try {
				linked = CallLink.keep(37, CallLink.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -1066946881), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(37, null, error);
			}
		}
		return (String) linked.get();
	}

	private static MethodHandle constantHandle() {
		CallLink linked = CallLink.cells.get(38);
		if (linked == null) {
			try {
				linked = CallLink.keep(38, MethodHandles.lookup().findStatic(iioii.class, "", MethodType.methodType(String.class, MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class)), null);
			} catch (ReflectiveOperationException error) {
				linked = CallLink.keep(38, null, CallLink.failure(error));
			} catch (LinkageError error) {
				linked = CallLink.keep(38, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}


	private static void setVec4_1(class_284 uniform, float x, float y, float z, float w) {
		CallLink linked = CallLink.cells.get(39);
		if (linked == null) {
			try {
				linked = CallLink.keep(39, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, class_284.class, float.class, float.class, float.class, float.class), "", 1, -716071184), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(39, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(uniform, x, y, z, w);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static double getVecY(class_243 vec) {
		CallLink linked = CallLink.cells.get(40);
		if (linked == null) {
			try {
				linked = CallLink.keep(40, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(double.class, class_243.class), "", 3, -944201192), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(40, null, error);
			}
		}
		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static class_284 findUniform2(class_5944 shader, String name) {
		CallLink linked = CallLink.cells.get(41);
		if (linked == null) {
			try {
				linked = CallLink.keep(41, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(class_284.class, class_5944.class, String.class), "", 1, 1338442714), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(41, null, error);
			}
		}
		try {
			return (class_284) ((CallSite) linked.get()).getTarget().invokeExact(shader, name);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static String uniformName1() {
		CallLink linked = CallLink.cells.get(42);
		if (linked == null) {
			try {
				linked = CallLink.keep(42, CallLink.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 1632394460), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(42, null, error);
			}
		}
		return (String) linked.get();
	}


	private static void setVec4_2(class_284 uniform, float x, float y, float z, float w) {
		CallLink linked = CallLink.cells.get(43);
		if (linked == null) {
			try {
				linked = CallLink.keep(43, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, class_284.class, float.class, float.class, float.class, float.class), "", 1, -716071184), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(43, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(uniform, x, y, z, w);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void bindTextureUnit(int unit, int texture) {
		CallLink linked = CallLink.cells.get(44);
		if (linked == null) {
			try {
				linked = CallLink.keep(44, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, int.class, int.class), "", 0, -888573637), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(44, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(unit, texture);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void bindFirstTargetForWrite(class_6367 framebuffer, boolean flag) {
		CallLink linked = CallLink.cells.get(45);
		if (linked == null) {
			try {
				linked = CallLink.keep(45, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, class_6367.class, boolean.class), "", 1, -1092078390), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(45, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(framebuffer, flag);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void applySupplier2(Supplier supplier) {
		CallLink linked = CallLink.cells.get(46);
		if (linked == null) {
			try {
				linked = CallLink.keep(46, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, Supplier.class), "", 0, -1953505252), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(46, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(supplier);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static class_284 findUniform3(class_5944 shader, String name) {
		CallLink linked = CallLink.cells.get(47);
		if (linked == null) {
			try {
				linked = CallLink.keep(47, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(class_284.class, class_5944.class, String.class), "", 1, 1338442714), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(47, null, error);
			}
		}
		try {
			return (class_284) ((CallSite) linked.get()).getTarget().invokeExact(shader, name);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static String uniformName2() {
		CallLink linked = CallLink.cells.get(48);
		if (linked == null) {
			try {
				linked = CallLink.keep(48, CallLink.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 1699199967), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(48, null, error);
			}
		}
		return (String) linked.get();
	}


	private static void setUniformMatrix(class_284 uniform, Matrix4f matrix) {
		CallLink linked = CallLink.cells.get(49);
		if (linked == null) {
			try {
				linked = CallLink.keep(49, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, class_284.class, Matrix4f.class), "", 1, 765325025), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(49, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(uniform, matrix);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static class_284 findUniform4(class_5944 shader, String name) {
		CallLink linked = CallLink.cells.get(50);
		if (linked == null) {
			try {
				linked = CallLink.keep(50, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(class_284.class, class_5944.class, String.class), "", 1, 1338442714), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(50, null, error);
			}
		}
		try {
			return (class_284) ((CallSite) linked.get()).getTarget().invokeExact(shader, name);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void setVec4_3(class_284 uniform, float x, float y, float z, float w) {
		CallLink linked = CallLink.cells.get(51);
		if (linked == null) {
			try {
				linked = CallLink.keep(51, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, class_284.class, float.class, float.class, float.class, float.class), "", 1, -716071184), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(51, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(uniform, x, y, z, w);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static double getVecYSecond(class_243 vec) {
		CallLink linked = CallLink.cells.get(52);
		if (linked == null) {
			try {
				linked = CallLink.keep(52, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(double.class, class_243.class), "", 3, -944201192), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(52, null, error);
			}
		}
		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static class_284 findUniform5(class_5944 shader, String name) {
		CallLink linked = CallLink.cells.get(53);
		if (linked == null) {
			try {
				linked = CallLink.keep(53, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(class_284.class, class_5944.class, String.class), "", 1, 1338442714), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(53, null, error);
			}
		}
		try {
			return (class_284) ((CallSite) linked.get()).getTarget().invokeExact(shader, name);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void setVec4_4(class_284 uniform, float x, float y, float z, float w) {
		CallLink linked = CallLink.cells.get(54);
		if (linked == null) {
			try {
				linked = CallLink.keep(54, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, class_284.class, float.class, float.class, float.class, float.class), "", 1, -716071184), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(54, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(uniform, x, y, z, w);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static class_284 findUniform6(class_5944 shader, String name) {
		CallLink linked = CallLink.cells.get(55);
		if (linked == null) {
			try {
				linked = CallLink.keep(55, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(class_284.class, class_5944.class, String.class), "", 1, 1338442714), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(55, null, error);
			}
		}
		try {
			return (class_284) ((CallSite) linked.get()).getTarget().invokeExact(shader, name);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static String uniformName3() {
		CallLink linked = CallLink.cells.get(56);
		if (linked == null) {
			try {
				linked = CallLink.keep(56, CallLink.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 848303794), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(56, null, error);
			}
		}
		return (String) linked.get();
	}


	private static void setVec4_5(class_284 uniform, float x, float y, float z, float w) {
		CallLink linked = CallLink.cells.get(57);
		if (linked == null) {
			try {
				linked = CallLink.keep(57, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, class_284.class, float.class, float.class, float.class, float.class), "", 1, -716071184), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(57, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(uniform, x, y, z, w);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static class_284 findUniform7(class_5944 shader, String name) {
		CallLink linked = CallLink.cells.get(58);
		if (linked == null) {
			try {
				linked = CallLink.keep(58, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(class_284.class, class_5944.class, String.class), "", 1, 1338442714), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(58, null, error);
			}
		}
		try {
			return (class_284) ((CallSite) linked.get()).getTarget().invokeExact(shader, name);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static String uniformName4() {
		CallLink linked = CallLink.cells.get(59);
		if (linked == null) {
			try {
				linked = CallLink.keep(59, CallLink.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -1805319397), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(59, null, error);
			}
		}
		return (String) linked.get();
	}


	private static void setVec4_6(class_284 uniform, float x, float y, float z, float w) {
		CallLink linked = CallLink.cells.get(60);
		if (linked == null) {
			try {
				linked = CallLink.keep(60, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, class_284.class, float.class, float.class, float.class, float.class), "", 1, -716071184), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(60, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(uniform, x, y, z, w);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void bindTextureSlot1(int unit, int texture) {
		CallLink linked = CallLink.cells.get(61);
		if (linked == null) {
			try {
				linked = CallLink.keep(61, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, int.class, int.class), "", 0, -888573637), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(61, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(unit, texture);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void bindTextureSlot2(int unit, int texture) {
		CallLink linked = CallLink.cells.get(62);
		if (linked == null) {
			try {
				linked = CallLink.keep(62, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, int.class, int.class), "", 0, -888573637), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(62, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(unit, texture);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void bindSecondTargetForWrite(class_6367 framebuffer, boolean flag) {
		CallLink linked = CallLink.cells.get(63);
		if (linked == null) {
			try {
				linked = CallLink.keep(63, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, class_6367.class, boolean.class), "", 1, -1092078390), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(63, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(framebuffer, flag);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void applySupplier3(Supplier supplier) {
		CallLink linked = CallLink.cells.get(64);
		if (linked == null) {
			try {
				linked = CallLink.keep(64, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, Supplier.class), "", 0, -1953505252), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(64, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(supplier);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void bindTextureSlot3(int unit, int texture) {
		CallLink linked = CallLink.cells.get(65);
		if (linked == null) {
			try {
				linked = CallLink.keep(65, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, int.class, int.class), "", 0, -888573637), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(65, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(unit, texture);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static int getTargetTexture1(class_6367 framebuffer) {
		CallLink linked = CallLink.cells.get(66);
		if (linked == null) {
			try {
				linked = CallLink.keep(66, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(int.class, class_6367.class), "", 1, 1309939920), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(66, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(framebuffer);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void bindMainTargetForWrite(class_276 framebuffer, boolean flag) {
		CallLink linked = CallLink.cells.get(67);
		if (linked == null) {
			try {
				linked = CallLink.keep(67, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, class_276.class, boolean.class), "", 1, -309813604), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(67, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(framebuffer, flag);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void flushState() {
		CallLink linked = CallLink.cells.get(68);
		if (linked == null) {
			try {
				linked = CallLink.keep(68, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class), "", 0, -1950009605), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(68, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void applyState(GlStateManager.class_4535 param1, GlStateManager.class_4534 param2) {
		CallLink linked = CallLink.cells.get(69);
		if (linked == null) {
			try {
				linked = CallLink.keep(69, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, GlStateManager.class_4535.class, GlStateManager.class_4534.class), "", 0, -1767708782), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(69, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(param1, param2);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static GlStateManager.class_4535 getStateA() {
		CallLink linked = CallLink.cells.get(70);
		if (linked == null) {
			try {
				linked = CallLink.keep(70, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(GlStateManager.class_4535.class), "", 2, -1599580710), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(70, null, error);
			}
		}
		try {
			return (GlStateManager.class_4535) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static GlStateManager.class_4534 getStateB() {
		CallLink linked = CallLink.cells.get(71);
		if (linked == null) {
			try {
				linked = CallLink.keep(71, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(GlStateManager.class_4534.class), "", 2, -1338712390), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(71, null, error);
			}
		}
		try {
			return (GlStateManager.class_4534) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void applySupplier4(Supplier supplier) {
		CallLink linked = CallLink.cells.get(72);
		if (linked == null) {
			try {
				linked = CallLink.keep(72, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, Supplier.class), "", 0, -1953505252), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(72, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(supplier);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static class_284 findUniform8(class_5944 shader, String name) {
		CallLink linked = CallLink.cells.get(73);
		if (linked == null) {
			try {
				linked = CallLink.keep(73, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(class_284.class, class_5944.class, String.class), "", 1, 1338442714), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(73, null, error);
			}
		}
		try {
			return (class_284) ((CallSite) linked.get()).getTarget().invokeExact(shader, name);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static String uniformName5() {
		CallLink linked = CallLink.cells.get(74);
		if (linked == null) {
			try {
				linked = CallLink.keep(74, CallLink.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 1741337431), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(74, null, error);
			}
		}
		return (String) linked.get();
	}


	private static void setVec4_7(class_284 uniform, float x, float y, float z, float w) {
		CallLink linked = CallLink.cells.get(75);
		if (linked == null) {
			try {
				linked = CallLink.keep(75, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, class_284.class, float.class, float.class, float.class, float.class), "", 1, -716071184), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(75, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(uniform, x, y, z, w);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static class_284 findUniform9(class_5944 shader, String name) {
		CallLink linked = CallLink.cells.get(76);
		if (linked == null) {
			try {
				linked = CallLink.keep(76, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(class_284.class, class_5944.class, String.class), "", 1, 1338442714), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(76, null, error);
			}
		}
		try {
			return (class_284) ((CallSite) linked.get()).getTarget().invokeExact(shader, name);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void setVec4_8(class_284 uniform, float x, float y, float z, float w) {
		CallLink linked = CallLink.cells.get(77);
		if (linked == null) {
			try {
				linked = CallLink.keep(77, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, class_284.class, float.class, float.class, float.class, float.class), "", 1, -716071184), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(77, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(uniform, x, y, z, w);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void bindTextureSlot4(int unit, int texture) {
		CallLink linked = CallLink.cells.get(78);
		if (linked == null) {
			try {
				linked = CallLink.keep(78, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, int.class, int.class), "", 0, -888573637), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(78, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(unit, texture);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static int getTargetTexture2(class_6367 framebuffer) {
		CallLink linked = CallLink.cells.get(79);
		if (linked == null) {
			try {
				linked = CallLink.keep(79, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(int.class, class_6367.class), "", 1, 1309939920), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(79, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(framebuffer);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void bindTextureSlot5(int unit, int texture) {
		CallLink linked = CallLink.cells.get(80);
		if (linked == null) {
			try {
				linked = CallLink.keep(80, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, int.class, int.class), "", 0, -888573637), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(80, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(unit, texture);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void enableBlendState() {
		CallLink linked = CallLink.cells.get(81);
		if (linked == null) {
			try {
				linked = CallLink.keep(81, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class), "", 0, -2130079103), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(81, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void resetStateBAgain() {
		CallLink linked = CallLink.cells.get(82);
		if (linked == null) {
			try {
				linked = CallLink.keep(82, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class), "", 0, -1332942782), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(82, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void clearState() {
		CallLink linked = CallLink.cells.get(83);
		if (linked == null) {
			try {
				linked = CallLink.keep(83, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class), "", 0, -33457629), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(83, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void restoreDepthMaskFlag(boolean flag) {
		CallLink linked = CallLink.cells.get(84);
		if (linked == null) {
			try {
				linked = CallLink.keep(84, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, boolean.class), "", 0, 580097532), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(84, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(flag);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void restoreState() {
		CallLink linked = CallLink.cells.get(85);
		if (linked == null) {
			try {
				linked = CallLink.keep(85, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class), "", 0, -885808329), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(85, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void bindTextureSlot6(int unit, int texture) {
		CallLink linked = CallLink.cells.get(86);
		if (linked == null) {
			try {
				linked = CallLink.keep(86, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, int.class, int.class), "", 0, -888573637), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(86, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(unit, texture);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void bindTextureSlot7(int unit, int texture) {
		CallLink linked = CallLink.cells.get(87);
		if (linked == null) {
			try {
				linked = CallLink.keep(87, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, int.class, int.class), "", 0, -888573637), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(87, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(unit, texture);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static int getTargetTexture3(class_6367 framebuffer) {
		CallLink linked = CallLink.cells.get(88);
		if (linked == null) {
			try {
				linked = CallLink.keep(88, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(int.class, class_6367.class), "", 1, 1309939920), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(88, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(framebuffer);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static class_287 beginQuads(class_289 tesselator, class_293.class_5596 drawMode, class_293 format) {
		CallLink linked = CallLink.cells.get(89);
		if (linked == null) {
			try {
				linked = CallLink.keep(89, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(class_287.class, class_289.class, class_293.class_5596.class, class_293.class), "", 1, 1463891032), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(89, null, error);
			}
		}
		try {
			return (class_287) ((CallSite) linked.get()).getTarget().invokeExact(tesselator, drawMode, format);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static class_289 getTesselator() {
		CallLink linked = CallLink.cells.get(90);
		if (linked == null) {
			try {
				linked = CallLink.keep(90, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(class_289.class), "", 0, 698009008), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(90, null, error);
			}
		}
		try {
			return (class_289) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static class_293.class_5596 getQuadMode() {
		CallLink linked = CallLink.cells.get(91);
		if (linked == null) {
			try {
				linked = CallLink.keep(91, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(class_293.class_5596.class), "", 2, 739890310), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(91, null, error);
			}
		}
		try {
			return (class_293.class_5596) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static class_293 getVertexFormat() {
		CallLink linked = CallLink.cells.get(92);
		if (linked == null) {
			try {
				linked = CallLink.keep(92, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(class_293.class), "", 2, 601644003), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(92, null, error);
			}
		}
		try {
			return (class_293) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static class_4588 emitFirstVertex(class_287 builder, float x, float y, float z) {
		CallLink linked = CallLink.cells.get(93);
		if (linked == null) {
			try {
				linked = CallLink.keep(93, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(class_4588.class, class_287.class, float.class, float.class, float.class), "", 1, -1921533695), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(93, null, error);
			}
		}
		try {
			return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(builder, x, y, z);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static class_4588 emitSecondVertex(class_287 builder, float x, float y, float z) {
		CallLink linked = CallLink.cells.get(94);
		if (linked == null) {
			try {
				linked = CallLink.keep(94, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(class_4588.class, class_287.class, float.class, float.class, float.class), "", 1, -1921533695), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(94, null, error);
			}
		}
		try {
			return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(builder, x, y, z);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static class_4588 emitThirdVertex(class_287 builder, float x, float y, float z) {
		CallLink linked = CallLink.cells.get(95);
		if (linked == null) {
			try {
				linked = CallLink.keep(95, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(class_4588.class, class_287.class, float.class, float.class, float.class), "", 1, -1921533695), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(95, null, error);
			}
		}
		try {
			return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(builder, x, y, z);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static class_4588 emitFourthVertex(class_287 builder, float x, float y, float z) {
		CallLink linked = CallLink.cells.get(96);
		if (linked == null) {
			try {
				linked = CallLink.keep(96, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(class_4588.class, class_287.class, float.class, float.class, float.class), "", 1, -1921533695), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(96, null, error);
			}
		}
		try {
			return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(builder, x, y, z);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static void drawBuffer(class_9801 buffer) {
		CallLink linked = CallLink.cells.get(97);
		if (linked == null) {
			try {
				linked = CallLink.keep(97, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, class_9801.class), "", 0, -407272915), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(97, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(buffer);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}


	private static class_9801 endBuilder(class_287 builder) {
		CallLink linked = CallLink.cells.get(98);
		if (linked == null) {
			try {
				linked = CallLink.keep(98, CallLink.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(class_9801.class, class_287.class), "", 1, -1341175824), null);
			} catch (LinkageError error) {
				linked = CallLink.keep(98, null, error);
			}
		}
		try {
			return (class_9801) ((CallSite) linked.get()).getTarget().invokeExact(builder);
		} catch (Throwable thrown) {
			throw CallLink.pass(thrown);
		}
	}

	// Lazily linked call sites and constants, one cell per use; a failed link is cached and rethrown.
	private static final class CallLink {
		static final AtomicReferenceArray<CallLink> cells = new AtomicReferenceArray<>(99);
		final Object value;
		final LinkageError error;

		CallLink(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static CallLink keep(int cell, Object value, LinkageError error) {
			cells.compareAndSet(cell, null, new CallLink(value, error));
			return cells.get(cell);
		}

		Object get() {
			if (error != null) throw error;
			return value;
		}

		static Object callSite(MethodHandle bootstrap, Object... arguments) {
			try {
				Object made = bootstrap.invokeWithArguments(arguments);
				if (!(made instanceof CallSite)) throw new ClassCastException();
				if (!((CallSite) made).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
				return made;
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
				return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		static LinkageError failure(ReflectiveOperationException thrown) {
			if (thrown.getCause() instanceof LinkageError) return (LinkageError) thrown.getCause();
			LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
			if (thrown instanceof IllegalAccessException) error = new IllegalAccessError(thrown.getMessage());
			if (thrown instanceof NoSuchMethodException) error = new NoSuchMethodError(thrown.getMessage());
			if (thrown instanceof NoSuchFieldException) error = new NoSuchFieldError(thrown.getMessage());
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}

		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}

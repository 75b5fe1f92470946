/*
 * Uploads a chain of mip levels into a 2D GL texture and keeps a running count of the bytes sent.
 * upload makes its calls in a fixed order: beginUpload, then either the compressed path (bind and
 * allocate) or the uncompressed path (prepareImage), then the max-level parameter, endUpload and
 * the two wrap modes. Each of those calls goes through a private static wrapper. On first use the
 * wrapper links a CallSite through a bootstrap handle and caches it in one slot of Linkage.cells.
 * Those slots are static, so every instance and thread shares them, while uploadedBytes belongs to
 * each instance.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1044;
import net.minecraft.class_3300;

final class TextureUploader extends class_1044 {
    /**
     * Running total across every upload on this instance; nothing shown resets it. Compressed
     * levels count one byte per pixel, uncompressed levels count BYTES_PER_PIXEL bytes.
     */
    long uploadedBytes;

    /**
     * Does nothing with the resource manager; texture content arrives only through upload.
     */
    @Override
    public void method_4625(class_3300 resourceManager) {
    }

    /**
     * length comes from levelData, so levelWidths and levelHeights need at least that many entries
     * or the counting loops throw ArrayIndexOutOfBoundsException. Index 0 is the base level whose
     * size is passed to GL. The highest mip level is length - 1, so 4 levels give max level 3.
     */
    void upload(final MipChain mipChain) {
        final int length = mipChain.levelData.length;
        final int width = mipChain.levelWidths[0];
        final int height = mipChain.levelHeights[0];
        // Opens the bracket that endUpload closes, before any texture call is made.
        beginUpload(this, true);
        // The compressed path binds the texture itself and passes the level count and the BPTC
        // format. The other path hands its id, max level and base size to prepareImage.
        if (mipChain.compressed) {
            bindTexture(textureId(this));
            // GL_TEXTURE_2D, GL_COMPRESSED_RGBA_BPTC_UNORM
            texImage(3553,
                    length,
                    36492,
                    width,
                    height);

            // BPTC stores 16 bytes per 4x4 block, which is one byte per pixel. A 256x256 level
            // therefore adds 65536.
            for (int i = 0; i < length; ++i) {
                this.uploadedBytes += (long) mipChain.levelWidths[i] * mipChain.levelHeights[i];
            }
        } else {
            prepareImage(imageTextureId(this),
                    length - 1,
                    width,
                    height);

            // The cast to long comes before the multiplications, so large levels cannot overflow
            // int. For example, 64x64 and 32x32 levels add 16384 + 4096 = 20480 bytes.
            for (int j = 0; j < length; ++j) {
                this.uploadedBytes += (long) mipChain.levelWidths[j] * mipChain.levelHeights[j] *
                        Constants.BYTES_PER_PIXEL;
            }
        }

        // GL_TEXTURE_2D, GL_TEXTURE_MAX_LEVEL
        texParameter(3553,
                33085,
                length - 1);
        // Closes the upload after the max level is set; the wrap modes are set only after this.
        endUpload(this, true, true);
        // GL_TEXTURE_WRAP_S / GL_TEXTURE_WRAP_T set to GL_CLAMP_TO_EDGE
        texParameterWrap(3553,
                10242,
                33071);
        texParameterWrapT(3553,
                10243,
                33071);
    }

    /**
     * Uses slot 0. The first call links the site and later calls reuse it. If linking throws a
     * LinkageError, that error is cached, and every later call rethrows the same error without
     * trying to link again.
     */
    private static void beginUpload(TextureUploader textureUploader, boolean bl) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", flagType(),
                        "",
                        5, -1765330770), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        // invokeExact needs the target type to be exactly (TextureUploader, boolean)void.
        // Linkage.site checked that at link time. Anything the target throws is rethrown unchanged
        // through pass.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(textureUploader, bl);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses slot 1 to cache a handle to a static method on iioii. Wrappers reach this only while
     * linking their own slot. A ReflectiveOperationException from the lookup is turned into the
     * matching LinkageError by failure.
     */
    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Matches the six arguments each wrapper hands to site: lookup, name, call type, a string and
     * two ints.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType flagType() {
        Class<?>[] parameters = {TextureUploader.class, boolean.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Uses slot 2, with the same lazy link-and-cache pattern as beginUpload.
     */
    private static void bindTexture(int n) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", intType(),
                        "",
                        0, -1970092753), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(n);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType intType() {
        Class<?>[] parameters = {int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Uses slot 3. imageTextureId passes the same bootstrap arguments but keeps its own slot 6, so
     * the two are linked on their own and may hold different CallSite objects.
     */
    private static int textureId(TextureUploader textureUploader) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", idType(),
                        "",
                        1, 753084030), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(textureUploader);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType idType() {
        Class<?>[] parameters = {TextureUploader.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Uses slot 4; the argument order follows the call in upload.
     */
    private static void texImage(int n, int n2, int n3, int n4, int n5) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", fiveIntType(),
                        "",
                        0, -206860727), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(n, n2, n3, n4, n5);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType fiveIntType() {
        Class<?>[] parameters = {int.class, int.class, int.class, int.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Uses slot 5.
     */
    private static void prepareImage(int n, int n2, int n3, int n4) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", fourIntType(),
                        "",
                        0, 210367502), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(n, n2, n3, n4);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType fourIntType() {
        Class<?>[] parameters = {int.class, int.class, int.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static int imageTextureId(TextureUploader textureUploader) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", idType(),
                        "",
                        1, 753084030), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(textureUploader);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses slot 7. texParameterWrap and texParameterWrapT link with identical arguments but keep
     * slots 9 and 10.
     */
    private static void texParameter(int n, int n2, int n3) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", threeIntType(),
                        "",
                        0, -1567221863), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(n, n2, n3);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType threeIntType() {
        Class<?>[] parameters = {int.class, int.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Uses slot 8.
     */
    private static void endUpload(TextureUploader textureUploader,
                                  boolean bl,
                                  boolean bl2) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", twoFlagType(),
                        "",
                        1, -568527554), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(textureUploader, bl, bl2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType twoFlagType() {
        Class<?>[] parameters = {TextureUploader.class, boolean.class, boolean.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void texParameterWrap(int n, int n2, int n3) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", threeIntType(),
                        "",
                        0, -1567221863), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(n, n2, n3);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void texParameterWrapT(int n, int n2, int n3) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", threeIntType(),
                        "",
                        0, -1567221863), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(n, n2, n3);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Links each call site once and caches either the result or the linkage failure.
    private static final class Linkage {
        /**
         * One slot for each wrapper, indices 0 to 10; null means that slot has not been linked
         * yet.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(11);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet lets only the first writer store its result. The method then returns
         * whatever the slot holds, which may be another thread's result, so all racing callers end
         * up using the same Linkage.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * A cached failure is thrown again on every call, so a broken link fails the same way each
         * time.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * arguments[2] is the expected MethodType. The result must be a CallSite whose target has
         * exactly that type. Errors pass through unchanged, and any other throwable is wrapped in
         * BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Rejects a bootstrap handle that has fewer than two parameters or whose first parameter
         * is not Lookup. The bootstrap result then passes through an identity handle of the class
         * in arguments[2], which converts it to that type.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * A LinkageError cause is returned as is. Otherwise the later checks override the default
         * IncompatibleClassChangeError. For example, a NoSuchMethodException with no cause becomes
         * a NoSuchMethodError with the same message, and its cause is that exception.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * T is inferred as RuntimeException at each call, so checked throwables escape without
         * being declared. Callers write throw pass(...) so the compiler sees the method end there,
         * but pass never returns.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

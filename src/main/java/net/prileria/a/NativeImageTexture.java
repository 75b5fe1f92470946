/*
 * Wraps one class_1011 image as a class_1044 texture whose pixels reach the texture only when
 * upload is called, after which the object no longer holds the image. Every helper that reads the
 * image, fetches the texture id, sets up storage, uploads pixels, binds or closes works the same
 * way. It links a CallSite the first time through the bootstrap method on iioii and caches it in
 * its own slot of the Linkage table. Later calls invoke that cached target directly. A linkage
 * failure is cached as well and rethrown on every later call to that helper.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1011;
import net.minecraft.class_1044;
import net.minecraft.class_3300;

final class NativeImageTexture extends class_1044 {
    /**
     * Owned until upload or close, both of which set it to null, so the image is released at most
     * once through this object.
     */
    private class_1011 image;
    /**
     * Decides both whether mipmap levels are computed in upload and the two flags passed to
     * method_4527.
     */
    private final boolean mipmap;
    /**
     * Estimated memory at four bytes per pixel; with mipmap it adds a third for the smaller
     * levels, e.g. 256x256 gives 262144 bytes, or 349525 with mipmap after integer division of
     * 1048576 by 3.
     */
    final long sizeInBytes;

    NativeImageTexture(class_1011 image, boolean mipmap) {
        this.image = image;
        this.mipmap = mipmap;
        // The size is widened to long before multiplying, so large sides cannot overflow int
        // arithmetic.
        long bytes = 4L * (long) getWidth(image) * (long) getHeight(image);
        this.sizeInBytes = mipmap ? bytes * 4L / 3L : bytes;
    }

    void upload() {
        // The field is cleared before any linked call runs, so if setup or upload throws, close
        // will not touch the image afterwards.
        class_1011 saved = this.image;
        this.image = null;
        // Separate cache slots from the constructor's width and height lookups, though the
        // bootstrap arguments match.
        int width = getWidthAgain(saved);
        int height = getHeightAgain(saved);
        // Mipmap levels: floor(log2(min side)), capped at 8
        int levels = this.mipmap ? Math.min(8, 31 - Integer.numberOfLeadingZeros(Math.max(1, Math.min(width, height)))) : 0;
        setupTexture(getId(this), levels, width, height);
        // Uploads the whole image at level 0 from offset 0,0; the image is passed on here and is
        // not kept by this object afterwards.
        uploadPixels(saved, 0, 0, 0, 0, 0, width, height, false, true, false, true);
        // The bind call runs only when at least one mipmap level was requested.
        if (levels > 0) {
            bindTexture(3553);
        }
        // Both flags passed to the superclass come from the mipmap field, matching the override
        // below.
        super.method_4527(this.mipmap, this.mipmap);
    }

    /**
     * Ignores the requested blur and clamp values, so callers cannot change these flags away from
     * the mipmap setting.
     */
    @Override
    public void method_4527(boolean blur, boolean clamp) {
        super.method_4527(this.mipmap, this.mipmap);
    }

    /**
     * Does nothing with the manager, because pixels arrive only through the image given to the
     * constructor.
     */
    public void method_4625(class_3300 manager) {
    }

    @Override
    public void close() {
        // After upload the field is null, so closing an uploaded texture skips closeImage.
        if (this.image != null) {
            closeImage(this.image);
        }
        this.image = null;
    }

    private static int getWidth(class_1011 image) {
        // Slot 0 belongs to this helper alone; each helper below reads its own fixed slot.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The bootstrap receives a lookup, a name, the expected int-from-image type and
                // three further constants, and site checks the result against that type.
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", imageToIntType(),
                        "",
                        1, 416818463), null);
            } catch (LinkageError error) {
                // A failed link is stored in the slot, so every later call rethrows the same error
                // without retrying.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call shape to match the CallSite type exactly, which site has
            // already verified.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(image);
        } catch (Throwable thrown) {
            // Rethrows whatever the target threw, checked or not, without wrapping it.
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
        // Slot 1 holds the bootstrap handle itself, shared by every call site helper.
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Reflective lookup failures are turned into the matching LinkageError so that the
                // slot can cache them.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // Throws the cached error if the lookup failed.
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // The six parameters match the argument order that site passes: lookup, name, method type,
        // string, and two ints.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType imageToIntType() {
        Class<?>[] parameters = {class_1011.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static int getHeight(class_1011 image) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", imageToIntType(),
                        "",
                        1, 1705845466), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(image);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int getWidthAgain(class_1011 image) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", imageToIntType(),
                        "",
                        1, 416818463), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(image);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int getHeightAgain(class_1011 image) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", imageToIntType(),
                        "",
                        1, 1705845466), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(image);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses slot 5; passes the texture id, level count and size as four ints with no result.
     */
    private static void setupTexture(int id, int levels, int width, int height) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidIntsType(),
                        "",
                        0, -1304525235), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(id, levels, width, height);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType voidIntsType() {
        Class<?>[] parameters = {int.class, int.class, int.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Uses slot 6 and invokes the target with this texture to obtain its int id.
     */
    private static int getId(NativeImageTexture texture) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", textureToIntType(),
                        "",
                        1, -1754909969), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(texture);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType textureToIntType() {
        Class<?>[] parameters = {NativeImageTexture.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Uses slot 7; the twelve arguments must keep the order and primitive types declared by
     * uploadType, or invokeExact fails.
     */
    private static void uploadPixels(class_1011 image, int level, int offsetX, int offsetY, int skipPixels, int skipRows, int width, int height, boolean blur, boolean clamp, boolean mipmap, boolean close) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", uploadType(),
                        "",
                        1, -1931416920), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(image, level, offsetX, offsetY, skipPixels, skipRows, width, height, blur, clamp, mipmap, close);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType uploadType() {
        Class<?>[] parameters = {class_1011.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, boolean.class, boolean.class, boolean.class, boolean.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Uses slot 8 and passes a single int.
     */
    private static void bindTexture(int target) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intVoidType(),
                        "",
                        0, 1976262721), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType intVoidType() {
        Class<?>[] parameters = {int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Uses slot 9; called only by close while the image is still held.
     */
    private static void closeImage(class_1011 image) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", imageVoidType(),
                        "",
                        1, 2007978061), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(image);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType imageVoidType() {
        Class<?>[] parameters = {class_1011.class};
        return MethodType.methodType(void.class, parameters);
    }

    // Lazily bootstrapped call sites, cached per slot together with any linkage failure
    private static final class Linkage {
        /**
         * Ten slots, one per link point; a null slot means that point has not been linked yet.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(10);
        /**
         * Either a CallSite or a MethodHandle; null when linking failed.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * When two threads link the same slot at once, only the first entry stored is kept, and
         * both threads get back that stored entry.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * args[2] must be the MethodType the caller will invoke with, because the returned
         * target's type is compared against it.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object made = bootstrap.invokeWithArguments(args);
                // A bootstrap that returns something other than a CallSite is reported as a
                // ClassCastException wrapped in BootstrapMethodError.
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error ex) {
                // Errors, including the type mismatch raised above, pass through unchanged;
                // anything else is wrapped in BootstrapMethodError.
                throw ex;
            } catch (Throwable ex2) {
                throw new BootstrapMethodError(ex2);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                // Rejects a bootstrap whose first parameter is not a Lookup or that takes fewer
                // than two parameters.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // Converts the bootstrap result to the class given in args[2] by passing it
                // through an identity handle.
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error ex) {
                throw ex;
            } catch (Throwable ex2) {
                throw new BootstrapMethodError(ex2);
            }
        }

        static LinkageError failure(ReflectiveOperationException ex) {
            // A LinkageError that is already the cause is returned as it is.
            if (ex.getCause() instanceof LinkageError) {
                return (LinkageError) ex.getCause();
            }
            // Falls back to IncompatibleClassChangeError; the three checks below pick a narrower
            // error for access, method and field lookups.
            LinkageError e = new IncompatibleClassChangeError(ex.getMessage());
            if (ex instanceof IllegalAccessException) {
                e = new IllegalAccessError(ex.getMessage());
            }
            if (ex instanceof NoSuchMethodException) {
                e = new NoSuchMethodError(ex.getMessage());
            }
            if (ex instanceof NoSuchFieldException) {
                e = new NoSuchFieldError(ex.getMessage());
            }
            // The cause chain keeps the original failure, using the exception itself when it has
            // no cause.
            e.initCause(ex.getCause() == null ? ex : ex.getCause());
            return e;
        }

        /**
         * T is inferred as an unchecked type at the call sites, so checked exceptions escape
         * without being declared; the declared return value only lets callers write throw.
         */
        static <T extends Throwable> RuntimeException pass(Throwable ex) throws T {
            throw (T) ex;
        }
    }
}

package net.prileria.a;

import java.io.InputStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1011;
import net.minecraft.class_1044;
import net.minecraft.class_2960;
import net.minecraft.class_3298;
import net.minecraft.class_3300;
import net.minecraft.class_4573;
import net.minecraft.class_4588;

import org.joml.Matrix4f;

/**
 * Packs several images into one mipmapped atlas texture, each trimmed to its opaque area.
 */
public final class ImageAtlasTexture extends class_1044 {
    private static final int PADDING = 24;
    private static final int ALIGNMENT = 16;
    private static final int MARGIN = 16;
    private static final int ATLAS_WIDTH = 2048;

    private final List<AtlasImage> entries = new ArrayList<>();

    private volatile AtlasLayout layout;

    public ImageAtlasTexture(class_2960 id) {
    }

    public int addImage(class_2960 id) {
        return addRegion(id, 0, 0, Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public int addRegion(class_2960 id, int minX, int minY, int maxX, int maxY) {
        this.entries.add(new AtlasImage(id, minX, minY, maxX, maxY));
        return this.entries.size() - 1;
    }

    public long memoryBytes() {
        AtlasLayout current = this.layout;
        if (current == null) {
            return 0L;
        }
        long bytes = 0L;
        for (int level = 0; level <= 4; level++) {
            bytes += (long) (current.layoutWidth >> level)
                    * (current.layoutHeight >> level) * 4L;
        }
        return bytes;
    }

    public void drawRegion(class_4588 consumer, Matrix4f matrix, int index,
            float x, float y, float width, float height,
            float srcX, float srcY, float srcWidth, float srcHeight, int argb) {
        AtlasLayout current = this.layout;
        if (current == null) {
            return;
        }
        float[] regions = current.entryRegions;
        int base = index * 6;

        float clipMinX = Math.max(srcX, regions[base]);
        float clipMinY = Math.max(srcY, regions[base + 1]);
        float clipMaxX = Math.min(srcX + srcWidth, regions[base + 2]);
        float clipMaxY = Math.min(srcY + srcHeight, regions[base + 3]);

        if (clipMinX >= clipMaxX || clipMinY >= clipMaxY) {
            return;
        }
        float scaleX = width / srcWidth;
        float scaleY = height / srcHeight;

        float x0 = x + (clipMinX - srcX) * scaleX;
        float x1 = x + (clipMaxX - srcX) * scaleX;
        float y0 = y + (clipMinY - srcY) * scaleY;
        float y1 = y + (clipMaxY - srcY) * scaleY;

        float u0 = (clipMinX + regions[base + 4]) / current.layoutWidth;
        float u1 = (clipMaxX + regions[base + 4]) / current.layoutWidth;
        float v0 = (clipMinY + regions[base + 5]) / current.layoutHeight;
        float v1 = (clipMaxY + regions[base + 5]) / current.layoutHeight;

        color(0, texture(2, vertex(3, consumer, matrix, x0, y0, 0.0F), u0, v0), argb);
        color(4, texture(5, vertex(6, consumer, matrix, x0, y1, 0.0F), u0, v1), argb);
        color(7, texture(8, vertex(9, consumer, matrix, x1, y1, 0.0F), u1, v1), argb);
        color(10, texture(11, vertex(12, consumer, matrix, x1, y0, 0.0F), u1, v0), argb);
    }

    public boolean isBuilt() {
        return this.layout != null;
    }

    public void emitVertex(class_4588 consumer, Matrix4f matrix, int index,
            float x, float y, float srcX, float srcY, int argb) {
        AtlasLayout current = this.layout;
        float[] regions = current.entryRegions;
        int base = index * 6;

        float u = (srcX + regions[base + 4]) / current.layoutWidth;
        float v = (srcY + regions[base + 5]) / current.layoutHeight;

        color(13, texture(14, vertex(15, consumer, matrix, x, y, 0.0F), u, v), argb);
    }

    @Override
    public void method_4625(class_3300 resourceManager) {
        try {
            int count = this.entries.size();
            class_1011[][] mipmaps = new class_1011[count][];
            int[][] bounds = new int[count][];
            float[] regions = new float[count * 6];
            int[] cellWidths = new int[count];
            int[] cellHeights = new int[count];

            try {
                for (int i = 0; i < count; i++) {
                    AtlasImage entry = this.entries.get(i);
                    try (InputStream stream = openStream(16, getResource(17, resourceManager, entry.imageId))) {
                        class_1011 image = readImage(18, stream);
                        try {
                            mipmaps[i] = RenderLayerHelper.generateMipmaps(image);
                        } catch (Throwable failure) {
                            if (image != null) {
                                try {
                                    closeImage(19, image);
                                } catch (Throwable suppressed) {
                                    failure.addSuppressed(suppressed);
                                }
                            }
                            throw failure;
                        }
                        if (image != null) {
                            closeImage(20, image);
                        }
                    }
                    class_1011 baseImage = mipmaps[i][0];
                    int width = imageWidth(21, baseImage);
                    int height = imageHeight(22, baseImage);

                    int minX = Math.max(0, entry.keptMinX);
                    int minY = Math.max(0, entry.keptMinY);
                    int maxX = Math.min(width, entry.keptMaxX);
                    int maxY = Math.min(height, entry.keptMaxY);

                    // Find the bounding box of non-transparent pixels
                    int[] pixels = RenderLayerHelper.toArgbPixels(baseImage);
                    int opaqueMinX = Integer.MAX_VALUE;
                    int opaqueMinY = Integer.MAX_VALUE;
                    int opaqueMaxX = -1;
                    int opaqueMaxY = -1;
                    for (int y = minY; y < maxY; y++) {
                        for (int x = minX; x < maxX; x++) {
                            if (pixels[y * width + x] >>> 24 != 0) {
                                opaqueMinX = Math.min(opaqueMinX, x);
                                opaqueMinY = Math.min(opaqueMinY, y);
                                opaqueMaxX = Math.max(opaqueMaxX, x + 1);
                                opaqueMaxY = Math.max(opaqueMaxY, y + 1);
                            }
                        }
                    }

                    int left;
                    int top;
                    int right;
                    int bottom;
                    if (opaqueMaxX < 0) {
                        left = 0;
                        top = 0;
                        right = 0;
                        bottom = 0;
                    } else {
                        left = Math.max(minX, opaqueMinX - PADDING);
                        top = Math.max(minY, opaqueMinY - PADDING);
                        right = Math.min(maxX, opaqueMaxX + PADDING);
                        bottom = Math.min(maxY, opaqueMaxY + PADDING);
                    }

                    int alignedLeft = Math.max(0, Math.floorDiv(left, ALIGNMENT) * ALIGNMENT);
                    int alignedTop = Math.max(0, Math.floorDiv(top, ALIGNMENT) * ALIGNMENT);
                    int alignedRight = Math.min(width, alignUp(right));
                    int alignedBottom = Math.min(height, alignUp(bottom));

                    bounds[i] = new int[] {
                            alignedLeft,
                            alignedTop,
                            Math.max(alignedLeft, alignedRight),
                            Math.max(alignedTop, alignedBottom),
                    };

                    cellWidths[i] = alignUp(bounds[i][2] - bounds[i][0] + 2 * MARGIN);
                    cellHeights[i] = alignUp(bounds[i][3] - bounds[i][1] + 2 * MARGIN);

                    regions[i * 6] = left;
                    regions[i * 6 + 1] = top;
                    regions[i * 6 + 2] = right;
                    regions[i * 6 + 3] = bottom;
                }

                // Shelf packing, tallest cells first
                Integer[] order = new Integer[count];
                for (int i = 0; i < count; i++) {
                    order[i] = i;
                }
                Arrays.sort(order, (first, second) -> cellHeights[second] - cellHeights[first]);

                int[] cellX = new int[count];
                int[] cellY = new int[count];
                int cursorX = 0;
                int rowY = 0;
                int rowHeight = 0;
                for (Integer boxed : order) {
                    int index = boxed;
                    if (cursorX + cellWidths[index] > ATLAS_WIDTH) {
                        cursorX = 0;
                        rowY += rowHeight;
                        rowHeight = 0;
                    }
                    cellX[index] = cursorX;
                    cellY[index] = rowY;
                    cursorX += cellWidths[index];
                    rowHeight = Math.max(rowHeight, cellHeights[index]);
                }
                int atlasWidth = Math.max(ATLAS_WIDTH, Arrays.stream(cellWidths).max().orElse(0));
                int atlasHeight = Math.max(ALIGNMENT, alignUp(rowY + rowHeight));

                for (int i = 0; i < count; i++) {
                    regions[i * 6 + 4] = cellX[i] + MARGIN - bounds[i][0];
                    regions[i * 6 + 5] = cellY[i] + MARGIN - bounds[i][1];
                }

                class_1011[] levels = new class_1011[5];
                for (int level = 0; level < levels.length; level++) {
                    int levelWidth = atlasWidth >> level;
                    int levelHeight = atlasHeight >> level;
                    int[] atlasPixels = new int[levelWidth * levelHeight];

                    for (int entryIndex = 0; entryIndex < count; entryIndex++) {
                        class_1011 source = mipmaps[entryIndex][Math.min(level, mipmaps[entryIndex].length - 1)];
                        int sourceWidth = imageWidth(23, source);
                        int sourceHeight = imageHeight(24, source);
                        int[] sourcePixels = RenderLayerHelper.toArgbPixels(source);

                        int offsetX = (int) regions[entryIndex * 6 + 4] >> level;
                        int offsetY = (int) regions[entryIndex * 6 + 5] >> level;

                        int startX = cellX[entryIndex] >> level;
                        int startY = cellY[entryIndex] >> level;
                        int endX = cellX[entryIndex] + cellWidths[entryIndex] >> level;
                        int endY = cellY[entryIndex] + cellHeights[entryIndex] >> level;

                        // Copy the cell, clamping to the source edges to fill the margin
                        for (int y = startY; y < endY; y++) {
                            int sourceY = Math.min(sourceHeight - 1, Math.max(0, y - offsetY));
                            for (int x = startX; x < endX; x++) {
                                atlasPixels[y * levelWidth + x] = sourcePixels[sourceY * sourceWidth
                                        + Math.min(sourceWidth - 1, Math.max(0, x - offsetX))];
                            }
                        }
                    }
                    levels[level] = RenderLayerHelper.createImage(atlasPixels, levelWidth, levelHeight);
                }

                AtlasLayout layout = new AtlasLayout(atlasWidth, atlasHeight, regions);
                if (isOnRenderThread(25)) {
                    apply(levels, layout);
                } else {
                    recordRenderCall(26, () -> apply(levels, layout));
                }
            } finally {
                for (class_1011[] images : mipmaps) {
                    if (images != null) {
                        for (class_1011 image : images) {
                            closeImage(27, image);
                        }
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void apply(class_1011[] levels, AtlasLayout layout) {
        prepareImage(28, glId(29, this), levels.length - 1, imageWidth(30, levels[0]), imageHeight(31, levels[0]));

        for (int level = 0; level < levels.length; level++) {
            uploadImage(32, levels[level], level, 0, 0, 0, 0,
                    imageWidth(33, levels[level]), imageHeight(34, levels[level]),
                    true, true, true, true);
        }

        setFilter(35, this, true, true);
        this.layout = layout;
    }

    private static int alignUp(int value) {
        return (value + ALIGNMENT - 1) / ALIGNMENT * ALIGNMENT;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The calls below are linked at runtime through the iioii bootstrap; each call site keeps its own cell.

    private static class_4588 color(int cell, class_4588 consumer, int argb) {
        try {
            return (class_4588) link(cell, 1, 1876798644, class_4588.class, class_4588.class, int.class)
                    .getTarget().invokeExact(consumer, argb);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_4588 texture(int cell, class_4588 consumer, float u, float v) {
        try {
            return (class_4588) link(cell, 1, -1334447331, class_4588.class, class_4588.class, float.class,
                    float.class).getTarget().invokeExact(consumer, u, v);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_4588 vertex(int cell, class_4588 consumer, Matrix4f matrix, float x, float y, float z) {
        try {
            return (class_4588) link(cell, 1, -1626280174, class_4588.class, class_4588.class, Matrix4f.class,
                    float.class, float.class, float.class).getTarget().invokeExact(consumer, matrix, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static InputStream openStream(int cell, class_3298 resource) {
        try {
            return (InputStream) link(cell, 1, 491543821, InputStream.class, class_3298.class)
                    .getTarget().invokeExact(resource);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_3298 getResource(int cell, class_3300 manager, class_2960 id) {
        try {
            return (class_3298) link(cell, 1, 467338960, class_3298.class, class_3300.class, class_2960.class)
                    .getTarget().invokeExact(manager, id);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1011 readImage(int cell, InputStream stream) {
        try {
            return (class_1011) link(cell, 0, -241888944, class_1011.class, InputStream.class)
                    .getTarget().invokeExact(stream);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void closeImage(int cell, class_1011 image) {
        try {
            link(cell, 1, -675102200, void.class, class_1011.class).getTarget().invokeExact(image);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int imageWidth(int cell, class_1011 image) {
        try {
            return (int) link(cell, 1, 1634474875, int.class, class_1011.class).getTarget().invokeExact(image);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int imageHeight(int cell, class_1011 image) {
        try {
            return (int) link(cell, 1, -148344681, int.class, class_1011.class).getTarget().invokeExact(image);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean isOnRenderThread(int cell) {
        try {
            return (boolean) link(cell, 0, 185964801, boolean.class).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void recordRenderCall(int cell, class_4573 call) {
        try {
            link(cell, 0, -419666965, void.class, class_4573.class).getTarget().invokeExact(call);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void prepareImage(int cell, int id, int maxLevel, int width, int height) {
        try {
            link(cell, 0, 608865160, void.class, int.class, int.class, int.class, int.class)
                    .getTarget().invokeExact(id, maxLevel, width, height);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int glId(int cell, ImageAtlasTexture texture) {
        try {
            return (int) link(cell, 1, -105934635, int.class, ImageAtlasTexture.class).getTarget().invokeExact(texture);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void uploadImage(int cell, class_1011 image, int level, int offsetX, int offsetY,
            int skipPixels, int skipRows, int width, int height,
            boolean blur, boolean clamp, boolean mipmap, boolean close) {
        try {
            link(cell, 1, -452687360, void.class, class_1011.class, int.class, int.class, int.class, int.class,
                    int.class, int.class, int.class, boolean.class, boolean.class, boolean.class, boolean.class)
                    .getTarget().invokeExact(image, level, offsetX, offsetY, skipPixels, skipRows, width, height,
                            blur, clamp, mipmap, close);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void setFilter(int cell, ImageAtlasTexture texture, boolean blur, boolean mipmap) {
        try {
            link(cell, 1, -173296044, void.class, ImageAtlasTexture.class, boolean.class, boolean.class)
                    .getTarget().invokeExact(texture, blur, mipmap);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static CallSite link(int cell, int flag, int hash, Class<?> returnType, Class<?>... parameters) {
        Linkage linked = Linkage.cells.get(cell);
        if (linked == null) {
            try {
                linked = Linkage.keep(cell,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                                MethodType.methodType(returnType, parameters),
                                "",
                                flag, hash), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(cell, null, error);
            }
        }
        return (CallSite) linked.get();
    }

    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "",
                        MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class,
                                MethodType.class, String.class, int.class, int.class)), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(36);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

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

        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

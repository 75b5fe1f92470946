package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Function;

import net.minecraft.class_1087;
import net.minecraft.class_1309;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_5614.class_5615;
import net.minecraft.class_5819;
import net.minecraft.class_777;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;
import net.minecraft.class_918;

import org.joml.Quaternionf;

public final class ItemHolderRenderer implements class_827 {

    private static final float POS_OFFSET = 0.25F;

    private static final float NEG_OFFSET = -0.25F;

    // Vertical extent (min/max y) of each baked model, computed once per model instance.
    private static final Map BOUNDS_CACHE = new IdentityHashMap<>();

    public ItemHolderRenderer(class_5614.class_5615 context) {
    }

    @Override
    public void method_3569(class_2586 blockEntity, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight, int packedOverlay) {
        renderItems((ItemHolderBlockEntity) blockEntity, partialTick, poseStack, bufferSource, packedLight, packedOverlay);
    }

    public void renderItems(ItemHolderBlockEntity blockEntity, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight, int packedOverlay) {
        class_2680 blockState = blockStateOf(blockEntity);
        if (!hasProperty(blockState, ItemHolderBlock.facingProperty)) {
            return;
        }
        class_2350 facing = (class_2350) propertyValue(blockStateOf2(blockEntity), ItemHolderBlock.facingProperty);
        class_310 minecraft = minecraft();
        long positionSeed = positionHash(positionOf(blockEntity));
        long positionSeed2 = positionHash2(positionOf2(blockEntity));
        int seed = (int) (positionSeed ^ (positionSeed2 >>> 32));
        for (int slot = 0; slot < 3; ++slot) {
            class_1799 stack = blockEntity.getItem(slot);
            if (!isEmpty(stack)) {
                class_1087 model = bakedModel(itemRenderer(minecraft), stack, levelOf(blockEntity), null, seed + slot);
                float[] bounds = getBounds(model);
                pushPose(poseStack);
                translate(poseStack, 0.5F, 0.5F, 0.5F);
                multiply(poseStack, rotation(rotationFactory(), -directionAngle(facing)));
                translate2(poseStack, (slot - 1) * 0.3125F, blockEntity.isLocked() ? NEG_OFFSET : 0.0F, NEG_OFFSET);
                scale(poseStack, 0.25F, 0.25F, 0.25F);
                float min = bounds[0] - 0.5F;
                float max = bounds[1] - 0.5F;
                translate4(poseStack, 0.0F, -(min) - (blockEntity.isLocked() ? 0.0F : (max - (min)) / 2.0F), 0.0F);
                class_1792 item = itemOf(stack);
                if ((Object) item instanceof class_1747 blockItem && blockOf(blockItem) instanceof ItemHolderBlock) {
                    translate5(poseStack, 0.0F, 0.0F, POS_OFFSET);
                }
                if (isBuiltInModel(model)) {
                    multiply2(poseStack, rotation2(rotationFactory2(), 180.0F));
                }
                renderItem(itemRenderer2(minecraft), stack, displayContext(), false, poseStack, bufferSource, packedLight, packedOverlay, model);
                popPose(poseStack);
            }
        }
    }

    private static float[] getBounds(class_1087 model) {
        return (float[]) (BOUNDS_CACHE).computeIfAbsent(model, (Function<class_1087, float[]>) m -> {
            float min = Float.MAX_VALUE;
            float max = -Float.MAX_VALUE;
            class_5819 random = random(42L);
            class_2350[] faces = new class_2350[]{null, firstFace(), secondFace(), thirdFace(), fourthFace(), fifthFace(), sixthFace()};
            int faceCount = faces.length;

            for (int faceIndex = 0; faceIndex < faceCount; ++faceIndex) {
                class_2350 face = faces[faceIndex];
                Iterator quadIterator = quads(m, null, face, random).iterator();

                while (quadIterator.hasNext()) {
                    class_777 quad = (class_777) quadIterator.next();
                    int[] data = vertexData(quad);
                    int stride = data.length / 4;

                    for (int v = 0; v < 4; ++v) {
                        float y = Float.intBitsToFloat(data[v * stride + 1]);
                        min = Math.min(min, y);
                        max = Math.max(max, y);
                    }
                }
            }

            return min > max ? new float[]{0.0F, 1.0F} : new float[]{min, max};
        });
    }

    private static boolean hasProperty(class_2680 state, class_2769 property) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stateTestType(),
                        "",
                        1, -279709858), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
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

    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType stateTestType() {
        Class<?>[] parameters = {class_2680.class, class_2769.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static class_2680 blockStateOf(ItemHolderBlockEntity blockEntity) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockEntityStateType(),
                        "",
                        1, -358804616), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(blockEntity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType blockEntityStateType() {
        Class<?>[] parameters = {ItemHolderBlockEntity.class};
        return MethodType.methodType(class_2680.class, parameters);
    }

    private static Comparable propertyValue(class_2680 state, class_2769 property) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stateValueType(),
                        "",
                        1, 1154206983), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType stateValueType() {
        Class<?>[] parameters = {class_2680.class, class_2769.class};
        return MethodType.methodType(Comparable.class, parameters);
    }

    private static class_2680 blockStateOf2(ItemHolderBlockEntity blockEntity) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockEntityStateType(),
                        "",
                        1, -358804616), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(blockEntity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_310 minecraft() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", minecraftType(),
                        "",
                        0, 1108045276), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType minecraftType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_310.class, parameters);
    }

    private static long positionHash(class_2338 pos) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", positionLongType(),
                        "",
                        1, 961062009), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType positionLongType() {
        Class<?>[] parameters = {class_2338.class};
        return MethodType.methodType(long.class, parameters);
    }

    private static class_2338 positionOf(ItemHolderBlockEntity blockEntity) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockEntityPositionType(),
                        "",
                        1, -1435298936), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(blockEntity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType blockEntityPositionType() {
        Class<?>[] parameters = {ItemHolderBlockEntity.class};
        return MethodType.methodType(class_2338.class, parameters);
    }

    private static long positionHash2(class_2338 pos) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", positionLongType(),
                        "",
                        1, 961062009), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2338 positionOf2(ItemHolderBlockEntity blockEntity) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockEntityPositionType(),
                        "",
                        1, -1435298936), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(blockEntity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean isEmpty(class_1799 stack) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stackTestType(),
                        "",
                        1, 1789753810), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(stack);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType stackTestType() {
        Class<?>[] parameters = {class_1799.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static class_1087 bakedModel(class_918 renderer, class_1799 stack, class_1937 level, class_1309 holder, int seed) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", bakedModelType(),
                        "",
                        1, 1217432700), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (class_1087) ((CallSite) linked.get()).getTarget().invokeExact(renderer, stack, level, holder, seed);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType bakedModelType() {
        Class<?>[] parameters = {class_918.class, class_1799.class, class_1937.class, class_1309.class, int.class};
        return MethodType.methodType(class_1087.class, parameters);
    }

    private static class_918 itemRenderer(class_310 minecraft) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", itemRendererType(),
                        "",
                        1, 161205715), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (class_918) ((CallSite) linked.get()).getTarget().invokeExact(minecraft);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType itemRendererType() {
        Class<?>[] parameters = {class_310.class};
        return MethodType.methodType(class_918.class, parameters);
    }

    private static class_1937 levelOf(ItemHolderBlockEntity blockEntity) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockEntityLevelType(),
                        "",
                        1, 1091508845), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(blockEntity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType blockEntityLevelType() {
        Class<?>[] parameters = {ItemHolderBlockEntity.class};
        return MethodType.methodType(class_1937.class, parameters);
    }

    private static void pushPose(class_4587 poseStack) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", poseStackType(),
                        "",
                        1, -1899554013), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(poseStack);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType poseStackType() {
        Class<?>[] parameters = {class_4587.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void translate(class_4587 poseStack, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", poseStackFloatsType(),
                        "",
                        1, 809133899), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(poseStack, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType poseStackFloatsType() {
        Class<?>[] parameters = {class_4587.class, float.class, float.class, float.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void multiply(class_4587 poseStack, Quaternionf rotation) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", poseStackRotationType(),
                        "",
                        1, 24539735), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(poseStack, rotation);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType poseStackRotationType() {
        Class<?>[] parameters = {class_4587.class, Quaternionf.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static Quaternionf rotation(class_7833 factory, float angle) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", rotationType(),
                        "",
                        1, 442434333), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (Quaternionf) ((CallSite) linked.get()).getTarget().invokeExact(factory, angle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType rotationType() {
        Class<?>[] parameters = {class_7833.class, float.class};
        return MethodType.methodType(Quaternionf.class, parameters);
    }

    private static class_7833 rotationFactory() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", rotationFactoryType(),
                        "",
                        2, 524175760), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (class_7833) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType rotationFactoryType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_7833.class, parameters);
    }

    private static float directionAngle(class_2350 direction) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", directionAngleType(),
                        "",
                        1, -1771583200), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType directionAngleType() {
        Class<?>[] parameters = {class_2350.class};
        return MethodType.methodType(float.class, parameters);
    }

    private static void translate2(class_4587 poseStack, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", poseStackFloatsType(),
                        "",
                        1, 809133899), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(poseStack, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void scale(class_4587 poseStack, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", poseStackFloatsType(),
                        "",
                        1, 1772037388), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(poseStack, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void translate4(class_4587 poseStack, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", poseStackFloatsType(),
                        "",
                        1, 809133899), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(poseStack, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1792 itemOf(class_1799 stack) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stackItemType(),
                        "",
                        1, 447782784), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (class_1792) ((CallSite) linked.get()).getTarget().invokeExact(stack);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType stackItemType() {
        Class<?>[] parameters = {class_1799.class};
        return MethodType.methodType(class_1792.class, parameters);
    }

    private static class_2248 blockOf(class_1747 blockItem) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockItemBlockType(),
                        "",
                        1, -1118833282), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (class_2248) ((CallSite) linked.get()).getTarget().invokeExact(blockItem);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType blockItemBlockType() {
        Class<?>[] parameters = {class_1747.class};
        return MethodType.methodType(class_2248.class, parameters);
    }

    private static void translate5(class_4587 poseStack, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", poseStackFloatsType(),
                        "",
                        1, 809133899), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(poseStack, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean isBuiltInModel(class_1087 model) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", modelTestType(),
                        "",
                        1, -1347360749), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(model);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType modelTestType() {
        Class<?>[] parameters = {class_1087.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static void multiply2(class_4587 poseStack, Quaternionf rotation) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", poseStackRotationType(),
                        "",
                        1, 24539735), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(poseStack, rotation);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Quaternionf rotation2(class_7833 factory, float angle) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", rotationType(),
                        "",
                        1, 442434333), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (Quaternionf) ((CallSite) linked.get()).getTarget().invokeExact(factory, angle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_7833 rotationFactory2() {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", rotationFactoryType(),
                        "",
                        2, 524175760), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (class_7833) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void renderItem(class_918 renderer, class_1799 stack, class_811 context, boolean leftHand, class_4587 poseStack, class_4597 bufferSource,
            int packedLight, int packedOverlay, class_1087 model) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", renderItemType(),
                        "",
                        1, 647481653), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(renderer, stack, context, leftHand, poseStack, bufferSource, packedLight, packedOverlay, model);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType renderItemType() {
        Class<?>[] parameters = {class_918.class, class_1799.class, class_811.class, boolean.class, class_4587.class,
                class_4597.class, int.class, int.class, class_1087.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static class_918 itemRenderer2(class_310 minecraft) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", itemRendererType(),
                        "",
                        1, 161205715), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (class_918) ((CallSite) linked.get()).getTarget().invokeExact(minecraft);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_811 displayContext() {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", displayContextType(),
                        "",
                        2, 2075845781), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            return (class_811) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType displayContextType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_811.class, parameters);
    }

    private static void popPose(class_4587 poseStack) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", poseStackType(),
                        "",
                        1, -703316699), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(poseStack);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_5819 random(long seed) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", randomType(),
                        "",
                        0, -472300588), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            return (class_5819) ((CallSite) linked.get()).getTarget().invokeExact(seed);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType randomType() {
        Class<?>[] parameters = {long.class};
        return MethodType.methodType(class_5819.class, parameters);
    }

    private static class_2350 firstFace() {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", directionType(),
                        "",
                        2, -454529387), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType directionType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_2350.class, parameters);
    }

    private static class_2350 secondFace() {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", directionType(),
                        "",
                        2, -1140082017), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2350 thirdFace() {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", directionType(),
                        "",
                        2, -2043800108), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2350 fourthFace() {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", directionType(),
                        "",
                        2, -1248287840), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2350 fifthFace() {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", directionType(),
                        "",
                        2, 1421959575), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2350 sixthFace() {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", directionType(),
                        "",
                        2, -1036944763), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static List quads(class_1087 model, class_2680 state, class_2350 face, class_5819 random) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", quadsType(),
                        "",
                        1, 369520183), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(model, state, face, random);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType quadsType() {
        Class<?>[] parameters = {class_1087.class, class_2680.class, class_2350.class, class_5819.class};
        return MethodType.methodType(List.class, parameters);
    }

    private static int[] vertexData(class_777 quad) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexDataType(),
                        "",
                        1, -1490420768), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }
        try {
            return (int[]) ((CallSite) linked.get()).getTarget().invokeExact(quad);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType vertexDataType() {
        Class<?>[] parameters = {class_777.class};
        return MethodType.methodType(int[].class, parameters);
    }

    // Lazily linked call sites; each cell keeps either the linked value or the linkage error.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(43);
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

        // Rethrows any throwable unchecked.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

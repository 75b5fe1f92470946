package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_7922;
import net.minecraft.class_811;
import net.minecraft.class_827;

import org.joml.Quaternionf;

public final class RiggedModelBlockRenderer implements class_827 {
    private static final float SCALE = 0.25F;
    private static final Map cache = new HashMap();

    public RiggedModelBlockRenderer(class_5614.class_5615 ctx) {
    }

    public void render(ModBlockEntity bee, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        class_2680 state = getBlockState(bee);
        if (!(getBlock(state) instanceof RiggedModelBlock blockEntity)) {
            return;
        }

        RiggedModelData data = getRenderData(blockEntity);
        if (data.rig == null) {
            return;
        }

        pushPose(matrices);
        translateToCenter(matrices, 0.5F, 0.0F, 0.5F);
        multiplyPose(matrices, rotationDegrees(getRotationAxis(), -toDegrees((Integer) getProperty(state, RiggedModelBlock.AGE))));
        scalePixel(matrices, 0.0625F, 0.0625F, 0.0625F);
        translateOffset(matrices,
                -data.rig.centerX(),
                0.0F,
                blockEntity.enabled ? 7.75F - data.rig.maxZ() : -data.rig.centerZ());
        data.rig.render(matrices,
                getVertexConsumer(vertexConsumers, getRenderLayer(data.texture)),
                light, overlay, -1, null, null);
        popPose(matrices);
    }

    public boolean isVisible(ModBlockEntity blockEntity) {
        return true;
    }

    public static void renderItem(class_1799 stack, class_811 displayContext, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        if (!(getItem(stack) instanceof class_1747 blockItem) || !(getBlock(blockItem) instanceof RiggedModelBlock blockEntity)) {
            return;
        }

        RiggedModelData data = getRenderData(blockEntity);
        if (data.rig == null) {
            return;
        }

        // Fit the model into one block by its largest extent
        float scale = 1.0F / Math.max(data.rig.largestExtent(), 1.0F);
        pushPoseItem(matrices);
        translateToCenterItem(matrices, 0.5F, 0.5F, 0.5F);
        scaleItem(matrices, scale, scale, scale);
        translateOffsetItem(matrices, -data.rig.centerX(), -data.rig.centerY(), -data.rig.centerZ());
        data.rig.render(matrices,
                getVertexConsumerItem(vertexConsumers, getRenderLayerItem(data.texture)),
                light, overlay, -1, null, null);
        popPoseItem(matrices);
    }

    private static RiggedModelData getRenderData(RiggedModelBlock blockEntity) {
        RiggedModelData data = (RiggedModelData) cache.get(blockEntity);
        if (data == null) {
            data = new RiggedModelData(identifierToString(getRegistryKey(getRegistry(), blockEntity)));
            cache.put(blockEntity, data);
        }
        return data;
    }

    public boolean method_3563(class_2586 class_) {
        return this.isVisible((ModBlockEntity)class_);
    }

    public void method_3569(class_2586 class_, float f, class_4587 class_1, class_4597 class_2, int i, int i1) {
        this.render((ModBlockEntity)class_, f, class_1, class_2, i, i1);
    }


    private static class_2680 getBlockState(ModBlockEntity p0) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.store(0, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", getBlockStateType(),
                                "",
                                1, 981921193),
                        null);
            } catch (LinkageError e) {
                linked = Linkage.store(0, null, e);
            }
        }
        try {
            return (class_2680)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.store(1,
                        MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()),
                        null);
            } catch (ReflectiveOperationException ex) {
                linked = Linkage.store(1, null, Linkage.toLinkageError(ex));
            } catch (LinkageError err) {
                linked = Linkage.store(1, null, err);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType bootstrapType() {
        Class[] classes = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE};
        return MethodType.methodType(CallSite.class, classes);
    }

    private static MethodType getBlockStateType() {
        Class[] classes = {ModBlockEntity.class};
        return MethodType.methodType(class_2680.class, classes);
    }

    private static class_2248 getBlock(class_2680 p0) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.store(2, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", getBlockType(),
                                "",
                                1, 329644065),
                        null);
            } catch (LinkageError e) {
                linked = Linkage.store(2, null, e);
            }
        }
        try {
            return (class_2248)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static MethodType getBlockType() {
        Class[] classes = {class_2680.class};
        return MethodType.methodType(class_2248.class, classes);
    }

    private static void pushPose(class_4587 p0) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.store(3, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", matricesVoidType(),
                                "",
                                1, -730691444),
                        null);
            } catch (LinkageError e) {
                linked = Linkage.store(3, null, e);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static MethodType matricesVoidType() {
        Class[] classes = {class_4587.class};
        return MethodType.methodType(Void.TYPE, classes);
    }

    private static void translateToCenter(class_4587 p0, float p1, float p2, float p3) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.store(4, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", translateType(),
                                "",
                                1, -1204874856),
                        null);
            } catch (LinkageError e) {
                linked = Linkage.store(4, null, e);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static MethodType translateType() {
        Class[] classes = {class_4587.class, Float.TYPE, Float.TYPE, Float.TYPE};
        return MethodType.methodType(Void.TYPE, classes);
    }

    private static void multiplyPose(class_4587 p0, Quaternionf p1) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.store(5, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", multiplyPoseType(),
                                "",
                                1, -1994988943),
                        null);
            } catch (LinkageError e) {
                linked = Linkage.store(5, null, e);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static MethodType multiplyPoseType() {
        Class[] classes = {class_4587.class, Quaternionf.class};
        return MethodType.methodType(Void.TYPE, classes);
    }

    private static Quaternionf rotationDegrees(class_7833 p0, float p1) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.store(6, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", rotationDegreesType(),
                                "",
                                1, 847640855),
                        null);
            } catch (LinkageError e) {
                linked = Linkage.store(6, null, e);
            }
        }
        try {
            return (Quaternionf)((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static MethodType rotationDegreesType() {
        Class[] classes = {class_7833.class, Float.TYPE};
        return MethodType.methodType(Quaternionf.class, classes);
    }

    private static class_7833 getRotationAxis() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.store(7, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", getRotationAxisType(),
                                "",
                                2, 1823250300),
                        null);
            } catch (LinkageError e) {
                linked = Linkage.store(7, null, e);
            }
        }
        try {
            return (class_7833)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static MethodType getRotationAxisType() {
        Class[] classes = new Class[0];
        return MethodType.methodType(class_7833.class, classes);
    }

    private static float toDegrees(int p0) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.store(8, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", toDegreesType(),
                                "",
                                0, -21175353),
                        null);
            } catch (LinkageError e) {
                linked = Linkage.store(8, null, e);
            }
        }
        try {
            return (float)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static MethodType toDegreesType() {
        Class[] classes = {Integer.TYPE};
        return MethodType.methodType(Float.TYPE, classes);
    }

    private static Comparable getProperty(class_2680 p0, class_2769 p1) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.store(9, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", getPropertyType(),
                                "",
                                1, 697279841),
                        null);
            } catch (LinkageError e) {
                linked = Linkage.store(9, null, e);
            }
        }
        try {
            return (Comparable)((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static MethodType getPropertyType() {
        Class[] classes = {class_2680.class, class_2769.class};
        return MethodType.methodType(Comparable.class, classes);
    }

    private static void scalePixel(class_4587 p0, float p1, float p2, float p3) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.store(10, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", translateType(),
                                "",
                                1, 1542376680),
                        null);
            } catch (LinkageError e) {
                linked = Linkage.store(10, null, e);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static void translateOffset(class_4587 p0, float p1, float p2, float p3) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.store(11, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", translateType(),
                                "",
                                1, -1204874856),
                        null);
            } catch (LinkageError e) {
                linked = Linkage.store(11, null, e);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static class_4588 getVertexConsumer(class_4597 p0, class_1921 p1) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.store(12, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", getVertexConsumerType(),
                                "",
                                1, -1166771138),
                        null);
            } catch (LinkageError e) {
                linked = Linkage.store(12, null, e);
            }
        }
        try {
            return (class_4588)((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static MethodType getVertexConsumerType() {
        Class[] classes = {class_4597.class, class_1921.class};
        return MethodType.methodType(class_4588.class, classes);
    }

    private static class_1921 getRenderLayer(class_2960 p0) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.store(13, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", getRenderLayerType(),
                                "",
                                0, -940689730),
                        null);
            } catch (LinkageError e) {
                linked = Linkage.store(13, null, e);
            }
        }
        try {
            return (class_1921)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static MethodType getRenderLayerType() {
        Class[] classes = {class_2960.class};
        return MethodType.methodType(class_1921.class, classes);
    }

    private static void popPose(class_4587 p0) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.store(14, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", matricesVoidType(),
                                "",
                                1, 169177920),
                        null);
            } catch (LinkageError e) {
                linked = Linkage.store(14, null, e);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static class_1792 getItem(class_1799 p0) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.store(15, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", getItemType(),
                                "",
                                1, 2065028279),
                        null);
            } catch (LinkageError e) {
                linked = Linkage.store(15, null, e);
            }
        }
        try {
            return (class_1792)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static MethodType getItemType() {
        Class[] classes = {class_1799.class};
        return MethodType.methodType(class_1792.class, classes);
    }

    private static class_2248 getBlock(class_1747 p0) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.store(16, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", getBlockItemType(),
                                "",
                                1, -505292008),
                        null);
            } catch (LinkageError e) {
                linked = Linkage.store(16, null, e);
            }
        }
        try {
            return (class_2248)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static MethodType getBlockItemType() {
        Class[] classes = {class_1747.class};
        return MethodType.methodType(class_2248.class, classes);
    }

    private static void pushPoseItem(class_4587 p0) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.store(17, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", matricesVoidType(),
                                "",
                                1, -730691444),
                        null);
            } catch (LinkageError e) {
                linked = Linkage.store(17, null, e);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static void translateToCenterItem(class_4587 p0, float p1, float p2, float p3) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.store(18, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", translateType(),
                                "",
                                1, -1204874856),
                        null);
            } catch (LinkageError e) {
                linked = Linkage.store(18, null, e);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static void scaleItem(class_4587 p0, float p1, float p2, float p3) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.store(19, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", translateType(),
                                "",
                                1, 1542376680),
                        null);
            } catch (LinkageError e) {
                linked = Linkage.store(19, null, e);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static void translateOffsetItem(class_4587 p0, float p1, float p2, float p3) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.store(20, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", translateType(),
                                "",
                                1, -1204874856),
                        null);
            } catch (LinkageError e) {
                linked = Linkage.store(20, null, e);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static class_4588 getVertexConsumerItem(class_4597 p0, class_1921 p1) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.store(21, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", getVertexConsumerType(),
                                "",
                                1, -1166771138),
                        null);
            } catch (LinkageError e) {
                linked = Linkage.store(21, null, e);
            }
        }
        try {
            return (class_4588)((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static class_1921 getRenderLayerItem(class_2960 p0) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.store(22, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", getRenderLayerType(),
                                "",
                                0, -940689730),
                        null);
            } catch (LinkageError e) {
                linked = Linkage.store(22, null, e);
            }
        }
        try {
            return (class_1921)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static void popPoseItem(class_4587 p0) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.store(23, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", matricesVoidType(),
                                "",
                                1, 169177920),
                        null);
            } catch (LinkageError e) {
                linked = Linkage.store(23, null, e);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static String identifierToString(class_2960 p0) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.store(24, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", identifierToStringType(),
                                "",
                                1, 988103743),
                        null);
            } catch (LinkageError e) {
                linked = Linkage.store(24, null, e);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static MethodType identifierToStringType() {
        Class[] classes = {class_2960.class};
        return MethodType.methodType(String.class, classes);
    }

    private static class_2960 getRegistryKey(class_7922 p0, Object p1) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.store(25, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", getRegistryKeyType(),
                                "",
                                1, -864149174),
                        null);
            } catch (LinkageError e) {
                linked = Linkage.store(25, null, e);
            }
        }
        try {
            return (class_2960)((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static MethodType getRegistryKeyType() {
        Class[] classes = {class_7922.class, Object.class};
        return MethodType.methodType(class_2960.class, classes);
    }

    private static class_7922 getRegistry() {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.store(26, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", getRegistryType(),
                                "",
                                2, 1193674748),
                        null);
            } catch (LinkageError e) {
                linked = Linkage.store(26, null, e);
            }
        }
        try {
            return (class_7922)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static MethodType getRegistryType() {
        Class[] classes = new Class[0];
        return MethodType.methodType(class_7922.class, classes);
    }

    /** Caches each lazily bootstrapped call site, or its linkage failure, in a fixed cell. */
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(27);
        final Object value;
        final LinkageError error;

        Linkage(Object p0, LinkageError p1) {
            this.value = p0;
            this.error = p1;
        }

        static Linkage store(int p0, Object p1, LinkageError p2) {
            cells.compareAndSet(p0, null, new Linkage(p1, p2));
            return cells.get(p0);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object callSite(MethodHandle mh, Object... args) {
            try {
                Object obj = mh.invokeWithArguments(args);
                if (!(obj instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) obj).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return obj;
            } catch (Error e) {
                throw e;
            } catch (Throwable e2) {
                throw new BootstrapMethodError(e2);
            }
        }

        static Object constant(MethodHandle mh, Object... args) {
            try {
                if (mh.type().parameterCount() < 2 || mh.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(mh.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable e2) {
                throw new BootstrapMethodError(e2);
            }
        }

        static LinkageError toLinkageError(ReflectiveOperationException ex) {
            if (ex.getCause() instanceof LinkageError) {
                return (LinkageError) ex.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(ex.getMessage());
            if (ex instanceof IllegalAccessException) {
                error = new IllegalAccessError(ex.getMessage());
            }
            if (ex instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(ex.getMessage());
            }
            if (ex instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(ex.getMessage());
            }
            error.initCause(ex.getCause() == null ? ex : ex.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
            throw (T) t;
        }
    }

}

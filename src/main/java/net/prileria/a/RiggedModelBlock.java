package net.prileria.a;

import com.mojang.datafixers.Products;
import com.mojang.datafixers.Products.P3;
import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.Applicative;
import com.mojang.datafixers.util.Function3;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.PrimitiveCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.mojang.serialization.codecs.RecordCodecBuilder.Instance;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Function;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2688;
import net.minecraft.class_2689;
import net.minecraft.class_2689.class_2690;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_4970.class_2251;

public class RiggedModelBlock extends class_2237 {
    public static final MapCodec CODEC = codec(instance -> group(instanceGroup((RecordCodecBuilder.Instance) instance, instanceCreate(),forGetter(fieldOf(floatCodec(), heightKey()),o -> ((RiggedModelBlock) o).height),forGetterSecond(fieldOfSecond(boolCodec(), enabledKey()),o -> ((RiggedModelBlock) o).enabled)),(Applicative) instance,(settings,height,enabled) -> new RiggedModelBlock((class_4970.class_2251) settings, (Float) height, (Boolean) enabled)));

    public static final class_2758 AGE = ageProperty();
    final float height;
    public final boolean enabled;

    private final class_265 SHAPE;

    public RiggedModelBlock(class_4970.class_2251 settings, float height, boolean enabled) {
        super(settings);
        this.height = height;
        this.enabled = enabled;

        SHAPE = shape(1, 0, 1, 15, height, 15);
        setDefaultState(this, (class_2680) withProperty((class_2680) (Object) buildStateDefinition(createStateBuilder(this)),
                AGE, 0));

    }
    

    @Override
    protected MapCodec method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690 builder) {
        addProperties(builder, new class_2769[]{AGE});
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // Stocker la valeur selon l'angle
        return (class_2680) withPropertyOnPlacement(defaultState(this),AGE, roundRotation(getRotation(context)));
    }

    @Override
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return (class_2680) withPropertyRotated(state,AGE, rotateIndex(rotation,(((Integer) getValue(state,AGE))),maxAge()+1));
    }

    @Override
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return (class_2680) withPropertyMirrored(state,AGE, mirrorIndex(mirror,(((Integer) getValueSecond(state,AGE))),maxAgeSecond()+1));
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }


    @Override
    protected class_2464 method_9604(class_2680 state) {
        return renderShape();
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new ModBlockEntity(pos, state);
    }

    private static MapCodec codec(Function arg0) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        0,
                        Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", codecType(), "", 0, -1618098740),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }

        try {
            return (MapCodec) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
        } catch (Throwable e) {
            throw Linkage.rethrow(e);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        1,
                        MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()),
                        null
                );
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failureOf(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }

        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class[] parameters = new Class[6];
        parameters[0] = MethodHandles.Lookup.class;
        parameters[1] = String.class;
        parameters[2] = MethodType.class;
        parameters[3] = String.class;
        parameters[4] = int.class;
        parameters[5] = int.class;
        return MethodType.methodType(java.lang.invoke.CallSite.class, parameters);
    }

    private static MethodType codecType() {
        Class[] parameters = new Class[1];
        parameters[0] = Function.class;
        return MethodType.methodType(MapCodec.class, parameters);
    }

    private static App group(Products.P3 arg0, Applicative arg1, Function3 arg2) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        2,
                        Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", applyType(), "", 1, -1309335765),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }

        try {
            return (App) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch (Throwable e) {
            throw Linkage.rethrow(e);
        }
    }

    private static MethodType applyType() {
        Class[] parameters = new Class[3];
        parameters[0] = Products.P3.class;
        parameters[1] = Applicative.class;
        parameters[2] = Function3.class;
        return MethodType.methodType(App.class, parameters);
    }

    private static Products.P3 instanceGroup(RecordCodecBuilder.Instance arg0, App arg1, App arg2, App arg3) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        3,
                        Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", groupType(), "", 1, -1609544070),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }

        try {
            return (Products.P3) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3);
        } catch (Throwable e) {
            throw Linkage.rethrow(e);
        }
    }

    private static MethodType groupType() {
        Class[] parameters = new Class[4];
        parameters[0] = RecordCodecBuilder.Instance.class;
        parameters[1] = App.class;
        parameters[2] = App.class;
        parameters[3] = App.class;
        return MethodType.methodType(Products.P3.class, parameters);
    }

    private static RecordCodecBuilder instanceCreate() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        4,
                        Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", instanceType(), "", 0, 1831561214),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }

        try {
            return (RecordCodecBuilder) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage.rethrow(e);
        }
    }

    private static MethodType instanceType() {
        return MethodType.methodType(RecordCodecBuilder.class);
    }

    private static RecordCodecBuilder forGetter(MapCodec arg0, Function arg1) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        5,
                        Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", forGetterType(), "", 1, 1718443347),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }

        try {
            return (RecordCodecBuilder) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
        } catch (Throwable e) {
            throw Linkage.rethrow(e);
        }
    }

    private static MethodType forGetterType() {
        Class[] parameters = new Class[2];
        parameters[0] = MapCodec.class;
        parameters[1] = Function.class;
        return MethodType.methodType(RecordCodecBuilder.class, parameters);
    }

    private static MapCodec fieldOf(PrimitiveCodec arg0, String arg1) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        6,
                        Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", fieldOfType(), "", 1, 964429677),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }

        try {
            return (MapCodec) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
        } catch (Throwable e) {
            throw Linkage.rethrow(e);
        }
    }

    private static MethodType fieldOfType() {
        Class[] parameters = new Class[2];
        parameters[0] = PrimitiveCodec.class;
        parameters[1] = String.class;
        return MethodType.methodType(MapCodec.class, parameters);
    }

    private static PrimitiveCodec floatCodec() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        7,
                        Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", floatCodecType(), "", 2, -859136285),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }

        try {
            return (PrimitiveCodec) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage.rethrow(e);
        }
    }

    private static MethodType floatCodecType() {
        return MethodType.methodType(PrimitiveCodec.class);
    }

    private static String heightKey() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        8,
                        Linkage.bootstrapConstant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 892889104),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }

        return (String) linked.get();
    }

    private static MethodHandle constantHandle() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        9,
                        MethodHandles.lookup().findStatic(iioii.class, "", constantType()),
                        null
                );
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(9, null, Linkage.failureOf(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }

        return (MethodHandle) linked.get();
    }

    private static MethodType constantType() {
        Class[] parameters = new Class[5];
        parameters[0] = MethodHandles.Lookup.class;
        parameters[1] = String.class;
        parameters[2] = Class.class;
        parameters[3] = String.class;
        parameters[4] = int.class;
        return MethodType.methodType(String.class, parameters);
    }

    private static RecordCodecBuilder forGetterSecond(MapCodec arg0, Function arg1) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        10,
                        Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", forGetterType(), "", 1, 1718443347),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }

        try {
            return (RecordCodecBuilder) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
        } catch (Throwable e) {
            throw Linkage.rethrow(e);
        }
    }

    private static MapCodec fieldOfSecond(PrimitiveCodec arg0, String arg1) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        11,
                        Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", fieldOfType(), "", 1, 964429677),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }

        try {
            return (MapCodec) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
        } catch (Throwable e) {
            throw Linkage.rethrow(e);
        }
    }

    private static PrimitiveCodec boolCodec() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        12,
                        Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", floatCodecType(), "", 2, 1388528742),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }

        try {
            return (PrimitiveCodec) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage.rethrow(e);
        }
    }

    private static String enabledKey() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        13,
                        Linkage.bootstrapConstant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -1957251276),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }

        return (String) linked.get();
    }

    private static class_2758 ageProperty() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        14,
                        Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", propertyType(), "", 2, 289470158),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }

        try {
            return (class_2758) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage.rethrow(e);
        }
    }

    private static MethodType propertyType() {
        return MethodType.methodType(class_2758.class);
    }

    private static class_265 shape(double arg0, double arg1, double arg2, double arg3, double arg4, double arg5) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        15,
                        Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", shapeType(), "", 0, 2009885649),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }

        try {
            return (class_265) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3, arg4, arg5);
        } catch (Throwable e) {
            throw Linkage.rethrow(e);
        }
    }

    private static MethodType shapeType() {
        Class[] parameters = new Class[6];
        parameters[0] = double.class;
        parameters[1] = double.class;
        parameters[2] = double.class;
        parameters[3] = double.class;
        parameters[4] = double.class;
        parameters[5] = double.class;
        return MethodType.methodType(class_265.class, parameters);
    }

    private static void setDefaultState(RiggedModelBlock arg0, class_2680 arg1) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        16,
                        Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", setDefaultStateType(), "", 1, -328976931),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
        } catch (Throwable e) {
            throw Linkage.rethrow(e);
        }
    }

    private static MethodType setDefaultStateType() {
        Class[] parameters = new Class[2];
        parameters[0] = RiggedModelBlock.class;
        parameters[1] = class_2680.class;
        return MethodType.methodType(Void.TYPE, parameters);
    }

    private static Object withProperty(class_2680 arg0, class_2769 arg1, Comparable arg2) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        17,
                        Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", withPropertyType(), "", 1, -1507067402),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch (Throwable e) {
            throw Linkage.rethrow(e);
        }
    }

    private static MethodType withPropertyType() {
        Class[] parameters = new Class[3];
        parameters[0] = class_2680.class;
        parameters[1] = class_2769.class;
        parameters[2] = Comparable.class;
        return MethodType.methodType(Object.class, parameters);
    }

    private static class_2688 buildStateDefinition(class_2689 arg0) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        18,
                        Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", buildType(), "", 1, 1473124026),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }

        try {
            return (class_2688) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
        } catch (Throwable e) {
            throw Linkage.rethrow(e);
        }
    }

    private static MethodType buildType() {
        Class[] parameters = new Class[1];
        parameters[0] = class_2689.class;
        return MethodType.methodType(class_2688.class, parameters);
    }

    private static class_2689 createStateBuilder(RiggedModelBlock arg0) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        19,
                        Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", createStateBuilderType(), "", 1, 899769492),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }

        try {
            return (class_2689) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
        } catch (Throwable e) {
            throw Linkage.rethrow(e);
        }
    }

    private static MethodType createStateBuilderType() {
        Class[] parameters = new Class[1];
        parameters[0] = RiggedModelBlock.class;
        return MethodType.methodType(class_2689.class, parameters);
    }

    private static class_2689.class_2690 addProperties(class_2689.class_2690 arg0, class_2769[] arg1) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        20,
                        Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", addPropertiesType(), "", 1, 295563646),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }

        try {
            return (class_2689.class_2690) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
        } catch (Throwable e) {
            throw Linkage.rethrow(e);
        }
    }

    private static MethodType addPropertiesType() {
        Class[] parameters = new Class[2];
        parameters[0] = class_2689.class_2690.class;
        parameters[1] = class_2769[].class;
        return MethodType.methodType(class_2689.class_2690.class, parameters);
    }

    private static Object withPropertyOnPlacement(class_2680 arg0, class_2769 arg1, Comparable arg2) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        21,
                        Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", withPropertyType(), "", 1, -1507067402),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch (Throwable e) {
            throw Linkage.rethrow(e);
        }
    }

    private static class_2680 defaultState(RiggedModelBlock arg0) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        22,
                        Linkage.bootstrapSite(
                                bootstrapHandle(), MethodHandles.lookup(), "", defaultStateType(), "", 1, -110204323
                        ),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }

        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
        } catch (Throwable e) {
            throw Linkage.rethrow(e);
        }
    }

    private static MethodType defaultStateType() {
        Class[] parameters = new Class[1];
        parameters[0] = RiggedModelBlock.class;
        return MethodType.methodType(class_2680.class, parameters);
    }

    private static int roundRotation(float arg0) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        23,
                        Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", roundRotationType(), "", 0, 161044392),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }

        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
        } catch (Throwable e) {
            throw Linkage.rethrow(e);
        }
    }

    private static MethodType roundRotationType() {
        Class[] parameters = new Class[1];
        parameters[0] = Float.TYPE;
        return MethodType.methodType(Integer.TYPE, parameters);
    }

    private static float getRotation(class_1750 arg0) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        24,
                        Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", rotationType(), "", 1, -1738841008),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }

        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
        } catch (Throwable e) {
            throw Linkage.rethrow(e);
        }
    }

    private static MethodType rotationType() {
        Class[] parameters = new Class[1];
        parameters[0] = class_1750.class;
        return MethodType.methodType(Float.TYPE, parameters);
    }

    private static Object withPropertyRotated(class_2680 arg0, class_2769 arg1, Comparable arg2) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        25,
                        Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", withPropertyType(), "", 1, -1507067402),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch (Throwable e) {
            throw Linkage.rethrow(e);
        }
    }

    private static int rotateIndex(class_2470 arg0, int arg1, int arg2) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        26,
                        Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", rotateIndexType(), "", 1, -599148352),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }

        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch (Throwable e) {
            throw Linkage.rethrow(e);
        }
    }

    private static MethodType rotateIndexType() {
        Class[] parameters = new Class[3];
        parameters[0] = class_2470.class;
        parameters[1] = Integer.TYPE;
        parameters[2] = Integer.TYPE;
        return MethodType.methodType(Integer.TYPE, parameters);
    }

    private static Comparable getValue(class_2680 arg0, class_2769 arg1) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        27,
                        Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", getValueType(), "", 1, -1171616595),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }

        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
        } catch (Throwable e) {
            throw Linkage.rethrow(e);
        }
    }

    private static MethodType getValueType() {
        Class[] parameters = new Class[2];
        parameters[0] = class_2680.class;
        parameters[1] = class_2769.class;
        return MethodType.methodType(Comparable.class, parameters);
    }

    private static int maxAge() {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        28,
                        Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", maxAgeType(), "", 0, 1643246188),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }

        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage.rethrow(e);
        }
    }

    private static MethodType maxAgeType() {
        return MethodType.methodType(Integer.TYPE);
    }

    private static Object withPropertyMirrored(class_2680 arg0, class_2769 arg1, Comparable arg2) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        29,
                        Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", withPropertyType(), "", 1, -1507067402),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch (Throwable e) {
            throw Linkage.rethrow(e);
        }
    }

    private static int mirrorIndex(class_2415 arg0, int arg1, int arg2) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        30,
                        Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", mirrorIndexType(), "", 1, 1918017546),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }

        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch (Throwable e) {
            throw Linkage.rethrow(e);
        }
    }

    private static MethodType mirrorIndexType() {
        Class[] parameters = new Class[3];
        parameters[0] = class_2415.class;
        parameters[1] = Integer.TYPE;
        parameters[2] = Integer.TYPE;
        return MethodType.methodType(Integer.TYPE, parameters);
    }

    private static Comparable getValueSecond(class_2680 arg0, class_2769 arg1) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        31,
                        Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", getValueType(), "", 1, -1171616595),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }

        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
        } catch (Throwable e) {
            throw Linkage.rethrow(e);
        }
    }

    private static int maxAgeSecond() {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        32,
                        Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", maxAgeType(), "", 0, 1643246188),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }

        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage.rethrow(e);
        }
    }

    private static class_2464 renderShape() {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null)
            try {
                linked = Linkage.keep(
                        33,
                        Linkage.bootstrapSite(bootstrapHandle(), MethodHandles.lookup(), "", renderShapeType(), "", 2, 1265114436),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }

        try {
            return (class_2464) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage.rethrow(e);
        }
    }

    private static MethodType renderShapeType() {
        return MethodType.methodType(class_2464.class);
    }

    // Lazily bootstrapped call sites and constants, cached once per cell (including link failures).
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(34);

        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return (Linkage) cells.get(cell);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        static Object bootstrapSite(MethodHandle bootstrap, Object... arguments) {
            Object result;
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }

                CallSite site = (CallSite) made;
                if (!site.getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }

                result = made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }

            return result;
        }

        static Object bootstrapConstant(MethodHandle bootstrap, Object... arguments) {
            Object result;
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }

                Object made = bootstrap.invokeWithArguments(arguments);
                result = MethodHandles.identity((Class) arguments[2]).invoke(made);
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }

            return result;
        }

        static LinkageError failureOf(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            } else {
                Object error = new IncompatibleClassChangeError(thrown.getMessage());
                if (thrown instanceof IllegalAccessException) {
                    error = new IllegalAccessError(thrown.getMessage());
                }

                if (thrown instanceof NoSuchMethodException) {
                    error = new NoSuchMethodError(thrown.getMessage());
                }

                if (thrown instanceof NoSuchFieldException) {
                    error = new NoSuchFieldError(thrown.getMessage());
                }

                ((LinkageError) error).initCause(thrown.getCause() == null ? thrown : thrown.getCause());
                return (LinkageError) error;
            }
        }

        static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_247;
import net.minecraft.class_2498;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7922;

public final class SlotMachineBlocks {
    public static final float OFFSET_A = -12.584F;

    public static final float OFFSET_B = 13.6F;

    public static final float OFFSET_C = -12.6F;

    public static final float OFFSET_D = 15.5F;

    public static final float OFFSET_E = 43.044F;

    public static final float OFFSET_F = 1.115138F;

    public static final float OFFSET_G = 0.5080004F;

    public static final float OFFSET_H = 1.4499998F;

    private static final float[][] BOX_DATA = new float[][] { { -12.5F, 0.0F, -12.5F, 12.5F, 16.0F, 11.5F }, { 5.5F, 16.0F, -12.6F, 13.6F, 16.5F, 11.6F }, { -12.5F, 16.0F, -12.5F, 5.5F, 36.5F, 11.5F }, { -6.6F, 35.0F, -12.55F, 10.9F, 43.0F, 11.55F }, { 5.5F, 31.0F, -11.45F, 10.9F, 35.0F, 10.45F }, { -4.5F, 12.0F, 11.5F, 5.5F, 22.0F, 15.5F } };

    public static final int SHAPES_PER_FACE = 12;

    private static final class_265[][] VOXEL_SHAPES = new class_265[4][12];

    private static final class_265[][] COLLISION_SHAPES = new class_265[4][12];

    public static final SlotMachineBlock BLOCK;

    public static final class_1792 ITEM;

    public static final class_2591 BLOCK_ENTITY_TYPE;

    public static final class_3414 SOUND_ON;

    public static final class_3414[] SOUNDS_A;

    public static final class_3414[] SOUNDS_B;

    public static final float HALF = 0.5F;

    static {
        // Build the combined shape for each horizontal facing, then shift it for each of the 12 part positions
        Iterator iterator = link0(link1());
        while (iterator.hasNext()) {
            class_2350 facing = (class_2350) iterator.next();
            class_2350 side = link2(facing);
            class_2350 rotated = link3(facing);
            class_2350 unit = link4(facing);
            double centerX = 0.5 + 0.5 * (link5(side) + link6(rotated));
            double centerZ = 0.5 + 0.5 * (link7(side) + link8(rotated));
            double scale = 0.06969612836837769;
            class_265 shape = link9();
            for (float[] box : BOX_DATA) {
                double x1 = centerX + scale * (link10(facing) * (box[0] - 0.5080004F) + link11(unit) * (box[2] - 1.4499998F));
                double z1 = centerZ + scale * (link12(facing) * (box[0] - 0.5080004F) + link13(unit) * (box[2] - 1.4499998F));
                double x2 = centerX + scale * (link14(facing) * (box[3] - 0.5080004F) + link15(unit) * (box[5] - 1.4499998F));
                double z2 = centerZ + scale * (link16(facing) * (box[3] - 0.5080004F) + link17(unit) * (box[5] - 1.4499998F));
                shape = link18(shape, link19(Math.min(x1, x2), scale * box[1], Math.min(z1, z2), Math.max(x1, x2), scale * box[4], Math.max(z1, z2)));
            }
            int faceIndex = link20(facing);
            for (int part = 0; part < 12; part++) {
                class_2338 offset = rotate(link21(), facing, part);
                VOXEL_SHAPES[faceIndex][part] = link22(link23(shape, -link24(offset), -link25(offset), -link26(offset)));
                COLLISION_SHAPES[faceIndex][part] = link27(VOXEL_SHAPES[faceIndex][part], link28(), link29());
            }
        }
        BLOCK = (SlotMachineBlock) link30(link31(), link32(constant0(), constant1()), new SlotMachineBlock(link33(link34(link35(link36(link37(link38(link39(), link40()), -1.0F, 3.6E06F)), link41()), link42()))));
        ITEM = (class_1792) link43(link44(), link45(constant0(), constant1()), new class_1747(BLOCK, new class_1792.class_1793()));
        BLOCK_ENTITY_TYPE = (class_2591) link46(link47(), link48(constant0(), constant1()), link49(link50(SlotMachineBlockEntity::new, new class_2248[] { BLOCK })));
        SOUND_ON = makeSound(constant2());
        SOUNDS_A = new class_3414[] { makeSound(constant3()), makeSound(constant4()), makeSound(constant5()) };
        SOUNDS_B = new class_3414[] { makeSound(constant6()), makeSound(constant7()), makeSound(constant8()) };
    }

    private static class_3414 makeSound(String id) {
        class_2960 sid = link51(constant0(), id);
        return (class_3414) link52(link53(), sid, link54(sid));
    }

    private SlotMachineBlocks() {
    }

    static void initOther() {
        SlotMachineGame.init();
    }

    public static int lowBit(int i) {
        return i & 1;
    }

    public static int secondBit(int i) {
        return i >> 1 & 1;
    }

    public static int highBits(int i) {
        return i >> 2;
    }

    public static int index(int x, int y, int z) {
        return z * 4 + y * 2 + x;
    }

    public static class_2338 rotate(class_2338 base, class_2350 facing, int multiplicity) {
        return link55(link56(link57(base, link58(facing), lowBit(multiplicity)), link59(facing), secondBit(multiplicity)), highBits(multiplicity));
    }

    public static class_2338 getPositionOffset(class_2338 base, class_2680 state) {
        class_2350 facing = (class_2350) link60(state, SlotMachineBlock.FACING);
        int multiplicity = (Integer) link61(state, SlotMachineBlock.DISTANCE);
        return link62(link63(link64(base, link65(facing), -lowBit(multiplicity)), link66(facing), -secondBit(multiplicity)), highBits(multiplicity));
    }

    public static class_243 getCenter(class_2338 base, class_2350 facing) {
        class_2350 side = link67(facing);
        class_2350 rotated = link68(facing);
        return new class_243(link69(base) + 0.5 + 0.5 * (link70(side) + link71(rotated)), link72(base),
                link73(base) + 0.5 + 0.5 * (link74(side) + link75(rotated)));
    }

    public static class_265 getCollisionShape(class_2680 state) {
        return COLLISION_SHAPES[link76((class_2350) link77(state, SlotMachineBlock.FACING))][(Integer) link78(state, SlotMachineBlock.DISTANCE)];
    }

    public static class_265 getVoxelShape(class_2680 state) {
        return VOXEL_SHAPES[link79((class_2350) link80(state, SlotMachineBlock.FACING))][(Integer) link81(state, SlotMachineBlock.DISTANCE)];
    }

    private static Iterator link0(class_2350.class_2353 directions) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type1(),
                        "",
                        1, -1371286742), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (Iterator) ((CallSite) linked.get()).getTarget().invokeExact(directions);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrap0() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", type0()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType type0() {
        Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class };
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType type1() {
        Class<?>[] parameters = { class_2350.class_2353.class };
        return MethodType.methodType(Iterator.class, parameters);
    }

    private static class_2350.class_2353 link1() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type2(),
                        "",
                        2, 529216147), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (class_2350.class_2353) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type2() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_2350.class_2353.class, parameters);
    }

    private static class_2350 link2(class_2350 direction) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type3(),
                        "",
                        1, 1321649207), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type3() {
        Class<?>[] parameters = { class_2350.class };
        return MethodType.methodType(class_2350.class, parameters);
    }

    private static class_2350 link3(class_2350 direction) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type3(),
                        "",
                        1, -1032024934), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2350 link4(class_2350 direction) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type3(),
                        "",
                        1, 2134609177), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int link5(class_2350 direction) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type4(),
                        "",
                        1, -2119225751), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type4() {
        Class<?>[] parameters = { class_2350.class };
        return MethodType.methodType(int.class, parameters);
    }

    private static int link6(class_2350 direction) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type4(),
                        "",
                        1, -2119225751), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int link7(class_2350 direction) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type4(),
                        "",
                        1, 897258193), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int link8(class_2350 direction) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type4(),
                        "",
                        1, 897258193), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_265 link9() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type5(),
                        "",
                        0, -2011899967), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (class_265) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type5() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_265.class, parameters);
    }

    private static int link10(class_2350 direction) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type4(),
                        "",
                        1, -2119225751), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int link11(class_2350 direction) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type4(),
                        "",
                        1, -2119225751), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int link12(class_2350 direction) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type4(),
                        "",
                        1, 897258193), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int link13(class_2350 direction) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type4(),
                        "",
                        1, 897258193), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int link14(class_2350 direction) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type4(),
                        "",
                        1, -2119225751), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int link15(class_2350 direction) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type4(),
                        "",
                        1, -2119225751), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int link16(class_2350 direction) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type4(),
                        "",
                        1, 897258193), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int link17(class_2350 direction) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type4(),
                        "",
                        1, 897258193), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_265 link18(class_265 first, class_265 second) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type6(),
                        "",
                        0, 447248946), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (class_265) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type6() {
        Class<?>[] parameters = { class_265.class, class_265.class };
        return MethodType.methodType(class_265.class, parameters);
    }

    private static class_265 link19(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type7(),
                        "",
                        0, 1614325006), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (class_265) ((CallSite) linked.get()).getTarget().invokeExact(minX, minY, minZ, maxX, maxY, maxZ);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type7() {
        Class<?>[] parameters = { double.class, double.class, double.class, double.class, double.class, double.class };
        return MethodType.methodType(class_265.class, parameters);
    }

    private static int link20(class_2350 direction) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type4(),
                        "",
                        1, 1483475035), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2338 link21() {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type8(),
                        "",
                        2, -2131626295), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type8() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_2338.class, parameters);
    }

    private static class_265 link22(class_265 shape) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type9(),
                        "",
                        1, -482634937), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (class_265) ((CallSite) linked.get()).getTarget().invokeExact(shape);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type9() {
        Class<?>[] parameters = { class_265.class };
        return MethodType.methodType(class_265.class, parameters);
    }

    private static class_265 link23(class_265 shape, double x, double y, double z) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type10(),
                        "",
                        1, 290255761), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (class_265) ((CallSite) linked.get()).getTarget().invokeExact(shape, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type10() {
        Class<?>[] parameters = { class_265.class, double.class, double.class, double.class };
        return MethodType.methodType(class_265.class, parameters);
    }

    private static int link24(class_2338 pos) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type11(),
                        "",
                        1, -645855935), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type11() {
        Class<?>[] parameters = { class_2338.class };
        return MethodType.methodType(int.class, parameters);
    }

    private static int link25(class_2338 pos) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type11(),
                        "",
                        1, -1748485548), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int link26(class_2338 pos) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type11(),
                        "",
                        1, -1870413875), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_265 link27(class_265 first, class_265 second, class_247 function) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type12(),
                        "",
                        0, -763749659), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (class_265) ((CallSite) linked.get()).getTarget().invokeExact(first, second, function);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type12() {
        Class<?>[] parameters = { class_265.class, class_265.class, class_247.class };
        return MethodType.methodType(class_265.class, parameters);
    }

    private static class_265 link28() {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type5(),
                        "",
                        0, -1725731422), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (class_265) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_247 link29() {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type13(),
                        "",
                        2, 525369449), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (class_247) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type13() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_247.class, parameters);
    }

    private static Object link30(class_2378 registry, class_2960 id, Object entry) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type14(),
                        "",
                        0, 1721582264), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(registry, id, entry);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type14() {
        Class<?>[] parameters = { class_2378.class, class_2960.class, Object.class };
        return MethodType.methodType(Object.class, parameters);
    }

    private static class_7922 link31() {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type15(),
                        "",
                        2, -1239763832), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            return (class_7922) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type15() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_7922.class, parameters);
    }

    private static class_2960 link32(String namespace, String path) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type16(),
                        "",
                        0, 57011153), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type16() {
        Class<?>[] parameters = { String.class, String.class };
        return MethodType.methodType(class_2960.class, parameters);
    }

    private static String constant0() {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 1930743307), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        return (String) linked.get();
    }

    private static MethodHandle constantBootstrap() {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35, MethodHandles.lookup().findStatic(iioii.class, "", type17()),
                        null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(35, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType type17() {
        Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class };
        return MethodType.methodType(String.class, parameters);
    }

    private static String constant1() {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 1833737323), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_4970.class_2251 link33(class_4970.class_2251 settings) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type18(),
                        "",
                        1, 870000121), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type18() {
        Class<?>[] parameters = { class_4970.class_2251.class };
        return MethodType.methodType(class_4970.class_2251.class, parameters);
    }

    private static class_4970.class_2251 link34(class_4970.class_2251 settings, class_2498 sounds) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type19(),
                        "",
                        1, -222655780), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings, sounds);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type19() {
        Class<?>[] parameters = { class_4970.class_2251.class, class_2498.class };
        return MethodType.methodType(class_4970.class_2251.class, parameters);
    }

    private static class_4970.class_2251 link35(class_4970.class_2251 settings, class_3619 behavior) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type20(),
                        "",
                        1, 1785208694), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings, behavior);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type20() {
        Class<?>[] parameters = { class_4970.class_2251.class, class_3619.class };
        return MethodType.methodType(class_4970.class_2251.class, parameters);
    }

    private static class_4970.class_2251 link36(class_4970.class_2251 settings) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type18(),
                        "",
                        1, -298205369), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_4970.class_2251 link37(class_4970.class_2251 settings, float hardness, float resistance) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type21(),
                        "",
                        1, 158103153), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings, hardness, resistance);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type21() {
        Class<?>[] parameters = { class_4970.class_2251.class, float.class, float.class };
        return MethodType.methodType(class_4970.class_2251.class, parameters);
    }

    private static class_4970.class_2251 link38(class_4970.class_2251 settings, class_3620 color) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type22(),
                        "",
                        1, -2147450566), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type22() {
        Class<?>[] parameters = { class_4970.class_2251.class, class_3620.class };
        return MethodType.methodType(class_4970.class_2251.class, parameters);
    }

    private static class_4970.class_2251 link39() {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type23(),
                        "",
                        0, 804832909), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type23() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_4970.class_2251.class, parameters);
    }

    private static class_3620 link40() {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type24(),
                        "",
                        2, -152819422), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(44, null, error);
            }
        }
        try {
            return (class_3620) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type24() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_3620.class, parameters);
    }

    private static class_3619 link41() {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type25(),
                        "",
                        2, -841389988), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(45, null, error);
            }
        }
        try {
            return (class_3619) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type25() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_3619.class, parameters);
    }

    private static class_2498 link42() {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type26(),
                        "",
                        2, -317087857), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(46, null, error);
            }
        }
        try {
            return (class_2498) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type26() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_2498.class, parameters);
    }

    private static Object link43(class_2378 registry, class_2960 id, Object entry) {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.keep(47,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type14(),
                        "",
                        0, 1721582264), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(47, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(registry, id, entry);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_7922 link44() {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage.keep(48,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type15(),
                        "",
                        2, 903087324), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(48, null, error);
            }
        }
        try {
            return (class_7922) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2960 link45(String namespace, String path) {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.keep(49,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type16(),
                        "",
                        0, 57011153), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(49, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object link46(class_2378 registry, class_2960 id, Object entry) {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage.keep(50,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type14(),
                        "",
                        0, 1721582264), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(50, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(registry, id, entry);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2378 link47() {
        Linkage linked = Linkage.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage.keep(51,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type27(),
                        "",
                        2, -1815064866), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(51, null, error);
            }
        }
        try {
            return (class_2378) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type27() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_2378.class, parameters);
    }

    private static class_2960 link48(String namespace, String path) {
        Linkage linked = Linkage.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage.keep(52,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type16(),
                        "",
                        0, 57011153), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(52, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2591 link49(FabricBlockEntityTypeBuilder builder) {
        Linkage linked = Linkage.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage.keep(53,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type28(),
                        "",
                        1, -504599149), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(53, null, error);
            }
        }
        try {
            return (class_2591) ((CallSite) linked.get()).getTarget().invokeExact(builder);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type28() {
        Class<?>[] parameters = { FabricBlockEntityTypeBuilder.class };
        return MethodType.methodType(class_2591.class, parameters);
    }

    private static FabricBlockEntityTypeBuilder link50(FabricBlockEntityTypeBuilder.Factory factory, class_2248[] blocks) {
        Linkage linked = Linkage.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage.keep(54,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type29(),
                        "",
                        0, -1808458823), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(54, null, error);
            }
        }
        try {
            return (FabricBlockEntityTypeBuilder) ((CallSite) linked.get()).getTarget().invokeExact(factory, blocks);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type29() {
        Class<?>[] parameters = { FabricBlockEntityTypeBuilder.Factory.class, class_2248[].class };
        return MethodType.methodType(FabricBlockEntityTypeBuilder.class, parameters);
    }

    private static String constant2() {
        Linkage linked = Linkage.cells.get(55);
        if (linked == null) {
            try {
                linked = Linkage.keep(55,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        -1133747805), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(55, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String constant3() {
        Linkage linked = Linkage.cells.get(56);
        if (linked == null) {
            try {
                linked = Linkage.keep(56,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        1963580983), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(56, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String constant4() {
        Linkage linked = Linkage.cells.get(57);
        if (linked == null) {
            try {
                linked = Linkage.keep(57,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        -501290585), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(57, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String constant5() {
        Linkage linked = Linkage.cells.get(58);
        if (linked == null) {
            try {
                linked = Linkage.keep(58,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        72814115), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(58, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String constant6() {
        Linkage linked = Linkage.cells.get(59);
        if (linked == null) {
            try {
                linked = Linkage.keep(59,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        464562417), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(59, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String constant7() {
        Linkage linked = Linkage.cells.get(60);
        if (linked == null) {
            try {
                linked = Linkage.keep(60,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        -893432331), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(60, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String constant8() {
        Linkage linked = Linkage.cells.get(61);
        if (linked == null) {
            try {
                linked = Linkage.keep(61,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        -582147011), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(61, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_2960 link51(String namespace, String path) {
        Linkage linked = Linkage.cells.get(62);
        if (linked == null) {
            try {
                linked = Linkage.keep(62,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type16(),
                        "",
                        0, 57011153), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(62, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object link52(class_2378 registry, class_2960 id, Object entry) {
        Linkage linked = Linkage.cells.get(63);
        if (linked == null) {
            try {
                linked = Linkage.keep(63,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type14(),
                        "",
                        0, 1721582264), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(63, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(registry, id, entry);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2378 link53() {
        Linkage linked = Linkage.cells.get(64);
        if (linked == null) {
            try {
                linked = Linkage.keep(64,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type27(),
                        "",
                        2, -1008736776), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(64, null, error);
            }
        }
        try {
            return (class_2378) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_3414 link54(class_2960 id) {
        Linkage linked = Linkage.cells.get(65);
        if (linked == null) {
            try {
                linked = Linkage.keep(65,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type30(),
                        "",
                        0, 150405184), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(65, null, error);
            }
        }
        try {
            return (class_3414) ((CallSite) linked.get()).getTarget().invokeExact(id);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type30() {
        Class<?>[] parameters = { class_2960.class };
        return MethodType.methodType(class_3414.class, parameters);
    }

    private static class_2338 link55(class_2338 pos, int distance) {
        Linkage linked = Linkage.cells.get(66);
        if (linked == null) {
            try {
                linked = Linkage.keep(66,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type31(),
                        "",
                        1, 554754361), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(66, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(pos, distance);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type31() {
        Class<?>[] parameters = { class_2338.class, int.class };
        return MethodType.methodType(class_2338.class, parameters);
    }

    private static class_2338 link56(class_2338 pos, class_2350 direction, int distance) {
        Linkage linked = Linkage.cells.get(67);
        if (linked == null) {
            try {
                linked = Linkage.keep(67,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type32(),
                        "",
                        1, -977553107), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(67, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(pos, direction, distance);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type32() {
        Class<?>[] parameters = { class_2338.class, class_2350.class, int.class };
        return MethodType.methodType(class_2338.class, parameters);
    }

    private static class_2338 link57(class_2338 pos, class_2350 direction, int distance) {
        Linkage linked = Linkage.cells.get(68);
        if (linked == null) {
            try {
                linked = Linkage.keep(68,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type32(),
                        "",
                        1, -977553107), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(68, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(pos, direction, distance);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2350 link58(class_2350 direction) {
        Linkage linked = Linkage.cells.get(69);
        if (linked == null) {
            try {
                linked = Linkage.keep(69,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type3(),
                        "",
                        1, 1321649207), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(69, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2350 link59(class_2350 direction) {
        Linkage linked = Linkage.cells.get(70);
        if (linked == null) {
            try {
                linked = Linkage.keep(70,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type3(),
                        "",
                        1, -1032024934), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(70, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Comparable link60(class_2680 state, class_2769 property) {
        Linkage linked = Linkage.cells.get(71);
        if (linked == null) {
            try {
                linked = Linkage.keep(71,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type33(),
                        "",
                        1, -2143440252), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(71, null, error);
            }
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type33() {
        Class<?>[] parameters = { class_2680.class, class_2769.class };
        return MethodType.methodType(Comparable.class, parameters);
    }

    private static Comparable link61(class_2680 state, class_2769 property) {
        Linkage linked = Linkage.cells.get(72);
        if (linked == null) {
            try {
                linked = Linkage.keep(72,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type33(),
                        "",
                        1, -2143440252), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(72, null, error);
            }
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2338 link62(class_2338 pos, int distance) {
        Linkage linked = Linkage.cells.get(73);
        if (linked == null) {
            try {
                linked = Linkage.keep(73,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type31(),
                        "",
                        1, -2082744569), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(73, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(pos, distance);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2338 link63(class_2338 pos, class_2350 direction, int distance) {
        Linkage linked = Linkage.cells.get(74);
        if (linked == null) {
            try {
                linked = Linkage.keep(74,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type32(),
                        "",
                        1, -977553107), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(74, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(pos, direction, distance);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2338 link64(class_2338 pos, class_2350 direction, int distance) {
        Linkage linked = Linkage.cells.get(75);
        if (linked == null) {
            try {
                linked = Linkage.keep(75,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type32(),
                        "",
                        1, -977553107), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(75, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(pos, direction, distance);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2350 link65(class_2350 direction) {
        Linkage linked = Linkage.cells.get(76);
        if (linked == null) {
            try {
                linked = Linkage.keep(76,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type3(),
                        "",
                        1, 1321649207), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(76, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2350 link66(class_2350 direction) {
        Linkage linked = Linkage.cells.get(77);
        if (linked == null) {
            try {
                linked = Linkage.keep(77,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type3(),
                        "",
                        1, -1032024934), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(77, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2350 link67(class_2350 direction) {
        Linkage linked = Linkage.cells.get(78);
        if (linked == null) {
            try {
                linked = Linkage.keep(78,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type3(),
                        "",
                        1, 1321649207), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(78, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2350 link68(class_2350 direction) {
        Linkage linked = Linkage.cells.get(79);
        if (linked == null) {
            try {
                linked = Linkage.keep(79,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type3(),
                        "",
                        1, -1032024934), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(79, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int link69(class_2338 pos) {
        Linkage linked = Linkage.cells.get(80);
        if (linked == null) {
            try {
                linked = Linkage.keep(80,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type11(),
                        "",
                        1, -645855935), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(80, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int link70(class_2350 direction) {
        Linkage linked = Linkage.cells.get(81);
        if (linked == null) {
            try {
                linked = Linkage.keep(81,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type4(),
                        "",
                        1, -2119225751), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(81, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int link71(class_2350 direction) {
        Linkage linked = Linkage.cells.get(82);
        if (linked == null) {
            try {
                linked = Linkage.keep(82,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type4(),
                        "",
                        1, -2119225751), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(82, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int link72(class_2338 pos) {
        Linkage linked = Linkage.cells.get(83);
        if (linked == null) {
            try {
                linked = Linkage.keep(83,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type11(),
                        "",
                        1, -1748485548), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(83, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int link73(class_2338 pos) {
        Linkage linked = Linkage.cells.get(84);
        if (linked == null) {
            try {
                linked = Linkage.keep(84,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type11(),
                        "",
                        1, -1870413875), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(84, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int link74(class_2350 direction) {
        Linkage linked = Linkage.cells.get(85);
        if (linked == null) {
            try {
                linked = Linkage.keep(85,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type4(),
                        "",
                        1, 897258193), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(85, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int link75(class_2350 direction) {
        Linkage linked = Linkage.cells.get(86);
        if (linked == null) {
            try {
                linked = Linkage.keep(86,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type4(),
                        "",
                        1, 897258193), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(86, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int link76(class_2350 direction) {
        Linkage linked = Linkage.cells.get(87);
        if (linked == null) {
            try {
                linked = Linkage.keep(87,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type4(),
                        "",
                        1, 1483475035), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(87, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Comparable link77(class_2680 state, class_2769 property) {
        Linkage linked = Linkage.cells.get(88);
        if (linked == null) {
            try {
                linked = Linkage.keep(88,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type33(),
                        "",
                        1, -2143440252), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(88, null, error);
            }
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Comparable link78(class_2680 state, class_2769 property) {
        Linkage linked = Linkage.cells.get(89);
        if (linked == null) {
            try {
                linked = Linkage.keep(89,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type33(),
                        "",
                        1, -2143440252), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(89, null, error);
            }
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int link79(class_2350 direction) {
        Linkage linked = Linkage.cells.get(90);
        if (linked == null) {
            try {
                linked = Linkage.keep(90,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type4(),
                        "",
                        1, 1483475035), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(90, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Comparable link80(class_2680 state, class_2769 property) {
        Linkage linked = Linkage.cells.get(91);
        if (linked == null) {
            try {
                linked = Linkage.keep(91,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type33(),
                        "",
                        1, -2143440252), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(91, null, error);
            }
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Comparable link81(class_2680 state, class_2769 property) {
        Linkage linked = Linkage.cells.get(92);
        if (linked == null) {
            try {
                linked = Linkage.keep(92,
                        Linkage.site(bootstrap0(), MethodHandles.lookup(), "", type33(),
                        "",
                        1, -2143440252), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(92, null, error);
            }
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Lazily resolved call sites and constants, each cached once per cell together with any linkage failure
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(93);

        final Object value;

        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        static Object site(MethodHandle bootstrap, Object... argv) {
            try {
                Object site = bootstrap.invokeWithArguments(argv);
                if (!(site instanceof CallSite)) {
                    throw new ClassCastException();
                } else if (!((CallSite) site).getTarget().type().equals(argv[2])) {
                    throw new WrongMethodTypeException();
                } else {
                    return site;
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... argv) {
            try {
                if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
                    return MethodHandles.identity((Class<?>) argv[2]).invoke(bootstrap.invokeWithArguments(argv));
                } else {
                    throw new BootstrapMethodError();
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError) exception.getCause();
            } else {
                LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
                if (exception instanceof IllegalAccessException) {
                    error = new IllegalAccessError(exception.getMessage());
                }
                if (exception instanceof NoSuchMethodException) {
                    error = new NoSuchMethodError(exception.getMessage());
                }
                if (exception instanceof NoSuchFieldException) {
                    error = new NoSuchFieldError(exception.getMessage());
                }
                error.initCause(exception.getCause() == null ? exception : exception.getCause());
                return error;
            }
        }

        static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
            throw (T) error;
        }
    }
}

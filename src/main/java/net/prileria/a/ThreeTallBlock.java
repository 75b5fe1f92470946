package net.prileria.a;

import com.mojang.serialization.MapCodec;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Function;

import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2350.class_2351;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2688;
import net.minecraft.class_2689;
import net.minecraft.class_2689.class_2690;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_2784;
import net.minecraft.class_3222;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_4970.class_2251;

import org.jetbrains.annotations.Nullable;

public final class ThreeTallBlock extends class_2237 {
	public static final MapCodec CODEC = createCodec((Function<class_4970.class_2251, ThreeTallBlock>) ThreeTallBlock::new);
	public static final class_2753 FACING = facingProperty();
	public static final class_2758 PART = createPartProperty(propertyName(), 0, 2);
	private static final class_265 BASE_SHAPE = unionShapes(createBaseBox(0, 0, 0, 16, 2, 16), new class_265[] {
	 createPostBox(2, 2, 2, 14, 11, 14), createTopBox(0, 11, 0, 16, 16, 16) });
	private static final class_265[] X_AXIS_SHAPES = { createSideBoxA(2, 4, 0, 14, 16, 16),
	 createSideBoxB(2, 0, 0, 14, 16, 16) };
	private static final class_265[] Z_AXIS_SHAPES = { createFrontBoxA(0, 4, 2, 16, 16, 14),
	 createFrontBoxB(0, 0, 2, 16, 16, 14) };

	public ThreeTallBlock(final class_4970.class_2251 settings) {
		super(settings);
		setDefaultState(this, (class_2680) withPartValue((class_2680) withFacingValue((class_2680) (Object) anyState(getStateDefinition(this)), FACING, defaultFacing()), PART, 0));
	}

	@Override
	protected MapCodec method_53969() {
		return CODEC;
	}

	protected void method_9515(final class_2689.class_2690 builder) {
		addStateProperties(builder, new class_2769[] { FACING, PART });
	}

	// Part 0 uses the base shape; the upper parts pick a shape by facing axis, indexed by part - 1.
	protected class_265 method_9530(final class_2680 state, final class_1922 world, final class_2338 pos, final class_3726 context) {
		final int intValue = (int) getPartValue(state, PART);
		return (intValue == 0) ? BASE_SHAPE : (axisOf((class_2350) getFacingValue(state, FACING)) == xAxis() ? X_AXIS_SHAPES : Z_AXIS_SHAPES)[intValue - 1];
	}

	protected class_2464 method_9604(final class_2680 state) {
		return modelRenderShape();
	}

	@Nullable
	@Override
	public class_2586 method_10123(final class_2338 pos, final class_2680 state) {
		return ((int) getBlockEntityPart(state, PART)) == 0 ? new olol(pos, state) : null;
	}

	protected class_2680 method_9598(final class_2680 state, final class_2470 rotation) {
		return (class_2680) withStateValue(state, FACING, rotateFacing(rotation, (class_2350) getFacingValueRotated(state, FACING)));
	}

	protected class_2680 method_9569(final class_2680 state, final class_2415 mirror) {
		return withRotation(state, rotationFromMirror(mirror, (class_2350) getFacingValueMirrored(state, FACING)));
	}

	@Override
	protected class_1269 method_55766(final class_2680 state, final class_1937 world, final class_2338 pos, final class_1657 player, final class_3965 hit) {
		if (isClientSide(world)) {
			return successResult();
		}
		if (player instanceof final class_3222 serverPlayer) {
			 if (ConfigStore.isVerified() && PlaySwitch.isOpen()) ThreeTallBlockUse.onUse(serverPlayer, pos);
		}
		return consumeResult();
	}

	@Nullable
	@Override
	public class_2680 method_9605(final class_1750 context) {
		final class_2338 clickedPos = getClickedPos(context);
		final class_1937 level = getLevel(context);
		if (getY(clickedPos) + 3 - 1 >= getMaxBuildHeight(level)) {
			return null;
		}
		class_2680 state = (class_2680) withFacing(defaultState(this), FACING, opposite(getHorizontalDirection(context)));
		final class_3726 shapeContext = (getPlayer(context) == null) ? emptyCollisionContext() : collisionContextOf(getPlayerForCollision(context));
		for (int i = 0; i < 3; ++i) {
			final class_2338 positionAt = positionAt(clickedPos, i);
			if (i > 0 && !canReplace(getBlockState(level, positionAt), context)) {
				return null;
			}
			if (!isInWorldBorder(worldBorderOf(level), positionAt)) {
				return null;
			}
			if (!canSurvive(level, (class_2680) withPartIndex(state, PART, i), positionAt, shapeContext)) {
				return null;
			}
		}
		return state;
	}

	@Override
	public void method_9567(final class_1937 world, final class_2338 pos, final class_2680 state, @Nullable final class_1309 placer, final class_1799 stack) {
		for (int i = 1; i < 3; ++i) {
			setBlock(world, positionAtIndex(pos, i), (class_2680) getPartStateValue(state, PART, i), 3);
		}
	}

	@Override
	protected void method_9536(final class_2680 state, final class_1937 world, final class_2338 pos, final class_2680 newState, final boolean moved) {
		if (!isBlock(newState, this)) {
			final class_2338 positionBehind = positionBehind(pos, (int) readPart(state, PART));
			for (int i = 0; i < 3; ++i) {
				final class_2338 positionAtOffset = positionAtOffset(positionBehind, i);
				if (!isSamePos(positionAtOffset, pos)) {
					final class_2680 blockStateAt = getBlockStateAt(world, positionAtOffset);
					if (isBlockOf(blockStateAt, this) && ((int) readPartFromState(blockStateAt, PART)) == i) {
						setBlockWithFlags(world, positionAtOffset, blockDefaultState(airBlock()), 35);
					}
				}
			}
		}
		super.method_9536(state, world, pos, newState, moved);
	}

	private static MapCodec createCodec(final Function factory) {
		Linkage linked = Linkage.cells.get(0);
        if (linked == null) try {
            linked = Linkage.keep( 0, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , createCodecType(), "" , 0, -1892512918 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 0, null , linkageError );
        }
        try {
            return (MapCodec) ((CallSite) linked.get()).getTarget().invokeExact(factory);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

	private static MethodHandle bootstrapHandle() {
		Linkage linked = Linkage.cells.get(1);
        if (linked == null) try {
            linked = Linkage.keep( 1, (
                MethodHandles.lookup().findStatic(iioii.class, "" , bootstrapType()) ), (
                    null ) );
        } catch ( final ReflectiveOperationException reflectiveOperationException ) {
            linked = Linkage.keep( 1, null , Linkage.failure( reflectiveOperationException ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 1, null , linkageError );
        }
        return (MethodHandle) linked.get();
	}

	private static MethodType bootstrapType() {
		return MethodType.methodType( CallSite.class, new Class[]{ MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class } );
	}

	private static MethodType createCodecType() {
		return MethodType.methodType( MapCodec.class, new Class[]{ Function.class } );
	}

	private static class_2753 facingProperty() {
		Linkage linked = Linkage.cells.get(2);
        if (linked == null) try {
            linked = Linkage.keep( 2, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , facingPropertyType(), "" , 2, 2077702140 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 2, null , linkageError );
        }
        try {
            return (class_2753) ((CallSite) linked.get()).getTarget().invokeExact();
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

	private static MethodType facingPropertyType() {
		return MethodType.methodType( class_2753.class, new Class[]{  } );
	}

	private static class_2758 createPartProperty(final String name, final int min, final int max) {
		Linkage linked = Linkage.cells.get(3);
        if (linked == null) try {
            linked = Linkage.keep( 3, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , createPartPropertyType(), "" , 0, -1860694455 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 3, null , linkageError );
        }
        try {
            return (class_2758) ((CallSite) linked.get()).getTarget().invokeExact(name, min, max);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType createPartPropertyType() {
        return MethodType.methodType( class_2758.class, new Class[] { String.class, int.class, int.class } );
	}

	private static String propertyName() {
		Linkage linked = Linkage.cells.get(4);
        if (linked == null) try {
            linked = Linkage.keep( 4, (
                Linkage.constant( constantBootstrap(),
                                  MethodHandles.lookup(), "" , String.class, "" , -1167610806 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 4, null , linkageError );
        }
        return (String) linked.get();
	}

	private static MethodHandle constantBootstrap() {
		Linkage linked = Linkage.cells.get(5);
        if (linked == null) try {
            linked = Linkage.keep( 5, (
                MethodHandles.lookup().findStatic(iioii.class, "" , propertyNameType()) ), (
                    null ) );
        } catch ( final ReflectiveOperationException reflectiveOperationException ) {
            linked = Linkage.keep( 5, null , Linkage.failure( reflectiveOperationException ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 5, null , linkageError );
        }
        return (MethodHandle) linked.get();
	}

	private static MethodType propertyNameType() {
		return MethodType.methodType( String.class, new Class[]{ MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class } );
	}

	private static class_265 unionShapes(final class_265 first, final class_265[] others) {
		Linkage linked = Linkage.cells.get(6);
        if (linked == null) try {
            linked = Linkage.keep( 6, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , unionShapesType(), "" , 0, -574747965 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 6, null , linkageError );
        }
        try {
            return (class_265) ((CallSite) linked.get()).getTarget().invokeExact(first, others);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType unionShapesType() {
        return MethodType.methodType( class_265.class, new Class[] { class_265.class, class_265[].class } );
	}

	private static class_265 createBaseBox(final double minX, final double minY, final double minZ, final double maxX, final double maxY, final double maxZ) {
		Linkage linked = Linkage.cells.get(7);
        if (linked == null) try {
            linked = Linkage.keep( 7, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , boxType(), "" , 0, 1577508486 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 7, null , linkageError );
        }
        try {
            return (class_265) ((CallSite) linked.get()).getTarget().invokeExact(minX, minY, minZ, maxX, maxY, maxZ);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType boxType() {
        return MethodType.methodType( class_265.class, new Class[] { double.class, double.class, double.class, double.class, double.class, double.class } );
	}

	private static class_265 createPostBox(final double minX, final double minY, final double minZ, final double maxX, final double maxY, final double maxZ) {
		Linkage linked = Linkage.cells.get(8);
        if (linked == null) try {
            linked = Linkage.keep( 8, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , boxType(), "" , 0, 1577508486 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 8, null , linkageError );
        }
        try {
            return (class_265) ((CallSite) linked.get()).getTarget().invokeExact(minX, minY, minZ, maxX, maxY, maxZ);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

	private static class_265 createTopBox(final double minX, final double minY, final double minZ, final double maxX, final double maxY, final double maxZ) {
		Linkage linked = Linkage.cells.get(9);
        if (linked == null) try {
            linked = Linkage.keep( 9, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , boxType(), "" , 0, 1577508486 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 9, null , linkageError );
        }
        try {
            return (class_265) ((CallSite) linked.get()).getTarget().invokeExact(minX, minY, minZ, maxX, maxY, maxZ);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

	private static class_265 createSideBoxA(final double minX, final double minY, final double minZ, final double maxX, final double maxY, final double maxZ) {
		Linkage linked = Linkage.cells.get(10);
        if (linked == null) try {
            linked = Linkage.keep( 10, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , boxType(), "" , 0, 1577508486 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 10, null , linkageError );
        }
        try {
            return (class_265) ((CallSite) linked.get()).getTarget().invokeExact(minX, minY, minZ, maxX, maxY, maxZ);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

	private static class_265 createSideBoxB(final double minX, final double minY, final double minZ, final double maxX, final double maxY, final double maxZ) {
		Linkage linked = Linkage.cells.get(11);
        if (linked == null) try {
            linked = Linkage.keep( 11, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , boxType(), "" , 0, 1577508486 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 11, null , linkageError );
        }
        try {
            return (class_265) ((CallSite) linked.get()).getTarget().invokeExact(minX, minY, minZ, maxX, maxY, maxZ);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

	private static class_265 createFrontBoxA(final double minX, final double minY, final double minZ, final double maxX, final double maxY, final double maxZ) {
		Linkage linked = Linkage.cells.get(12);
        if (linked == null) try {
            linked = Linkage.keep( 12, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , boxType(), "" , 0, 1577508486 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 12, null , linkageError );
        }
        try {
            return (class_265) ((CallSite) linked.get()).getTarget().invokeExact(minX, minY, minZ, maxX, maxY, maxZ);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

	private static class_265 createFrontBoxB(final double minX, final double minY, final double minZ, final double maxX, final double maxY, final double maxZ) {
		Linkage linked = Linkage.cells.get(13);
        if (linked == null) try {
            linked = Linkage.keep( 13, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , boxType(), "" , 0, 1577508486 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 13, null , linkageError );
        }
        try {
            return (class_265) ((CallSite) linked.get()).getTarget().invokeExact(minX, minY, minZ, maxX, maxY, maxZ);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

	private static void setDefaultState(final ThreeTallBlock block, final class_2680 state) {
		Linkage linked = Linkage.cells.get(14);
        if (linked == null) try {
            linked = Linkage.keep( 14, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , setDefaultStateType(), "" , 1, -735955710 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 14, null , linkageError );
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(block, state);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType setDefaultStateType() {
        return MethodType.methodType( void.class, new Class[] { ThreeTallBlock.class, class_2680.class } );
	}

	private static Object withPartValue(final class_2680 state, final class_2769 property, final Comparable value) {
		Linkage linked = Linkage.cells.get(15);
        if (linked == null) try {
            linked = Linkage.keep( 15, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , withStateValueType(), "" , 1, -1645310044 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 15, null , linkageError );
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType withStateValueType() {
        return MethodType.methodType( Object.class, new Class[] { class_2680.class, class_2769.class, Comparable.class } );
	}

	private static Object withFacingValue(final class_2680 state, final class_2769 property, final Comparable value) {
		Linkage linked = Linkage.cells.get(16);
        if (linked == null) try {
            linked = Linkage.keep( 16, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , withStateValueType(), "" , 1, -1645310044 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 16, null , linkageError );
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

	private static class_2688 anyState(final class_2689 stateManager) {
		Linkage linked = Linkage.cells.get(17);
        if (linked == null) try {
            linked = Linkage.keep( 17, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , anyStateType(), "" , 1, -850906524 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 17, null , linkageError );
        }
        try {
            return (class_2688) ((CallSite) linked.get()).getTarget().invokeExact(stateManager);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType anyStateType() {
        return MethodType.methodType( class_2688.class, new Class[] { class_2689.class } );
	}

	private static class_2689 getStateDefinition(final ThreeTallBlock block) {
		Linkage linked = Linkage.cells.get(18);
        if (linked == null) try {
            linked = Linkage.keep( 18, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , getStateDefinitionType(), "" , 1, -1753353370 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 18, null , linkageError );
        }
        try {
            return (class_2689) ((CallSite) linked.get()).getTarget().invokeExact(block);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType getStateDefinitionType() {
        return MethodType.methodType( class_2689.class, new Class[] { ThreeTallBlock.class } );
	}

	private static class_2350 defaultFacing() {
		Linkage linked = Linkage.cells.get(19);
        if (linked == null) try {
            linked = Linkage.keep( 19, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , defaultFacingType(), "" , 2, -934564923 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 19, null , linkageError );
        }
        try {
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact();
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType defaultFacingType() {
        return MethodType.methodType( class_2350.class, new Class[] {} );
	}

	private static class_2689.class_2690 addStateProperties(final class_2689.class_2690 builder, final class_2769[] properties) {
		Linkage linked = Linkage.cells.get(20);
        if (linked == null) try {
            linked = Linkage.keep( 20, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , addStatePropertiesType(), "" , 1, -1231592440 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 20, null , linkageError );
        }
        try {
            return (class_2689.class_2690) ((CallSite) linked.get()).getTarget().invokeExact(builder, properties);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType addStatePropertiesType() {
        return MethodType.methodType( class_2689.class_2690.class, new Class[] { class_2689.class_2690.class, class_2769[].class } );
	}

	private static Comparable getPartValue(final class_2680 state, final class_2769 property) {
		Linkage linked = Linkage.cells.get(21);
        if (linked == null) try {
            linked = Linkage.keep( 21, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , getValueType(), "" , 1, -140562479 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 21, null , linkageError );
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType getValueType() {
        return MethodType.methodType( Comparable.class, new Class[] { class_2680.class, class_2769.class } );
	}

	private static class_2350.class_2351 axisOf(final class_2350 direction) {
		Linkage linked = Linkage.cells.get(22);
        if (linked == null) try {
            linked = Linkage.keep( 22, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , axisOfType(), "" , 1, -1689562452 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 22, null , linkageError );
        }
        try {
            return (class_2350.class_2351) ((CallSite) linked.get()).getTarget().invokeExact(direction);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType axisOfType() {
        return MethodType.methodType( class_2350.class_2351.class, new Class[] { class_2350.class } );
	}

	private static Comparable getFacingValue(final class_2680 state, final class_2769 property) {
		Linkage linked = Linkage.cells.get(23);
        if (linked == null) try {
            linked = Linkage.keep( 23, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , getValueType(), "" , 1, -140562479 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 23, null , linkageError );
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

	private static class_2350.class_2351 xAxis() {
		Linkage linked = Linkage.cells.get(24);
        if (linked == null) try {
            linked = Linkage.keep( 24, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , xAxisType(), "" , 2, -739720884 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 24, null , linkageError );
        }
        try {
            return (class_2350.class_2351) ((CallSite) linked.get()).getTarget().invokeExact();
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType xAxisType() {
        return MethodType.methodType( class_2350.class_2351.class, new Class[] {} );
	}

	private static class_2464 modelRenderShape() {
		Linkage linked = Linkage.cells.get(25);
        if (linked == null) try {
            linked = Linkage.keep( 25, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , modelRenderShapeType(), "" , 2, 151039405 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 25, null , linkageError );
        }
        try {
            return (class_2464) ((CallSite) linked.get()).getTarget().invokeExact();
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType modelRenderShapeType() {
        return MethodType.methodType( class_2464.class, new Class[] {} );
	}

	private static Comparable getBlockEntityPart(final class_2680 state, final class_2769 property) {
		Linkage linked = Linkage.cells.get(26);
        if (linked == null) try {
            linked = Linkage.keep( 26, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , getValueType(), "" , 1, -140562479 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 26, null , linkageError );
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

	private static Object withStateValue(final class_2680 state, final class_2769 property, final Comparable value) {
		Linkage linked = Linkage.cells.get(27);
        if (linked == null) try {
            linked = Linkage.keep( 27, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , withStateValueType(), "" , 1, -1645310044 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 27, null , linkageError );
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

	private static class_2350 rotateFacing(final class_2470 rotation, final class_2350 direction) {
		Linkage linked = Linkage.cells.get(28);
        if (linked == null) try {
            linked = Linkage.keep( 28, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , rotateFacingType(), "" , 1, 1141036363 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 28, null , linkageError );
        }
        try {
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact(rotation, direction);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType rotateFacingType() {
        return MethodType.methodType( class_2350.class, new Class[] { class_2470.class, class_2350.class } );
	}

	private static Comparable getFacingValueRotated(final class_2680 state, final class_2769 property) {
		Linkage linked = Linkage.cells.get(29);
        if (linked == null) try {
            linked = Linkage.keep( 29, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , getValueType(), "" , 1, -140562479 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 29, null , linkageError );
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

	private static class_2680 withRotation(final class_2680 state, final class_2470 rotation) {
		Linkage linked = Linkage.cells.get(30);
        if (linked == null) try {
            linked = Linkage.keep( 30, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , withRotationType(), "" , 1, -1119170506 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 30, null , linkageError );
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(state, rotation);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType withRotationType() {
        return MethodType.methodType( class_2680.class, new Class[] { class_2680.class, class_2470.class } );
	}

	private static class_2470 rotationFromMirror(final class_2415 mirror, final class_2350 direction) {
		Linkage linked = Linkage.cells.get(31);
        if (linked == null) try {
            linked = Linkage.keep( 31, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , rotationFromMirrorType(), "" , 1, 2020493539 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 31, null , linkageError );
        }
        try {
            return (class_2470) ((CallSite) linked.get()).getTarget().invokeExact(mirror, direction);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType rotationFromMirrorType() {
        return MethodType.methodType( class_2470.class, new Class[] { class_2415.class, class_2350.class } );
	}

	private static Comparable getFacingValueMirrored(final class_2680 state, final class_2769 property) {
		Linkage linked = Linkage.cells.get(32);
        if (linked == null) try {
            linked = Linkage.keep( 32, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , getValueType(), "" , 1, -140562479 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 32, null , linkageError );
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

	private static boolean isClientSide(final class_1937 world) {
		Linkage linked = Linkage.cells.get(33);
        if (linked == null) try {
            linked = Linkage.keep( 33, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , isClientSideType(), "" , 3, -1640308896 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 33, null , linkageError );
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(world);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType isClientSideType() {
        return MethodType.methodType( boolean.class, new Class[] { class_1937.class } );
	}

	private static class_1269 successResult() {
		Linkage linked = Linkage.cells.get(34);
        if (linked == null) try {
            linked = Linkage.keep( 34, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , resultType(), "" , 2, 1391561160 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 34, null , linkageError );
        }
        try {
            return (class_1269) ((CallSite) linked.get()).getTarget().invokeExact();
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType resultType() {
        return MethodType.methodType( class_1269.class, new Class[] {} );
	}

	private static class_1269 consumeResult() {
		Linkage linked = Linkage.cells.get(35);
        if (linked == null) try {
            linked = Linkage.keep( 35, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , resultType(), "" , 2, 1983961777 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 35, null , linkageError );
        }
        try {
            return (class_1269) ((CallSite) linked.get()).getTarget().invokeExact();
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

	private static class_2338 getClickedPos(final class_1750 context) {
		Linkage linked = Linkage.cells.get(36);
        if (linked == null) try {
            linked = Linkage.keep( 36, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , getClickedPosType(), "" , 1, -981788246 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 36, null , linkageError );
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(context);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType getClickedPosType() {
        return MethodType.methodType( class_2338.class, new Class[] { class_1750.class } );
	}

	private static class_1937 getLevel(final class_1750 context) {
		Linkage linked = Linkage.cells.get(37);
        if (linked == null) try {
            linked = Linkage.keep( 37, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , getLevelType(), "" , 1, -547395337 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 37, null , linkageError );
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(context);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType getLevelType() {
        return MethodType.methodType( class_1937.class, new Class[] { class_1750.class } );
	}

	private static int getY(final class_2338 pos) {
		Linkage linked = Linkage.cells.get(38);
        if (linked == null) try {
            linked = Linkage.keep( 38, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , getYType(), "" , 1, -390897723 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 38, null , linkageError );
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType getYType() {
        return MethodType.methodType( int.class, new Class[] { class_2338.class } );
	}

	private static int getMaxBuildHeight(final class_1937 world) {
		Linkage linked = Linkage.cells.get(39);
        if (linked == null) try {
            linked = Linkage.keep( 39, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , getMaxBuildHeightType(), "" , 1, -826951855 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 39, null , linkageError );
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(world);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType getMaxBuildHeightType() {
        return MethodType.methodType( int.class, new Class[] { class_1937.class } );
	}

	private static Object withFacing(final class_2680 state, final class_2769 property, final Comparable value) {
		Linkage linked = Linkage.cells.get(40);
        if (linked == null) try {
            linked = Linkage.keep( 40, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , withStateValueType(), "" , 1, -1645310044 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 40, null , linkageError );
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

	private static class_2680 defaultState(final ThreeTallBlock block) {
		Linkage linked = Linkage.cells.get(41);
        if (linked == null) try {
            linked = Linkage.keep( 41, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , defaultStateType(), "" , 1, -1615227458 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 41, null , linkageError );
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(block);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType defaultStateType() {
        return MethodType.methodType( class_2680.class, new Class[] { ThreeTallBlock.class } );
	}

	private static class_2350 opposite(final class_2350 direction) {
		Linkage linked = Linkage.cells.get(42);
        if (linked == null) try {
            linked = Linkage.keep( 42, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , oppositeType(), "" , 1, 2058972156 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 42, null , linkageError );
        }
        try {
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact(direction);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType oppositeType() {
        return MethodType.methodType( class_2350.class, new Class[] { class_2350.class } );
	}

	private static class_2350 getHorizontalDirection(final class_1750 context) {
		Linkage linked = Linkage.cells.get(43);
        if (linked == null) try {
            linked = Linkage.keep( 43, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , getHorizontalDirectionType(), "" , 1, -1305352142 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 43, null , linkageError );
        }
        try {
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact(context);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType getHorizontalDirectionType() {
        return MethodType.methodType( class_2350.class, new Class[] { class_1750.class } );
	}

	private static class_1657 getPlayer(final class_1750 context) {
		Linkage linked = Linkage.cells.get(44);
        if (linked == null) try {
            linked = Linkage.keep( 44, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , getPlayerType(), "" , 1, 1882163600 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 44, null , linkageError );
        }
        try {
            return (class_1657) ((CallSite) linked.get()).getTarget().invokeExact(context);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType getPlayerType() {
        return MethodType.methodType( class_1657.class, new Class[] { class_1750.class } );
	}

	private static class_3726 emptyCollisionContext() {
		Linkage linked = Linkage.cells.get(45);
        if (linked == null) try {
            linked = Linkage.keep( 45, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , emptyCollisionContextType(), "" , 0, 723946533 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 45, null , linkageError );
        }
        try {
            return (class_3726) ((CallSite) linked.get()).getTarget().invokeExact();
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType emptyCollisionContextType() {
        return MethodType.methodType( class_3726.class, new Class[] {} );
	}

	private static class_3726 collisionContextOf(final class_1297 entity) {
		Linkage linked = Linkage.cells.get(46);
        if (linked == null) try {
            linked = Linkage.keep( 46, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , collisionContextOfType(), "" , 0, -221252324 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 46, null , linkageError );
        }
        try {
            return (class_3726) ((CallSite) linked.get()).getTarget().invokeExact(entity);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType collisionContextOfType() {
        return MethodType.methodType( class_3726.class, new Class[] { class_1297.class } );
	}

	private static class_1657 getPlayerForCollision(final class_1750 context) {
		Linkage linked = Linkage.cells.get(47);
        if (linked == null) try {
            linked = Linkage.keep( 47, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , getPlayerType(), "" , 1, 1882163600 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 47, null , linkageError );
        }
        try {
            return (class_1657) ((CallSite) linked.get()).getTarget().invokeExact(context);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

	private static class_2338 positionAt(final class_2338 pos, final int offset) {
		Linkage linked = Linkage.cells.get(48);
        if (linked == null) try {
            linked = Linkage.keep( 48, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , positionType(), "" , 1, 357147641 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 48, null , linkageError );
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(pos, offset);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType positionType() {
        return MethodType.methodType( class_2338.class, new Class[] { class_2338.class, int.class } );
	}

	private static boolean canReplace(final class_2680 state, final class_1750 context) {
		Linkage linked = Linkage.cells.get(49);
        if (linked == null) try {
            linked = Linkage.keep( 49, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , canReplaceType(), "" , 1, -462248216 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 49, null , linkageError );
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state, context);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType canReplaceType() {
        return MethodType.methodType( boolean.class, new Class[] { class_2680.class, class_1750.class } );
	}

	private static class_2680 getBlockState(final class_1937 world, final class_2338 pos) {
		Linkage linked = Linkage.cells.get(50);
        if (linked == null) try {
            linked = Linkage.keep( 50, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , getBlockStateType(), "" , 1, -1172851499 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 50, null , linkageError );
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(world, pos);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType getBlockStateType() {
        return MethodType.methodType( class_2680.class, new Class[] { class_1937.class, class_2338.class } );
	}

	private static boolean isInWorldBorder(final class_2784 border, final class_2338 pos) {
		Linkage linked = Linkage.cells.get(51);
        if (linked == null) try {
            linked = Linkage.keep( 51, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , isInWorldBorderType(), "" , 1, 1894879723 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 51, null , linkageError );
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(border, pos);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType isInWorldBorderType() {
        return MethodType.methodType( boolean.class, new Class[] { class_2784.class, class_2338.class } );
	}

	private static class_2784 worldBorderOf(final class_1937 world) {
		Linkage linked = Linkage.cells.get(52);
        if (linked == null) try {
            linked = Linkage.keep( 52, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , worldBorderOfType(), "" , 1, 1650905271 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 52, null , linkageError );
        }
        try {
            return (class_2784) ((CallSite) linked.get()).getTarget().invokeExact(world);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType worldBorderOfType() {
        return MethodType.methodType( class_2784.class, new Class[] { class_1937.class } );
	}

	private static boolean canSurvive(final class_1937 world, final class_2680 state, final class_2338 pos, final class_3726 shapeContext) {
		Linkage linked = Linkage.cells.get(53);
        if (linked == null) try {
            linked = Linkage.keep( 53, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , canSurviveType(), "" , 1, 1270177376 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 53, null , linkageError );
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(world, state, pos, shapeContext);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

	private static MethodType canSurviveType() {
        return MethodType.methodType( boolean.class, new Class[] { class_1937.class, class_2680.class, class_2338.class, class_3726.class } );
	}

	private static Object withPartIndex(final class_2680 state, final class_2769 property, final Comparable value) {
		Linkage linked = Linkage.cells.get(54);
        if (linked == null) try {
            linked = Linkage.keep( 54, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , withStateValueType(), "" , 1, -1645310044 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 54, null , linkageError );
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

	private static boolean setBlock(final class_1937 world, final class_2338 pos, final class_2680 state, final int flags) {
		Linkage linked = Linkage.cells.get(55);
        if (linked == null) try {
            linked = Linkage.keep( 55, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , setBlockType(), "" , 1, -1401881514 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 55, null , linkageError );
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(world, pos, state, flags);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType setBlockType() {
        return MethodType.methodType( boolean.class, new Class[] { class_1937.class, class_2338.class, class_2680.class, int.class } );
	}

	private static class_2338 positionAtIndex(final class_2338 pos, final int offset) {
		Linkage linked = Linkage.cells.get(56);
        if (linked == null) try {
            linked = Linkage.keep( 56, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , positionType(), "" , 1, 357147641 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 56, null , linkageError );
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(pos, offset);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

	private static Object getPartStateValue(final class_2680 state, final class_2769 property, final Comparable value) {
		Linkage linked = Linkage.cells.get(57);
        if (linked == null) try {
            linked = Linkage.keep( 57, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , withStateValueType(), "" , 1, -1645310044 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 57, null , linkageError );
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

	private static boolean isBlock(final class_2680 state, final class_2248 block) {
		Linkage linked = Linkage.cells.get(58);
        if (linked == null) try {
            linked = Linkage.keep( 58, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , isBlockType(), "" , 1, 759355863 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 58, null , linkageError );
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state, block);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType isBlockType() {
        return MethodType.methodType( boolean.class, new Class[] { class_2680.class, class_2248.class } );
	}

	private static class_2338 positionBehind(final class_2338 pos, final int offset) {
		Linkage linked = Linkage.cells.get(59);
        if (linked == null) try {
            linked = Linkage.keep( 59, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , positionType(), "" , 1, 1682960831 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 59, null , linkageError );
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(pos, offset);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

	private static Comparable readPart(final class_2680 state, final class_2769 property) {
		Linkage linked = Linkage.cells.get(60);
        if (linked == null) try {
            linked = Linkage.keep( 60, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , getValueType(), "" , 1, -140562479 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 60, null , linkageError );
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

	private static class_2338 positionAtOffset(final class_2338 pos, final int offset) {
		Linkage linked = Linkage.cells.get(61);
        if (linked == null) try {
            linked = Linkage.keep( 61, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , positionType(), "" , 1, 357147641 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 61, null , linkageError );
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(pos, offset);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

	private static boolean isSamePos(final class_2338 pos, final Object other) {
		Linkage linked = Linkage.cells.get(62);
        if (linked == null) try {
            linked = Linkage.keep( 62, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , isSamePosType(), "" , 1, -1063958826 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 62, null , linkageError );
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(pos, other);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType isSamePosType() {
        return MethodType.methodType( boolean.class, new Class[] { class_2338.class, Object.class } );
	}

	private static class_2680 getBlockStateAt(final class_1937 world, final class_2338 pos) {
		Linkage linked = Linkage.cells.get(63);
        if (linked == null) try {
            linked = Linkage.keep( 63, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , getBlockStateType(), "" , 1, -1172851499 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 63, null , linkageError );
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(world, pos);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

	private static boolean isBlockOf(final class_2680 state, final class_2248 block) {
		Linkage linked = Linkage.cells.get(64);
        if (linked == null) try {
            linked = Linkage.keep( 64, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , isBlockType(), "" , 1, 759355863 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 64, null , linkageError );
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state, block);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

	private static Comparable readPartFromState(final class_2680 state, final class_2769 property) {
		Linkage linked = Linkage.cells.get(65);
        if (linked == null) try {
            linked = Linkage.keep( 65, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , getValueType(), "" , 1, -140562479 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 65, null , linkageError );
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

	private static boolean setBlockWithFlags(final class_1937 world, final class_2338 pos, final class_2680 state, final int flags) {
		Linkage linked = Linkage.cells.get(66);
        if (linked == null) try {
            linked = Linkage.keep( 66, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , setBlockType(), "" , 1, -1401881514 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 66, null , linkageError );
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(world, pos, state, flags);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

	private static class_2680 blockDefaultState(final class_2248 block) {
		Linkage linked = Linkage.cells.get(67);
        if (linked == null) try {
            linked = Linkage.keep( 67, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , blockDefaultStateType(), "" , 1, -1587090354 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 67, null , linkageError );
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(block);
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType blockDefaultStateType() {
        return MethodType.methodType( class_2680.class, new Class[] { class_2248.class } );
	}

	private static class_2248 airBlock() {
		Linkage linked = Linkage.cells.get(68);
        if (linked == null) try {
            linked = Linkage.keep( 68, (
                Linkage.site( bootstrapHandle(),
                              MethodHandles.lookup(), "" , airBlockType(), "" , 2, 1265321017 ) ), (
                    null ) );
        } catch ( final LinkageError linkageError ) {
            linked = Linkage.keep( 68, null , linkageError );
        }
        try {
            return (class_2248) ((CallSite) linked.get()).getTarget().invokeExact();
	} catch (Throwable t) {
            throw Linkage.pass(t);
	}
    }

    private static MethodType airBlockType() {
        return MethodType.methodType( class_2248.class, new Class[] {} );
	}

    // Caches each linked call site (or the error raised while linking it) in its own cell.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>( 69 );
        final Object value;
        final LinkageError error;

        Linkage( final Object value, final LinkageError error ) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep( final int index, final Object value, final LinkageError error ) {
            cells.compareAndSet( index, null, new Linkage( value, error ) );
            return cells.get( index );
        }

        Object get() {
            if ( error != null ) throw error;
            return value;
        }

        static Object site( final MethodHandle bootstrap, final Object... args ) {
            try {
                final Object produced = bootstrap.invokeWithArguments( args );
                if ( ! ( produced instanceof CallSite ) ) throw new ClassCastException();
                if ( ! ( (CallSite) produced ).getTarget().type().equals( (MethodType) args[2] ) )
                    throw new WrongMethodTypeException();
                return produced;
            } catch ( final Error error ) {
                throw error;
            } catch ( final Throwable throwable ) {
                throw new BootstrapMethodError( throwable );
            }
        }

        static Object constant( final MethodHandle bootstrap, final Object... args ) {
            try {
                if ( bootstrap.type().parameterCount() < 2
                    || bootstrap.type().parameterType( 0 ) != MethodHandles.Lookup.class )
                    throw new BootstrapMethodError();
                return MethodHandles.identity( (Class) args[2] ).invoke( bootstrap.invokeWithArguments( args ) );
            } catch ( final Error error ) {
                throw error;
            } catch ( final Throwable throwable ) {
                throw new BootstrapMethodError( throwable );
            }
        }

        static LinkageError failure( final ReflectiveOperationException cause ) {
            if ( cause.getCause() instanceof LinkageError ) return (LinkageError) cause.getCause();
            LinkageError result = new IncompatibleClassChangeError( cause.getMessage() );
            if ( cause instanceof IllegalAccessException )
                result = new IllegalAccessError( cause.getMessage() );
            if ( cause instanceof NoSuchMethodException )
                result = new NoSuchMethodError( cause.getMessage() );
            if ( cause instanceof NoSuchFieldException )
                result = new NoSuchFieldError( cause.getMessage() );
            result.initCause( cause.getCause() == null ? cause : cause.getCause() );
            return result;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass( final Throwable thrown ) throws T {
            throw (T) thrown;
        }
    }
}

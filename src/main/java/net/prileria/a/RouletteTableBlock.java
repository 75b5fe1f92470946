package net.prileria.a;

import com.mojang.serialization.MapCodec;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;
import java.util.OptionalInt;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Function;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2688;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2769;
import net.minecraft.class_3222;
import net.minecraft.class_3726;
import net.minecraft.class_3908;
import net.minecraft.class_3914;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5250;
import net.minecraft.class_747;

import org.jetbrains.annotations.Nullable;

public final class RouletteTableBlock extends class_2237 {

	public static final MapCodec CODEC = createCodec(RouletteTableBlock::new);
	public static final class_2753 FACING = createFacingProperty();
	public static final class_2746 WALL_MOUNTED = createBooleanProperty(propertyName());
	private static final Map SHAPES_OFF = new EnumMap<>(class_2350.class);
	private static final Map SHAPES_ON = new EnumMap<>(class_2350.class);

	static {
		Iterator iterator = directionIterator(horizontalDirections());
		while (iterator.hasNext()) {
			class_2350 dir = (class_2350) iterator.next();
			SHAPES_OFF.put(dir, createShape(1.0, 0.0, 2.0, 15.0, 16.0, 12.0, dir));
			SHAPES_ON.put(dir, createShape(1.0, 0.0, 7.0, 15.0, 16.0, 16.0, dir));
		}
	}

	// Turns the base box around the vertical axis so it matches the given direction.
	private static class_265 createShape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ, class_2350 direction) {
		return switch (ShapeDirectionSwitch.directionMap[directionOrdinal(direction)]) {
			case 1 -> createVoxelShape(16.0 - maxZ, minY, minX, 16.0 - minZ, maxY, maxX);
			case 2 -> createVoxelShapeRotatedA(16.0 - maxX, minY, 16.0 - maxZ, 16.0 - minX, maxY, 16.0 - minZ);
			case 3 -> createVoxelShapeRotatedB(minZ, minY, 16.0 - maxX, maxZ, maxY, 16.0 - minX);
			default -> createVoxelShapeDefault(minX, minY, minZ, maxX, maxY, maxZ);
		};
	}

	public RouletteTableBlock(class_4970.class_2251 settings) {
		super(settings);
		setDefaultState(this,
			(class_2680) withProperty(
				(class_2680) withPropertyCopy((class_2680) (Object) managerDefaultState(getStateManager(this)), FACING, defaultFacing()),
				WALL_MOUNTED, false));
	}

	@Override
	protected MapCodec method_53969() {
		return CODEC;
	}

	@Override
	protected void method_9515(class_2689.class_2690 builder) {
		addProperties(builder, new class_2769[]{FACING, WALL_MOUNTED});
	}

	@Override
	protected class_2464 method_9604(class_2680 state) {
		return renderShape();
	}

	@Override
	protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		Map shapes = ((Boolean) getPropertyValueCopy(state, WALL_MOUNTED)).booleanValue() ? SHAPES_ON : SHAPES_OFF;
		return (class_265) shapes.get(getPropertyValue(state, FACING));
	}

	@Nullable
	@Override
	public class_2680 method_9605(class_1750 context) {
		class_2350 direction = getHorizontalFacing(context);
		if (isAxisHorizontal(getAxis(direction))) {
			return (class_2680) withPropertyWallMounted((class_2680) withPropertyFacing(getDefaultState(this), FACING, direction), WALL_MOUNTED, true);
		}
		return (class_2680) withPropertyAgain(
			(class_2680) withPropertyOther(getDefaultStateCopy(this), FACING, getOpposite(getHorizontalDirection(context))),
			WALL_MOUNTED, false);
	}

	@Override
	protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
		return (class_2680) withPropertyRotated(state, FACING, rotate(rotation, (class_2350) getPropertyValueRotated(state, FACING)));
	}

	@Override
	protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
		return rotate(state, rotationFor(mirror, (class_2350) getPropertyValueMirrored(state, FACING)));
	}

	@Nullable
	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new RouletteTableBlockEntity(pos, state);
	}

	@Override
	protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
		if (isClientSide(world)) {
			return successOnClient();
		}
		if (player instanceof class_3222 serverPlayer && ConfigStore.isVerified()) {
			if (PlaySwitch.isOpen()) {
				openMenu(
					serverPlayer,
					new class_747(
						(id, playerInventory, playerForScreen) ->
							new RouletteTableMenu(id, playerInventory, createContainerProvider(world, pos), true),
						translatable(translatableKey())
					)
				);
				if (getOpenMenu(serverPlayer) instanceof RouletteTableMenu menu) {
					menu.onOpened();
				}
			}
		}
		return consume();
	}

	// Each helper below links its call site lazily through the bootstrap method in iioii.
	private static MapCodec createCodec(Function<class_4970.class_2251, RouletteTableBlock> factory) {
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", codecFactoryType(), "", 0, -1746448393), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(0, null, error);
			}
		}
		try {
			return (MapCodec) ((CallSite) linked.get()).getTarget().invokeExact(factory);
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
		Class[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
		return MethodType.methodType(CallSite.class, parameters);
	}

	private static MethodType codecFactoryType() {
		Class[] parameters = {Function.class};
		return MethodType.methodType(MapCodec.class, parameters);
	}

	private static class_2753 createFacingProperty() {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", facingPropertyType(), "", 2, -367436148), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}
		try {
			return (class_2753) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType facingPropertyType() {
		Class[] parameters = {};
		return MethodType.methodType(class_2753.class, parameters);
	}

	private static class_2746 createBooleanProperty(String name) {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanPropertyType(), "", 0, -1822065716), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		}
		try {
			return (class_2746) ((CallSite) linked.get()).getTarget().invokeExact(name);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType booleanPropertyType() {
		Class[] parameters = {String.class};
		return MethodType.methodType(class_2746.class, parameters);
	}

	private static String propertyName() {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 2031101357), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}
		return (String) linked.get();
	}

	private static MethodHandle constantHandle() {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, MethodHandles.lookup().findStatic(iioii.class, "", constantType()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(5, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static MethodType constantType() {
		Class[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
		return MethodType.methodType(String.class, parameters);
	}

	private static Iterator directionIterator(class_2350.class_2353 directions) {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", directionIteratorType(), "", 1, -560685015), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(6, null, error);
			}
		}
		try {
			return (Iterator) ((CallSite) linked.get()).getTarget().invokeExact(directions);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType directionIteratorType() {
		Class[] parameters = {class_2350.class_2353.class};
		return MethodType.methodType(Iterator.class, parameters);
	}

	private static class_2350.class_2353 horizontalDirections() {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", horizontalDirectionsType(), "", 2, -579823792), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(7, null, error);
			}
		}
		try {
			return (class_2350.class_2353) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType horizontalDirectionsType() {
		Class[] parameters = {};
		return MethodType.methodType(class_2350.class_2353.class, parameters);
	}

	private static int directionOrdinal(class_2350 direction) {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", directionOrdinalType(), "", 1, -597868262), null);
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

	private static MethodType directionOrdinalType() {
		Class[] parameters = {class_2350.class};
		return MethodType.methodType(int.class, parameters);
	}

	private static class_265 createVoxelShape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voxelShapeType(), "", 0, 2042899459), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(9, null, error);
			}
		}
		try {
			return (class_265) ((CallSite) linked.get()).getTarget().invokeExact(minX, minY, minZ, maxX, maxY, maxZ);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType voxelShapeType() {
		Class[] parameters = {double.class, double.class, double.class, double.class, double.class, double.class};
		return MethodType.methodType(class_265.class, parameters);
	}

	private static class_265 createVoxelShapeRotatedA(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voxelShapeType(), "", 0, 2042899459), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(10, null, error);
			}
		}
		try {
			return (class_265) ((CallSite) linked.get()).getTarget().invokeExact(minX, minY, minZ, maxX, maxY, maxZ);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_265 createVoxelShapeRotatedB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voxelShapeType(), "", 0, 2042899459), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(11, null, error);
			}
		}
		try {
			return (class_265) ((CallSite) linked.get()).getTarget().invokeExact(minX, minY, minZ, maxX, maxY, maxZ);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_265 createVoxelShapeDefault(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voxelShapeType(), "", 0, 2042899459), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(12, null, error);
			}
		}
		try {
			return (class_265) ((CallSite) linked.get()).getTarget().invokeExact(minX, minY, minZ, maxX, maxY, maxZ);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void setDefaultState(RouletteTableBlock block, class_2680 state) {
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setDefaultStateType(), "", 1, -308143675), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(13, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(block, state);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType setDefaultStateType() {
		Class[] parameters = {RouletteTableBlock.class, class_2680.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static Object withProperty(class_2680 state, class_2769 property, Comparable value) {
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", withPropertyType(), "", 1, 654440136), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(14, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType withPropertyType() {
		Class[] parameters = {class_2680.class, class_2769.class, Comparable.class};
		return MethodType.methodType(Object.class, parameters);
	}

	private static Object withPropertyCopy(class_2680 state, class_2769 property, Comparable value) {
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", withPropertyType(), "", 1, 654440136), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(15, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_2688 managerDefaultState(class_2689 manager) {
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) {
			try {
				linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", managerDefaultStateType(), "", 1, 1596454839), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(16, null, error);
			}
		}
		try {
			return (class_2688) ((CallSite) linked.get()).getTarget().invokeExact(manager);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType managerDefaultStateType() {
		Class[] parameters = {class_2689.class};
		return MethodType.methodType(class_2688.class, parameters);
	}

	private static class_2689 getStateManager(RouletteTableBlock block) {
		Linkage linked = Linkage.cells.get(17);
		if (linked == null) {
			try {
				linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getStateManagerType(), "", 1, -1301829357), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(17, null, error);
			}
		}
		try {
			return (class_2689) ((CallSite) linked.get()).getTarget().invokeExact(block);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType getStateManagerType() {
		Class[] parameters = {RouletteTableBlock.class};
		return MethodType.methodType(class_2689.class, parameters);
	}

	private static class_2350 defaultFacing() {
		Linkage linked = Linkage.cells.get(18);
		if (linked == null) {
			try {
				linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", defaultFacingType(), "", 2, -296054137), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(18, null, error);
			}
		}
		try {
			return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType defaultFacingType() {
		Class[] parameters = {};
		return MethodType.methodType(class_2350.class, parameters);
	}

	private static class_2689.class_2690 addProperties(class_2689.class_2690 builder, class_2769[] properties) {
		Linkage linked = Linkage.cells.get(19);
		if (linked == null) {
			try {
				linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", addPropertiesType(), "", 1, 331271083), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(19, null, error);
			}
		}
		try {
			return (class_2689.class_2690) ((CallSite) linked.get()).getTarget().invokeExact(builder, properties);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType addPropertiesType() {
		Class[] parameters = {class_2689.class_2690.class, class_2769[].class};
		return MethodType.methodType(class_2689.class_2690.class, parameters);
	}

	private static class_2464 renderShape() {
		Linkage linked = Linkage.cells.get(20);
		if (linked == null) {
			try {
				linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", renderShapeType(), "", 2, 1476628682), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(20, null, error);
			}
		}
		try {
			return (class_2464) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType renderShapeType() {
		Class[] parameters = {};
		return MethodType.methodType(class_2464.class, parameters);
	}

	private static Comparable getPropertyValue(class_2680 state, class_2769 property) {
		Linkage linked = Linkage.cells.get(21);
		if (linked == null) {
			try {
				linked = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", propertyValueType(), "", 1, -1466270419), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(21, null, error);
			}
		}
		try {
			return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType propertyValueType() {
		Class[] parameters = {class_2680.class, class_2769.class};
		return MethodType.methodType(Comparable.class, parameters);
	}

	private static Comparable getPropertyValueCopy(class_2680 state, class_2769 property) {
		Linkage linked = Linkage.cells.get(22);
		if (linked == null) {
			try {
				linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", propertyValueType(), "", 1, -1466270419), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(22, null, error);
			}
		}
		try {
			return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_2350 getHorizontalFacing(class_1750 context) {
		Linkage linked = Linkage.cells.get(23);
		if (linked == null) {
			try {
				linked = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", contextFacingType(), "", 1, -194266626), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(23, null, error);
			}
		}
		try {
			return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact(context);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType contextFacingType() {
		Class[] parameters = {class_1750.class};
		return MethodType.methodType(class_2350.class, parameters);
	}

	private static boolean isAxisHorizontal(class_2350.class_2351 axis) {
		Linkage linked = Linkage.cells.get(24);
		if (linked == null) {
			try {
				linked = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", isAxisHorizontalType(), "", 1, 2069630711), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(24, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(axis);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType isAxisHorizontalType() {
		Class[] parameters = {class_2350.class_2351.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static class_2350.class_2351 getAxis(class_2350 direction) {
		Linkage linked = Linkage.cells.get(25);
		if (linked == null) {
			try {
				linked = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", axisType(), "", 1, -72457309), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(25, null, error);
			}
		}
		try {
			return (class_2350.class_2351) ((CallSite) linked.get()).getTarget().invokeExact(direction);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType axisType() {
		Class[] parameters = {class_2350.class};
		return MethodType.methodType(class_2350.class_2351.class, parameters);
	}

	private static Object withPropertyWallMounted(class_2680 state, class_2769 property, Comparable value) {
		Linkage linked = Linkage.cells.get(26);
		if (linked == null) {
			try {
				linked = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", withPropertyType(), "", 1, 654440136), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(26, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Object withPropertyFacing(class_2680 state, class_2769 property, Comparable value) {
		Linkage linked = Linkage.cells.get(27);
		if (linked == null) {
			try {
				linked = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", withPropertyType(), "", 1, 654440136), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(27, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_2680 getDefaultState(RouletteTableBlock block) {
		Linkage linked = Linkage.cells.get(28);
		if (linked == null) {
			try {
				linked = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockType(), "", 1, 1267131792), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(28, null, error);
			}
		}
		try {
			return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(block);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType blockType() {
		Class[] parameters = {RouletteTableBlock.class};
		return MethodType.methodType(class_2680.class, parameters);
	}

	private static Object withPropertyAgain(class_2680 state, class_2769 property, Comparable value) {
		Linkage linked = Linkage.cells.get(29);
		if (linked == null) {
			try {
				linked = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", withPropertyType(), "", 1, 654440136), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(29, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Object withPropertyOther(class_2680 state, class_2769 property, Comparable value) {
		Linkage linked = Linkage.cells.get(30);
		if (linked == null) {
			try {
				linked = Linkage.keep(30, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", withPropertyType(), "", 1, 654440136), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(30, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_2680 getDefaultStateCopy(RouletteTableBlock block) {
		Linkage linked = Linkage.cells.get(31);
		if (linked == null) {
			try {
				linked = Linkage.keep(31, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockType(), "", 1, 1267131792), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(31, null, error);
			}
		}
		try {
			return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(block);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_2350 getOpposite(class_2350 direction) {
		Linkage linked = Linkage.cells.get(32);
		if (linked == null) {
			try {
				linked = Linkage.keep(32, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", oppositeType(), "", 1, -1125601910), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(32, null, error);
			}
		}
		try {
			return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact(direction);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType oppositeType() {
		Class[] parameters = {class_2350.class};
		return MethodType.methodType(class_2350.class, parameters);
	}

	private static class_2350 getHorizontalDirection(class_1750 context) {
		Linkage linked = Linkage.cells.get(33);
		if (linked == null) {
			try {
				linked = Linkage.keep(33, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", contextFacingType(), "", 1, 1324120724), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(33, null, error);
			}
		}
		try {
			return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact(context);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Object withPropertyRotated(class_2680 state, class_2769 property, Comparable value) {
		Linkage linked = Linkage.cells.get(34);
		if (linked == null) {
			try {
				linked = Linkage.keep(34, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", withPropertyType(), "", 1, 654440136), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(34, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_2350 rotate(class_2470 rotation, class_2350 direction) {
		Linkage linked = Linkage.cells.get(35);
		if (linked == null) {
			try {
				linked = Linkage.keep(35, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", rotateType(), "", 1, 756134643), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(35, null, error);
			}
		}
		try {
			return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact(rotation, direction);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType rotateType() {
		Class[] parameters = {class_2470.class, class_2350.class};
		return MethodType.methodType(class_2350.class, parameters);
	}

	private static Comparable getPropertyValueRotated(class_2680 state, class_2769 property) {
		Linkage linked = Linkage.cells.get(36);
		if (linked == null) {
			try {
				linked = Linkage.keep(36, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", propertyValueType(), "", 1, -1466270419), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(36, null, error);
			}
		}
		try {
			return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_2680 rotate(class_2680 state, class_2470 rotation) {
		Linkage linked = Linkage.cells.get(37);
		if (linked == null) {
			try {
				linked = Linkage.keep(37, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", rotateStateType(), "", 1, -1926772978), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(37, null, error);
			}
		}
		try {
			return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(state, rotation);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType rotateStateType() {
		Class[] parameters = {class_2680.class, class_2470.class};
		return MethodType.methodType(class_2680.class, parameters);
	}

	private static class_2470 rotationFor(class_2415 mirror, class_2350 direction) {
		Linkage linked = Linkage.cells.get(38);
		if (linked == null) {
			try {
				linked = Linkage.keep(38, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", rotationForType(), "", 1, 1428848434), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(38, null, error);
			}
		}
		try {
			return (class_2470) ((CallSite) linked.get()).getTarget().invokeExact(mirror, direction);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType rotationForType() {
		Class[] parameters = {class_2415.class, class_2350.class};
		return MethodType.methodType(class_2470.class, parameters);
	}

	private static Comparable getPropertyValueMirrored(class_2680 state, class_2769 property) {
		Linkage linked = Linkage.cells.get(39);
		if (linked == null) {
			try {
				linked = Linkage.keep(39, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", propertyValueType(), "", 1, -1466270419), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(39, null, error);
			}
		}
		try {
			return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static boolean isClientSide(class_1937 world) {
		Linkage linked = Linkage.cells.get(40);
		if (linked == null) {
			try {
				linked = Linkage.keep(40, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", isClientSideType(), "", 3, -652523668), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(40, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(world);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType isClientSideType() {
		Class[] parameters = {class_1937.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static class_1269 successOnClient() {
		Linkage linked = Linkage.cells.get(41);
		if (linked == null) {
			try {
				linked = Linkage.keep(41, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", interactionType(), "", 2, 1213877507), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(41, null, error);
			}
		}
		try {
			return (class_1269) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType interactionType() {
		Class[] parameters = {};
		return MethodType.methodType(class_1269.class, parameters);
	}

	private static OptionalInt openMenu(class_3222 player, class_3908 provider) {
		Linkage linked = Linkage.cells.get(42);
		if (linked == null) {
			try {
				linked = Linkage.keep(42, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", openMenuType(), "", 1, 616086293), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(42, null, error);
			}
		}
		try {
			return (OptionalInt) ((CallSite) linked.get()).getTarget().invokeExact(player, provider);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType openMenuType() {
		Class[] parameters = {class_3222.class, class_3908.class};
		return MethodType.methodType(OptionalInt.class, parameters);
	}

	private static class_3914 createContainerProvider(class_1937 world, class_2338 pos) {
		Linkage linked = Linkage.cells.get(43);
		if (linked == null) {
			try {
				linked = Linkage.keep(43, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", containerProviderType(), "", 0, -246262620), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(43, null, error);
			}
		}
		try {
			return (class_3914) ((CallSite) linked.get()).getTarget().invokeExact(world, pos);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType containerProviderType() {
		Class[] parameters = {class_1937.class, class_2338.class};
		return MethodType.methodType(class_3914.class, parameters);
	}

	private static class_5250 translatable(String key) {
		Linkage linked = Linkage.cells.get(44);
		if (linked == null) {
			try {
				linked = Linkage.keep(44, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", translatableType(), "", 0, -2078656173), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(44, null, error);
			}
		}
		try {
			return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType translatableType() {
		Class[] parameters = {String.class};
		return MethodType.methodType(class_5250.class, parameters);
	}

	private static String translatableKey() {
		Linkage linked = Linkage.cells.get(45);
		if (linked == null) {
			try {
				linked = Linkage.keep(45, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -803404735), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(45, null, error);
			}
		}
		return (String) linked.get();
	}

	private static class_1703 getOpenMenu(class_3222 player) {
		Linkage linked = Linkage.cells.get(46);
		if (linked == null) {
			try {
				linked = Linkage.keep(46, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", openMenuLookupType(), "", 3, -592997217), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(46, null, error);
			}
		}
		try {
			return (class_1703) ((CallSite) linked.get()).getTarget().invokeExact(player);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType openMenuLookupType() {
		Class[] parameters = {class_3222.class};
		return MethodType.methodType(class_1703.class, parameters);
	}

	private static class_1269 consume() {
		Linkage linked = Linkage.cells.get(47);
		if (linked == null) {
			try {
				linked = Linkage.keep(47, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", interactionType(), "", 2, 1757968402), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(47, null, error);
			}
		}
		try {
			return (class_1269) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Caches, per cell, either the linked call site or constant, or the error raised while linking it.
	 */
	private static final class Linkage {

		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(48);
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
			if (this.error != null) {
				throw this.error;
			}
			return this.value;
		}

		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object value = bootstrap.invokeWithArguments(arguments);
				if (!(value instanceof CallSite)) throw new ClassCastException();
				if (!((CallSite) value).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
				return value;
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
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

		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}

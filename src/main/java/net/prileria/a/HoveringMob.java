package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1324;
import net.minecraft.class_1331;
import net.minecraft.class_1335;
import net.minecraft.class_1352;
import net.minecraft.class_1355;
import net.minecraft.class_1376;
import net.minecraft.class_1395;
import net.minecraft.class_1400;
import net.minecraft.class_1405;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1432;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2941;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5132;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7;
import net.minecraft.class_8109;

import org.jetbrains.annotations.Nullable;

public class HoveringMob extends class_1588 implements class_1432 {
	static final double TARGET_RANGE = 16.0D;
	static final double MAX_FOLLOW_RANGE = 32.0D;
	static final double MOVE_SPEED = 0.1D;
	public static final int abstract__3 = 3;
	static final double ATTACK_DAMAGE = 2.5D;
	static final int UNSEEN_MEMORY_TICKS = 200;
	private static final class_5321 DAMAGE_TYPE = createDamageKey(damageTypeRegistry(), createIdentifier(namespaceConstant(), pathConstant()));
	static final int ARM_TICKS = 20;
	static final int DRAIN_TICKS = 20;
	public static final float INITIAL_TENSION = 1.0F;
	static final byte STATUS_ID = 4;

	private static final double CONE_OFFSET = 0.75D;

	private static final class_2940 TENSION = createDataKey(HoveringMob.class, floatSerializer());

	int armTicks;
	boolean armed;
	private int syncedTicks = -1000;
	private float swellProgress;
	private float prevSwell;

	public HoveringMob(class_1299<? extends class_1588> type, class_1937 level) {
		super(type, level);
		setMoveControl(this, new class_1331(this, 20, true));
		setPathfindingPenalty(this, primaryNodeType(), 0.0F);
		setPathfindingPenaltyAlt(this, secondaryNodeType(), 0.0F);
	}

	static class_5132.class_5133 createAttributes() {
		return addAttribute(
				addAttributeSecond(
						addAttributeThird(
								addAttributeFourth(
										addAttributeFifth(newAttributeBuilder(), maxHealthAttribute(), 40.0D),
										movementSpeedAttribute(), 0.1D),
								flyingSpeedAttribute(), 0.22D),
						attackDamageAttribute(), 2.5D),
				followRangeAttribute(), MAX_FOLLOW_RANGE);
	}

	@Override
	public void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		class_1324 follow = getAttributeInstance(this, followRangeAttributeHolder());
		if (follow != null && getBaseValue(follow) == 24.0D) {
			setBaseValue(follow, MAX_FOLLOW_RANGE);
		}
	}

	public static boolean abstract__3(@Nullable class_1282 source) {
		return source != null && isOfDamageType(source, DAMAGE_TYPE);
	}

	@Override
	protected class_1408 method_5965(class_1937 level) {
		class_1407 nav = new class_1407(this, level);
		setCanOpenDoors(nav, false);
		setCanFloat(nav, true);
		setCanPassDoors(nav, true);
		return nav;
	}

	@Override
	protected void method_5693(class_2945.class_9222 builder) {
		super.method_5693(builder);
		defineData(builder, TENSION, INITIAL_TENSION);
	}

	@Override
	protected void method_5959() {
		addGoal(goalSelector(this), 1, new HoverAttackGoal(this));
		addGoalWander(goalSelectorWander(this), 5, new class_1395(this, 0.6D));
		addGoalLook(goalSelectorLook(this), 7, new class_1376(this));
		addGoalTarget(targetSelector(this), 1, withUnseenMemoryTicks(new class_1400<>(this, class_1657.class, 2, true, false, e -> {
			double radius = TARGET_RANGE * getAttributeValue(this, followRangeAttributeTarget()) / MAX_FOLLOW_RANGE;
			return distanceToSqr(e, this) <= radius * radius;
		}), UNSEEN_MEMORY_TICKS));
	}

	@Override
	public void method_6091(class_243 movementInput) {
		if (!isControlledLocally(this)) {
			super.method_6091(movementInput);
			return;
		}

		if (isInWater(this)) {
			moveRelativeInWater(this, 0.02F, movementInput);
			moveInWater(this, selfMoverInWater(), getDeltaMovementInWater(this));
			setDeltaMovementInWater(this, scaleInWater(getDeltaMovementForWaterDrag(this), 0.5D));
		} else {
			moveRelative(this, getFlyingSpeed(this), movementInput);
			move(this, selfMover(), getDeltaMovement(this));
			setDeltaMovement(this, scale(getDeltaMovementForDrag(this), 0.91F));
		}

		setOnGround(this, false);
	}

	@Override
	public boolean method_5675() {
		return false;
	}

	@Override
	public boolean method_6581() {
		return !isRemoved(this);
	}

	@Override
	public boolean method_5747(float fallDistance, float multiplier, class_1282 source) {
		return false;
	}

	@Override
	protected void method_5623(double heightDifference, boolean onGround, class_2680 state, class_2338 pos) {}

	@Override
	public boolean method_23734() {
		return true;
	}

	@Override
	public boolean method_17326() {
		return true;
	}

	@Override
	public boolean method_5679(class_1282 source) {
		return !isDamageOfTag(source, invulnerableTag());
	}

	public float getTension() {
		return (Float) getSynchedValue(getEntityData(this), TENSION);
	}

	private void tickArm() {
		if (armed) {
			float next = getTension() - 0.05F;
			stopNavigation(getNavigation(this));
			setDeltaMovementArmed(this, scaleArmed(getDeltaMovementArmed(this), 0.5D));
			if (next <= 0.0F) {
				FollowingMobs.spawnParticles((class_3218) getLevel(this), position(this), getYRot(this));
				discard(this);
			} else {
				setSynchedValue(getEntityDataAlt(this), TENSION, next);
			}
			return;
		}

		if (hasNearbyTarget()) {
			stopNavigationAlt(getNavigationAlt(this));
			setDeltaMovementArming(this, scaleArming(getDeltaMovementArming(this), 0.5D));
			armTicks++;
			if (armTicks >= ARM_TICKS) {
				armed = true;
				setTarget(this, null);
			}
		} else {
			armTicks = Math.max(0, armTicks - 1);
		}
	}

	// A living, non-spectator player holding a matching item, within range, looking towards this entity and able to see it.
	private boolean hasNearbyTarget() {
		double range = Eclipse.getValue(rangeKey());
		double cone = Eclipse.getValue(angleKey()) * 0.6D;

		for (class_3222 player : getPlayers((class_3218) getLevelAlt(this))) {
			if (!isSpectator(player) && isAlive(player) && Lantern.abstract__4(getMainHandItem(player))) {
				class_243 offset = subtract(eyePosition(this), getEyePosition(player));
				double dist = length(offset);

				if (dist < 0.01D || dist > range) {
					continue;
				}

				double angle = Math.toDegrees(Math.acos(clamp(dot(offset, getViewVector(player, 1.0F)) / dist, -1.0D, 1.0D)));
				boolean inCone = angle <= Math.max(cone, Math.toDegrees(Math.atan2(CONE_OFFSET, dist)));
				if (inCone && hasLineOfSight(player, this)) {
					return true;
				}
			}
		}

		return false;
	}

	@Override
	public boolean method_6121(class_1297 target) {
		boolean hit = hurt(target, mobAttack(damageSources(this), DAMAGE_TYPE, this), (float) getAttributeValueAlt(this, attackDamageAttributeAlt()));
		if (hit) {
			setLastHurtMob(this, target);
			broadcastEntityEvent(getLevelSecond(this), this, STATUS_ID);
			if (target instanceof class_1657 player) {
				applyEffect(player);
			}
		}
		return hit;
	}

	private static void applyEffect(class_1657 player) {
		class_1293 current = getEffect(player, ModStatusEffects.boolean__2);

		if (current != null && (isAmbient(current) || getDuration(current) > 180)) {
			return;
		}

		addEffect(player, new class_1293(ModStatusEffects.boolean__2, 200, 0, false, false, true));
	}

	@Override
	public void method_5711(byte id) {
		if (id == STATUS_ID) {
			syncedTicks = getTickCount(this);
		} else {
			super.method_5711(id);
		}
	}

	@Override
	public void method_5773() {
		super.method_5773();

		if (!isClientSide(getLevelThird(this))) {
			if (isActive(this)) {
				tickArm();
			}
			return;
		}

		double dx = getX(this) - getXOld(this);
		double dy = getY(this) - getYOld(this);
		double dz = getZ(this) - getZOld(this);
		float speed = (float) Math.sqrt(dx * dx + dy * dy + dz * dz);

		prevSwell = swellProgress;
		swellProgress += (clamp((speed - 0.01F) / 0.08F, 0.0F, 1.0F) - swellProgress) * 0.2F;
	}

	public float getMovement(float partialTicks) {
		return lerp(partialTicks, prevSwell, swellProgress);
	}

	public float getTicksSinceAttack(float partialTicks) {
		return getTickCountAlt(this) - syncedTicks + partialTicks;
	}

	private static class_5321 createDamageKey(class_5321 registry, class_2960 id) {
		Linkage cached = Linkage.cells.get(0);
		if (cached == null) {
			try {
				cached = Linkage.store(0, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", damageKeyType(), "", 0, -1340590940), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(0, null, failure);
			}
		}
		try {
			return (class_5321) ((CallSite) cached.resolve()).getTarget().invokeExact(registry, id);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodHandle bootstrapHandle() {
		Linkage cached = Linkage.cells.get(1);
		if (cached == null) {
			try {
				cached = Linkage.store(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
			} catch (ReflectiveOperationException failure) {
				cached = Linkage.store(1, null, Linkage.toLinkageError(failure));
			} catch (LinkageError failure) {
				cached = Linkage.store(1, null, failure);
			}
		}
		return (MethodHandle) cached.resolve();
	}

	private static MethodType bootstrapType() {
		Class<?>[] types = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
		return MethodType.methodType(CallSite.class, types);
	}

	private static MethodType damageKeyType() {
		Class<?>[] types = {class_5321.class, class_2960.class};
		return MethodType.methodType(class_5321.class, types);
	}

	private static class_5321 damageTypeRegistry() {
		Linkage cached = Linkage.cells.get(2);
		if (cached == null) {
			try {
				cached = Linkage.store(2, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", registryKeyType(), "", 2, -1723535221), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(2, null, failure);
			}
		}
		try {
			return (class_5321) ((CallSite) cached.resolve()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType registryKeyType() {
		return MethodType.methodType(class_5321.class);
	}

	private static class_2960 createIdentifier(String namespace, String path) {
		Linkage cached = Linkage.cells.get(3);
		if (cached == null) {
			try {
				cached = Linkage.store(3, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", identifierType(), "", 0, 637568494), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(3, null, failure);
			}
		}
		try {
			return (class_2960) ((CallSite) cached.resolve()).getTarget().invokeExact(namespace, path);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType identifierType() {
		Class<?>[] types = {String.class, String.class};
		return MethodType.methodType(class_2960.class, types);
	}

	private static String namespaceConstant() {
		Linkage cached = Linkage.cells.get(4);
		if (cached == null) {
			try {
				cached = Linkage.store(4, Linkage.bindConstant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -29444465), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(4, null, failure);
			}
		}
		return (String) cached.resolve();
	}

	private static MethodHandle constantHandle() {
		Linkage cached = Linkage.cells.get(5);
		if (cached == null) {
			try {
				cached = Linkage.store(5, MethodHandles.lookup().findStatic(iioii.class, "", constantStringType()), null);
			} catch (ReflectiveOperationException failure) {
				cached = Linkage.store(5, null, Linkage.toLinkageError(failure));
			} catch (LinkageError failure) {
				cached = Linkage.store(5, null, failure);
			}
		}
		return (MethodHandle) cached.resolve();
	}

	private static MethodType constantStringType() {
		Class<?>[] types = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
		return MethodType.methodType(String.class, types);
	}

	private static String pathConstant() {
		Linkage cached = Linkage.cells.get(6);
		if (cached == null) {
			try {
				cached = Linkage.store(6, Linkage.bindConstant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 1934954460), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(6, null, failure);
			}
		}
		return (String) cached.resolve();
	}

	private static class_2940 createDataKey(Class owner, class_2941 serializer) {
		Linkage cached = Linkage.cells.get(7);
		if (cached == null) {
			try {
				cached = Linkage.store(7, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", dataKeyType(), "", 0, 1107086308), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(7, null, failure);
			}
		}
		try {
			return (class_2940) ((CallSite) cached.resolve()).getTarget().invokeExact(owner, serializer);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType dataKeyType() {
		Class<?>[] types = {Class.class, class_2941.class};
		return MethodType.methodType(class_2940.class, types);
	}

	private static class_2941 floatSerializer() {
		Linkage cached = Linkage.cells.get(8);
		if (cached == null) {
			try {
				cached = Linkage.store(8, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", dataSerializerType(), "", 2, 1128823119), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(8, null, failure);
			}
		}
		try {
			return (class_2941) ((CallSite) cached.resolve()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType dataSerializerType() {
		return MethodType.methodType(class_2941.class);
	}

	private static void setMoveControl(HoveringMob entity, class_1335 control) {
		Linkage cached = Linkage.cells.get(9);
		if (cached == null) {
			try {
				cached = Linkage.store(9, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", moveControlType(), "", 5, -1012393381), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(9, null, failure);
			}
		}
		try {
			((CallSite) cached.resolve()).getTarget().invokeExact(entity, control);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType moveControlType() {
		Class<?>[] types = {HoveringMob.class, class_1335.class};
		return MethodType.methodType(void.class, types);
	}

	private static void setPathfindingPenalty(HoveringMob entity, class_7 nodeType, float penalty) {
		Linkage cached = Linkage.cells.get(10);
		if (cached == null) {
			try {
				cached = Linkage.store(10, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", penaltyType(), "", 1, 920642597), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(10, null, failure);
			}
		}
		try {
			((CallSite) cached.resolve()).getTarget().invokeExact(entity, nodeType, penalty);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType penaltyType() {
		Class<?>[] types = {HoveringMob.class, class_7.class, float.class};
		return MethodType.methodType(void.class, types);
	}

	private static class_7 primaryNodeType() {
		Linkage cached = Linkage.cells.get(11);
		if (cached == null) {
			try {
				cached = Linkage.store(11, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", nodeTypeType(), "", 2, 655968776), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(11, null, failure);
			}
		}
		try {
			return (class_7) ((CallSite) cached.resolve()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType nodeTypeType() {
		return MethodType.methodType(class_7.class);
	}

	private static void setPathfindingPenaltyAlt(HoveringMob entity, class_7 nodeType, float penalty) {
		Linkage cached = Linkage.cells.get(12);
		if (cached == null) {
			try {
				cached = Linkage.store(12, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", penaltyType(), "", 1, 920642597), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(12, null, failure);
			}
		}
		try {
			((CallSite) cached.resolve()).getTarget().invokeExact(entity, nodeType, penalty);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_7 secondaryNodeType() {
		Linkage cached = Linkage.cells.get(13);
		if (cached == null) {
			try {
				cached = Linkage.store(13, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", nodeTypeType(), "", 2, -815391347), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(13, null, failure);
			}
		}
		try {
			return (class_7) ((CallSite) cached.resolve()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_5132.class_5133 addAttribute(class_5132.class_5133 builder, class_6880 attribute, double value) {
		Linkage cached = Linkage.cells.get(14);
		if (cached == null) {
			try {
				cached = Linkage.store(14, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", addAttributeType(), "", 1, -665500040), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(14, null, failure);
			}
		}
		try {
			return (class_5132.class_5133) ((CallSite) cached.resolve()).getTarget().invokeExact(builder, attribute, value);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType addAttributeType() {
		Class<?>[] types = {class_5132.class_5133.class, class_6880.class, double.class};
		return MethodType.methodType(class_5132.class_5133.class, types);
	}

	private static class_5132.class_5133 addAttributeSecond(class_5132.class_5133 builder, class_6880 attribute, double value) {
		Linkage cached = Linkage.cells.get(15);
		if (cached == null) {
			try {
				cached = Linkage.store(15, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", addAttributeType(), "", 1, -665500040), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(15, null, failure);
			}
		}
		try {
			return (class_5132.class_5133) ((CallSite) cached.resolve()).getTarget().invokeExact(builder, attribute, value);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_5132.class_5133 addAttributeThird(class_5132.class_5133 builder, class_6880 attribute, double value) {
		Linkage cached = Linkage.cells.get(16);
		if (cached == null) {
			try {
				cached = Linkage.store(16, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", addAttributeType(), "", 1, -665500040), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(16, null, failure);
			}
		}
		try {
			return (class_5132.class_5133) ((CallSite) cached.resolve()).getTarget().invokeExact(builder, attribute, value);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_5132.class_5133 addAttributeFourth(class_5132.class_5133 builder, class_6880 attribute, double value) {
		Linkage cached = Linkage.cells.get(17);
		if (cached == null) {
			try {
				cached = Linkage.store(17, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", addAttributeType(), "", 1, -665500040), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(17, null, failure);
			}
		}
		try {
			return (class_5132.class_5133) ((CallSite) cached.resolve()).getTarget().invokeExact(builder, attribute, value);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_5132.class_5133 addAttributeFifth(class_5132.class_5133 builder, class_6880 attribute, double value) {
		Linkage cached = Linkage.cells.get(18);
		if (cached == null) {
			try {
				cached = Linkage.store(18, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", addAttributeType(), "", 1, -665500040), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(18, null, failure);
			}
		}
		try {
			return (class_5132.class_5133) ((CallSite) cached.resolve()).getTarget().invokeExact(builder, attribute, value);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_5132.class_5133 newAttributeBuilder() {
		Linkage cached = Linkage.cells.get(19);
		if (cached == null) {
			try {
				cached = Linkage.store(19, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", attributeBuilderType(), "", 0, -2020650375), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(19, null, failure);
			}
		}
		try {
			return (class_5132.class_5133) ((CallSite) cached.resolve()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType attributeBuilderType() {
		return MethodType.methodType(class_5132.class_5133.class);
	}

	private static class_6880 maxHealthAttribute() {
		Linkage cached = Linkage.cells.get(20);
		if (cached == null) {
			try {
				cached = Linkage.store(20, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", holderType(), "", 2, 369533423), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(20, null, failure);
			}
		}
		try {
			return (class_6880) ((CallSite) cached.resolve()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType holderType() {
		return MethodType.methodType(class_6880.class);
	}

	private static class_6880 movementSpeedAttribute() {
		Linkage cached = Linkage.cells.get(21);
		if (cached == null) {
			try {
				cached = Linkage.store(21, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", holderType(), "", 2, 1814822115), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(21, null, failure);
			}
		}
		try {
			return (class_6880) ((CallSite) cached.resolve()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_6880 flyingSpeedAttribute() {
		Linkage cached = Linkage.cells.get(22);
		if (cached == null) {
			try {
				cached = Linkage.store(22, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", holderType(), "", 2, -1193880612), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(22, null, failure);
			}
		}
		try {
			return (class_6880) ((CallSite) cached.resolve()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_6880 attackDamageAttribute() {
		Linkage cached = Linkage.cells.get(23);
		if (cached == null) {
			try {
				cached = Linkage.store(23, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", holderType(), "", 2, -288723952), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(23, null, failure);
			}
		}
		try {
			return (class_6880) ((CallSite) cached.resolve()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_6880 followRangeAttribute() {
		Linkage cached = Linkage.cells.get(24);
		if (cached == null) {
			try {
				cached = Linkage.store(24, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", holderType(), "", 2, -1478277122), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(24, null, failure);
			}
		}
		try {
			return (class_6880) ((CallSite) cached.resolve()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_1324 getAttributeInstance(HoveringMob entity, class_6880 attribute) {
		Linkage cached = Linkage.cells.get(25);
		if (cached == null) {
			try {
				cached = Linkage.store(25, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", getAttributeInstanceType(), "", 1, -918427195), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(25, null, failure);
			}
		}
		try {
			return (class_1324) ((CallSite) cached.resolve()).getTarget().invokeExact(entity, attribute);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType getAttributeInstanceType() {
		Class<?>[] types = {HoveringMob.class, class_6880.class};
		return MethodType.methodType(class_1324.class, types);
	}

	private static class_6880 followRangeAttributeHolder() {
		Linkage cached = Linkage.cells.get(26);
		if (cached == null) {
			try {
				cached = Linkage.store(26, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", holderType(), "", 2, -1478277122), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(26, null, failure);
			}
		}
		try {
			return (class_6880) ((CallSite) cached.resolve()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static double getBaseValue(class_1324 instance) {
		Linkage cached = Linkage.cells.get(27);
		if (cached == null) {
			try {
				cached = Linkage.store(27, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", getBaseValueType(), "", 1, -1094895369), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(27, null, failure);
			}
		}
		try {
			return (double) ((CallSite) cached.resolve()).getTarget().invokeExact(instance);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType getBaseValueType() {
		Class<?>[] types = {class_1324.class};
		return MethodType.methodType(double.class, types);
	}

	private static void setBaseValue(class_1324 instance, double value) {
		Linkage cached = Linkage.cells.get(28);
		if (cached == null) {
			try {
				cached = Linkage.store(28, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", setBaseValueType(), "", 1, 2122640832), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(28, null, failure);
			}
		}
		try {
			((CallSite) cached.resolve()).getTarget().invokeExact(instance, value);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType setBaseValueType() {
		Class<?>[] types = {class_1324.class, double.class};
		return MethodType.methodType(void.class, types);
	}

	private static boolean isOfDamageType(class_1282 source, class_5321 type) {
		Linkage cached = Linkage.cells.get(29);
		if (cached == null) {
			try {
				cached = Linkage.store(29, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", isOfDamageTypeType(), "", 1, -280677291), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(29, null, failure);
			}
		}
		try {
			return (boolean) ((CallSite) cached.resolve()).getTarget().invokeExact(source, type);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType isOfDamageTypeType() {
		Class<?>[] types = {class_1282.class, class_5321.class};
		return MethodType.methodType(boolean.class, types);
	}

	private static void setCanOpenDoors(class_1407 nav, boolean value) {
		Linkage cached = Linkage.cells.get(30);
		if (cached == null) {
			try {
				cached = Linkage.store(30, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", setNavFlagType(), "", 1, 1374761288), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(30, null, failure);
			}
		}
		try {
			((CallSite) cached.resolve()).getTarget().invokeExact(nav, value);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType setNavFlagType() {
		Class<?>[] types = {class_1407.class, boolean.class};
		return MethodType.methodType(void.class, types);
	}

	private static void setCanFloat(class_1407 nav, boolean value) {
		Linkage cached = Linkage.cells.get(31);
		if (cached == null) {
			try {
				cached = Linkage.store(31, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", setNavFlagType(), "", 1, 2018129654), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(31, null, failure);
			}
		}
		try {
			((CallSite) cached.resolve()).getTarget().invokeExact(nav, value);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static void setCanPassDoors(class_1407 nav, boolean value) {
		Linkage cached = Linkage.cells.get(32);
		if (cached == null) {
			try {
				cached = Linkage.store(32, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", setNavFlagType(), "", 1, -1473436894), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(32, null, failure);
			}
		}
		try {
			((CallSite) cached.resolve()).getTarget().invokeExact(nav, value);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_2945.class_9222 defineData(class_2945.class_9222 builder, class_2940 key, Object value) {
		Linkage cached = Linkage.cells.get(33);
		if (cached == null) {
			try {
				cached = Linkage.store(33, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", defineDataType(), "", 1, -275409918), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(33, null, failure);
			}
		}
		try {
			return (class_2945.class_9222) ((CallSite) cached.resolve()).getTarget().invokeExact(builder, key, value);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType defineDataType() {
		Class<?>[] types = {class_2945.class_9222.class, class_2940.class, Object.class};
		return MethodType.methodType(class_2945.class_9222.class, types);
	}

	private static void addGoal(class_1355 selector, int priority, class_1352 goal) {
		Linkage cached = Linkage.cells.get(34);
		if (cached == null) {
			try {
				cached = Linkage.store(34, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", addGoalType(), "", 1, 1166960419), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(34, null, failure);
			}
		}
		try {
			((CallSite) cached.resolve()).getTarget().invokeExact(selector, priority, goal);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType addGoalType() {
		Class<?>[] types = {class_1355.class, int.class, class_1352.class};
		return MethodType.methodType(void.class, types);
	}

	private static class_1355 goalSelector(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(35);
		if (cached == null) {
			try {
				cached = Linkage.store(35, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", goalSelectorType(), "", 3, -1481629902), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(35, null, failure);
			}
		}
		try {
			return (class_1355) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType goalSelectorType() {
		Class<?>[] types = {HoveringMob.class};
		return MethodType.methodType(class_1355.class, types);
	}

	private static void addGoalWander(class_1355 selector, int priority, class_1352 goal) {
		Linkage cached = Linkage.cells.get(36);
		if (cached == null) {
			try {
				cached = Linkage.store(36, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", addGoalType(), "", 1, 1166960419), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(36, null, failure);
			}
		}
		try {
			((CallSite) cached.resolve()).getTarget().invokeExact(selector, priority, goal);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_1355 goalSelectorWander(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(37);
		if (cached == null) {
			try {
				cached = Linkage.store(37, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", goalSelectorType(), "", 3, -1481629902), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(37, null, failure);
			}
		}
		try {
			return (class_1355) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static void addGoalLook(class_1355 selector, int priority, class_1352 goal) {
		Linkage cached = Linkage.cells.get(38);
		if (cached == null) {
			try {
				cached = Linkage.store(38, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", addGoalType(), "", 1, 1166960419), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(38, null, failure);
			}
		}
		try {
			((CallSite) cached.resolve()).getTarget().invokeExact(selector, priority, goal);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_1355 goalSelectorLook(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(39);
		if (cached == null) {
			try {
				cached = Linkage.store(39, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", goalSelectorType(), "", 3, -1481629902), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(39, null, failure);
			}
		}
		try {
			return (class_1355) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static void addGoalTarget(class_1355 selector, int priority, class_1352 goal) {
		Linkage cached = Linkage.cells.get(40);
		if (cached == null) {
			try {
				cached = Linkage.store(40, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", addGoalType(), "", 1, 1166960419), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(40, null, failure);
			}
		}
		try {
			((CallSite) cached.resolve()).getTarget().invokeExact(selector, priority, goal);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_1355 targetSelector(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(41);
		if (cached == null) {
			try {
				cached = Linkage.store(41, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", goalSelectorType(), "", 3, 64575164), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(41, null, failure);
			}
		}
		try {
			return (class_1355) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_1405 withUnseenMemoryTicks(class_1400 goal, int ticks) {
		Linkage cached = Linkage.cells.get(42);
		if (cached == null) {
			try {
				cached = Linkage.store(42, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", memoryTicksType(), "", 1, -2773395), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(42, null, failure);
			}
		}
		try {
			return (class_1405) ((CallSite) cached.resolve()).getTarget().invokeExact(goal, ticks);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType memoryTicksType() {
		Class<?>[] types = {class_1400.class, int.class};
		return MethodType.methodType(class_1405.class, types);
	}

	private static double getAttributeValue(HoveringMob entity, class_6880 attribute) {
		Linkage cached = Linkage.cells.get(43);
		if (cached == null) {
			try {
				cached = Linkage.store(43, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", getAttributeValueType(), "", 1, -713636114), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(43, null, failure);
			}
		}
		try {
			return (double) ((CallSite) cached.resolve()).getTarget().invokeExact(entity, attribute);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType getAttributeValueType() {
		Class<?>[] types = {HoveringMob.class, class_6880.class};
		return MethodType.methodType(double.class, types);
	}

	private static class_6880 followRangeAttributeTarget() {
		Linkage cached = Linkage.cells.get(44);
		if (cached == null) {
			try {
				cached = Linkage.store(44, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", holderType(), "", 2, -1478277122), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(44, null, failure);
			}
		}
		try {
			return (class_6880) ((CallSite) cached.resolve()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static double distanceToSqr(class_1309 entity, class_1297 target) {
		Linkage cached = Linkage.cells.get(45);
		if (cached == null) {
			try {
				cached = Linkage.store(45, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", distanceType(), "", 1, 3142055), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(45, null, failure);
			}
		}
		try {
			return (double) ((CallSite) cached.resolve()).getTarget().invokeExact(entity, target);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType distanceType() {
		Class<?>[] types = {class_1309.class, class_1297.class};
		return MethodType.methodType(double.class, types);
	}

	private static boolean isControlledLocally(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(46);
		if (cached == null) {
			try {
				cached = Linkage.store(46, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", flagType(), "", 1, -1269567061), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(46, null, failure);
			}
		}
		try {
			return (boolean) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType flagType() {
		Class<?>[] types = {HoveringMob.class};
		return MethodType.methodType(boolean.class, types);
	}

	private static boolean isInWater(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(47);
		if (cached == null) {
			try {
				cached = Linkage.store(47, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", flagType(), "", 1, 1774961291), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(47, null, failure);
			}
		}
		try {
			return (boolean) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static void moveRelativeInWater(HoveringMob entity, float speed, class_243 input) {
		Linkage cached = Linkage.cells.get(48);
		if (cached == null) {
			try {
				cached = Linkage.store(48, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", moveRelativeType(), "", 1, 1010900551), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(48, null, failure);
			}
		}
		try {
			((CallSite) cached.resolve()).getTarget().invokeExact(entity, speed, input);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType moveRelativeType() {
		Class<?>[] types = {HoveringMob.class, float.class, class_243.class};
		return MethodType.methodType(void.class, types);
	}

	private static void moveInWater(HoveringMob entity, class_1313 type, class_243 movement) {
		Linkage cached = Linkage.cells.get(49);
		if (cached == null) {
			try {
				cached = Linkage.store(49, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", moveType(), "", 1, 305640417), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(49, null, failure);
			}
		}
		try {
			((CallSite) cached.resolve()).getTarget().invokeExact(entity, type, movement);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType moveType() {
		Class<?>[] types = {HoveringMob.class, class_1313.class, class_243.class};
		return MethodType.methodType(void.class, types);
	}

	private static class_1313 selfMoverInWater() {
		Linkage cached = Linkage.cells.get(50);
		if (cached == null) {
			try {
				cached = Linkage.store(50, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", moverTypeType(), "", 2, 299673647), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(50, null, failure);
			}
		}
		try {
			return (class_1313) ((CallSite) cached.resolve()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType moverTypeType() {
		return MethodType.methodType(class_1313.class);
	}

	private static class_243 getDeltaMovementInWater(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(51);
		if (cached == null) {
			try {
				cached = Linkage.store(51, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", deltaType(), "", 1, -138292172), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(51, null, failure);
			}
		}
		try {
			return (class_243) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType deltaType() {
		Class<?>[] types = {HoveringMob.class};
		return MethodType.methodType(class_243.class, types);
	}

	private static void setDeltaMovementInWater(HoveringMob entity, class_243 movement) {
		Linkage cached = Linkage.cells.get(52);
		if (cached == null) {
			try {
				cached = Linkage.store(52, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", setDeltaType(), "", 1, 304333200), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(52, null, failure);
			}
		}
		try {
			((CallSite) cached.resolve()).getTarget().invokeExact(entity, movement);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType setDeltaType() {
		Class<?>[] types = {HoveringMob.class, class_243.class};
		return MethodType.methodType(void.class, types);
	}

	private static class_243 scaleInWater(class_243 vector, double amount) {
		Linkage cached = Linkage.cells.get(53);
		if (cached == null) {
			try {
				cached = Linkage.store(53, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", scaleType(), "", 1, -2120101690), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(53, null, failure);
			}
		}
		try {
			return (class_243) ((CallSite) cached.resolve()).getTarget().invokeExact(vector, amount);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType scaleType() {
		Class<?>[] types = {class_243.class, double.class};
		return MethodType.methodType(class_243.class, types);
	}

	private static class_243 getDeltaMovementForWaterDrag(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(54);
		if (cached == null) {
			try {
				cached = Linkage.store(54, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", deltaType(), "", 1, -138292172), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(54, null, failure);
			}
		}
		try {
			return (class_243) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static void moveRelative(HoveringMob entity, float speed, class_243 input) {
		Linkage cached = Linkage.cells.get(55);
		if (cached == null) {
			try {
				cached = Linkage.store(55, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", moveRelativeType(), "", 1, 1010900551), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(55, null, failure);
			}
		}
		try {
			((CallSite) cached.resolve()).getTarget().invokeExact(entity, speed, input);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static float getFlyingSpeed(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(56);
		if (cached == null) {
			try {
				cached = Linkage.store(56, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", floatType(), "", 1, -339733031), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(56, null, failure);
			}
		}
		try {
			return (float) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType floatType() {
		Class<?>[] types = {HoveringMob.class};
		return MethodType.methodType(float.class, types);
	}

	private static void move(HoveringMob entity, class_1313 type, class_243 movement) {
		Linkage cached = Linkage.cells.get(57);
		if (cached == null) {
			try {
				cached = Linkage.store(57, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", moveType(), "", 1, 305640417), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(57, null, failure);
			}
		}
		try {
			((CallSite) cached.resolve()).getTarget().invokeExact(entity, type, movement);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_1313 selfMover() {
		Linkage cached = Linkage.cells.get(58);
		if (cached == null) {
			try {
				cached = Linkage.store(58, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", moverTypeType(), "", 2, 299673647), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(58, null, failure);
			}
		}
		try {
			return (class_1313) ((CallSite) cached.resolve()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_243 getDeltaMovement(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(59);
		if (cached == null) {
			try {
				cached = Linkage.store(59, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", deltaType(), "", 1, -138292172), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(59, null, failure);
			}
		}
		try {
			return (class_243) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static void setDeltaMovement(HoveringMob entity, class_243 movement) {
		Linkage cached = Linkage.cells.get(60);
		if (cached == null) {
			try {
				cached = Linkage.store(60, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", setDeltaType(), "", 1, 304333200), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(60, null, failure);
			}
		}
		try {
			((CallSite) cached.resolve()).getTarget().invokeExact(entity, movement);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_243 scale(class_243 vector, double amount) {
		Linkage cached = Linkage.cells.get(61);
		if (cached == null) {
			try {
				cached = Linkage.store(61, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", scaleType(), "", 1, -2120101690), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(61, null, failure);
			}
		}
		try {
			return (class_243) ((CallSite) cached.resolve()).getTarget().invokeExact(vector, amount);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_243 getDeltaMovementForDrag(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(62);
		if (cached == null) {
			try {
				cached = Linkage.store(62, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", deltaType(), "", 1, -138292172), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(62, null, failure);
			}
		}
		try {
			return (class_243) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static void setOnGround(HoveringMob entity, boolean value) {
		Linkage cached = Linkage.cells.get(63);
		if (cached == null) {
			try {
				cached = Linkage.store(63, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", setOnGroundType(), "", 1, -592321631), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(63, null, failure);
			}
		}
		try {
			((CallSite) cached.resolve()).getTarget().invokeExact(entity, value);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType setOnGroundType() {
		Class<?>[] types = {HoveringMob.class, boolean.class};
		return MethodType.methodType(void.class, types);
	}

	private static boolean isRemoved(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(64);
		if (cached == null) {
			try {
				cached = Linkage.store(64, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", flagType(), "", 1, -1976841767), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(64, null, failure);
			}
		}
		try {
			return (boolean) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static boolean isDamageOfTag(class_1282 source, class_6862 tag) {
		Linkage cached = Linkage.cells.get(65);
		if (cached == null) {
			try {
				cached = Linkage.store(65, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", damageTagType(), "", 1, -991424862), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(65, null, failure);
			}
		}
		try {
			return (boolean) ((CallSite) cached.resolve()).getTarget().invokeExact(source, tag);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType damageTagType() {
		Class<?>[] types = {class_1282.class, class_6862.class};
		return MethodType.methodType(boolean.class, types);
	}

	private static class_6862 invulnerableTag() {
		Linkage cached = Linkage.cells.get(66);
		if (cached == null) {
			try {
				cached = Linkage.store(66, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", tagType(), "", 2, 708409675), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(66, null, failure);
			}
		}
		try {
			return (class_6862) ((CallSite) cached.resolve()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType tagType() {
		return MethodType.methodType(class_6862.class);
	}

	private static Object getSynchedValue(class_2945 data, class_2940 key) {
		Linkage cached = Linkage.cells.get(67);
		if (cached == null) {
			try {
				cached = Linkage.store(67, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", synchedGetType(), "", 1, -1011872174), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(67, null, failure);
			}
		}
		try {
			return (Object) ((CallSite) cached.resolve()).getTarget().invokeExact(data, key);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType synchedGetType() {
		Class<?>[] types = {class_2945.class, class_2940.class};
		return MethodType.methodType(Object.class, types);
	}

	private static class_2945 getEntityData(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(68);
		if (cached == null) {
			try {
				cached = Linkage.store(68, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", entityDataType(), "", 3, 1910055544), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(68, null, failure);
			}
		}
		try {
			return (class_2945) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType entityDataType() {
		Class<?>[] types = {HoveringMob.class};
		return MethodType.methodType(class_2945.class, types);
	}

	private static void stopNavigation(class_1408 navigation) {
		Linkage cached = Linkage.cells.get(69);
		if (cached == null) {
			try {
				cached = Linkage.store(69, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", stopType(), "", 1, 1657563214), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(69, null, failure);
			}
		}
		try {
			((CallSite) cached.resolve()).getTarget().invokeExact(navigation);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType stopType() {
		Class<?>[] types = {class_1408.class};
		return MethodType.methodType(void.class, types);
	}

	private static class_1408 getNavigation(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(70);
		if (cached == null) {
			try {
				cached = Linkage.store(70, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", navigationType(), "", 1, -100821101), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(70, null, failure);
			}
		}
		try {
			return (class_1408) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType navigationType() {
		Class<?>[] types = {HoveringMob.class};
		return MethodType.methodType(class_1408.class, types);
	}

	private static void setDeltaMovementArmed(HoveringMob entity, class_243 movement) {
		Linkage cached = Linkage.cells.get(71);
		if (cached == null) {
			try {
				cached = Linkage.store(71, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", setDeltaType(), "", 1, 304333200), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(71, null, failure);
			}
		}
		try {
			((CallSite) cached.resolve()).getTarget().invokeExact(entity, movement);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_243 scaleArmed(class_243 vector, double amount) {
		Linkage cached = Linkage.cells.get(72);
		if (cached == null) {
			try {
				cached = Linkage.store(72, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", scaleType(), "", 1, -2120101690), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(72, null, failure);
			}
		}
		try {
			return (class_243) ((CallSite) cached.resolve()).getTarget().invokeExact(vector, amount);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_243 getDeltaMovementArmed(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(73);
		if (cached == null) {
			try {
				cached = Linkage.store(73, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", deltaType(), "", 1, -138292172), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(73, null, failure);
			}
		}
		try {
			return (class_243) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_1937 getLevel(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(74);
		if (cached == null) {
			try {
				cached = Linkage.store(74, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", levelType(), "", 1, 1218057698), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(74, null, failure);
			}
		}
		try {
			return (class_1937) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType levelType() {
		Class<?>[] types = {HoveringMob.class};
		return MethodType.methodType(class_1937.class, types);
	}

	private static class_243 position(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(75);
		if (cached == null) {
			try {
				cached = Linkage.store(75, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", deltaType(), "", 1, 631973384), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(75, null, failure);
			}
		}
		try {
			return (class_243) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static float getYRot(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(76);
		if (cached == null) {
			try {
				cached = Linkage.store(76, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", floatType(), "", 1, 1835296090), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(76, null, failure);
			}
		}
		try {
			return (float) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static void discard(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(77);
		if (cached == null) {
			try {
				cached = Linkage.store(77, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", discardType(), "", 1, -1569800637), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(77, null, failure);
			}
		}
		try {
			((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType discardType() {
		Class<?>[] types = {HoveringMob.class};
		return MethodType.methodType(void.class, types);
	}

	private static void setSynchedValue(class_2945 data, class_2940 key, Object value) {
		Linkage cached = Linkage.cells.get(78);
		if (cached == null) {
			try {
				cached = Linkage.store(78, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", setSynchedType(), "", 1, 2095680277), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(78, null, failure);
			}
		}
		try {
			((CallSite) cached.resolve()).getTarget().invokeExact(data, key, value);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType setSynchedType() {
		Class<?>[] types = {class_2945.class, class_2940.class, Object.class};
		return MethodType.methodType(void.class, types);
	}

	private static class_2945 getEntityDataAlt(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(79);
		if (cached == null) {
			try {
				cached = Linkage.store(79, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", entityDataType(), "", 3, 1910055544), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(79, null, failure);
			}
		}
		try {
			return (class_2945) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static void stopNavigationAlt(class_1408 navigation) {
		Linkage cached = Linkage.cells.get(80);
		if (cached == null) {
			try {
				cached = Linkage.store(80, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", stopType(), "", 1, 1657563214), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(80, null, failure);
			}
		}
		try {
			((CallSite) cached.resolve()).getTarget().invokeExact(navigation);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_1408 getNavigationAlt(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(81);
		if (cached == null) {
			try {
				cached = Linkage.store(81, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", navigationType(), "", 1, -100821101), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(81, null, failure);
			}
		}
		try {
			return (class_1408) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static void setDeltaMovementArming(HoveringMob entity, class_243 movement) {
		Linkage cached = Linkage.cells.get(82);
		if (cached == null) {
			try {
				cached = Linkage.store(82, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", setDeltaType(), "", 1, 304333200), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(82, null, failure);
			}
		}
		try {
			((CallSite) cached.resolve()).getTarget().invokeExact(entity, movement);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_243 scaleArming(class_243 vector, double amount) {
		Linkage cached = Linkage.cells.get(83);
		if (cached == null) {
			try {
				cached = Linkage.store(83, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", scaleType(), "", 1, -2120101690), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(83, null, failure);
			}
		}
		try {
			return (class_243) ((CallSite) cached.resolve()).getTarget().invokeExact(vector, amount);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_243 getDeltaMovementArming(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(84);
		if (cached == null) {
			try {
				cached = Linkage.store(84, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", deltaType(), "", 1, -138292172), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(84, null, failure);
			}
		}
		try {
			return (class_243) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static void setTarget(HoveringMob entity, class_1309 target) {
		Linkage cached = Linkage.cells.get(85);
		if (cached == null) {
			try {
				cached = Linkage.store(85, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", setTargetType(), "", 1, 658718443), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(85, null, failure);
			}
		}
		try {
			((CallSite) cached.resolve()).getTarget().invokeExact(entity, target);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType setTargetType() {
		Class<?>[] types = {HoveringMob.class, class_1309.class};
		return MethodType.methodType(void.class, types);
	}

	private static String rangeKey() {
		Linkage cached = Linkage.cells.get(86);
		if (cached == null) {
			try {
				cached = Linkage.store(86, Linkage.bindConstant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 2074055632), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(86, null, failure);
			}
		}
		return (String) cached.resolve();
	}

	private static String angleKey() {
		Linkage cached = Linkage.cells.get(87);
		if (cached == null) {
			try {
				cached = Linkage.store(87, Linkage.bindConstant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 1750780095), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(87, null, failure);
			}
		}
		return (String) cached.resolve();
	}

	@SuppressWarnings("unchecked")
	private static List<class_3222> getPlayers(class_3218 level) {
		Linkage cached = Linkage.cells.get(88);
		if (cached == null) {
			try {
				cached = Linkage.store(88, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", playersType(), "", 1, 1914082333), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(88, null, failure);
			}
		}
		try {
			return (List<class_3222>) ((CallSite) cached.resolve()).getTarget().invokeExact(level);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType playersType() {
		Class<?>[] types = {class_3218.class};
		return MethodType.methodType(List.class, types);
	}

	private static class_1937 getLevelAlt(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(89);
		if (cached == null) {
			try {
				cached = Linkage.store(89, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", levelType(), "", 1, 1218057698), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(89, null, failure);
			}
		}
		try {
			return (class_1937) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static boolean isSpectator(class_3222 player) {
		Linkage cached = Linkage.cells.get(90);
		if (cached == null) {
			try {
				cached = Linkage.store(90, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", playerBooleanType(), "", 1, -1214452392), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(90, null, failure);
			}
		}
		try {
			return (boolean) ((CallSite) cached.resolve()).getTarget().invokeExact(player);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType playerBooleanType() {
		Class<?>[] types = {class_3222.class};
		return MethodType.methodType(boolean.class, types);
	}

	private static boolean isAlive(class_3222 player) {
		Linkage cached = Linkage.cells.get(91);
		if (cached == null) {
			try {
				cached = Linkage.store(91, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", playerBooleanType(), "", 1, 762288169), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(91, null, failure);
			}
		}
		try {
			return (boolean) ((CallSite) cached.resolve()).getTarget().invokeExact(player);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_1799 getMainHandItem(class_3222 player) {
		Linkage cached = Linkage.cells.get(92);
		if (cached == null) {
			try {
				cached = Linkage.store(92, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", mainHandType(), "", 1, -93550764), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(92, null, failure);
			}
		}
		try {
			return (class_1799) ((CallSite) cached.resolve()).getTarget().invokeExact(player);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType mainHandType() {
		Class<?>[] types = {class_3222.class};
		return MethodType.methodType(class_1799.class, types);
	}

	private static class_243 subtract(class_243 left, class_243 right) {
		Linkage cached = Linkage.cells.get(93);
		if (cached == null) {
			try {
				cached = Linkage.store(93, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", vecOpType(), "", 1, 457736099), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(93, null, failure);
			}
		}
		try {
			return (class_243) ((CallSite) cached.resolve()).getTarget().invokeExact(left, right);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType vecOpType() {
		Class<?>[] types = {class_243.class, class_243.class};
		return MethodType.methodType(class_243.class, types);
	}

	private static class_243 eyePosition(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(94);
		if (cached == null) {
			try {
				cached = Linkage.store(94, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", deltaType(), "", 1, -784411833), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(94, null, failure);
			}
		}
		try {
			return (class_243) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_243 getEyePosition(class_3222 player) {
		Linkage cached = Linkage.cells.get(95);
		if (cached == null) {
			try {
				cached = Linkage.store(95, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", eyeType(), "", 1, 1229659566), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(95, null, failure);
			}
		}
		try {
			return (class_243) ((CallSite) cached.resolve()).getTarget().invokeExact(player);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType eyeType() {
		Class<?>[] types = {class_3222.class};
		return MethodType.methodType(class_243.class, types);
	}

	private static double length(class_243 vector) {
		Linkage cached = Linkage.cells.get(96);
		if (cached == null) {
			try {
				cached = Linkage.store(96, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", lengthType(), "", 1, -1213587822), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(96, null, failure);
			}
		}
		try {
			return (double) ((CallSite) cached.resolve()).getTarget().invokeExact(vector);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType lengthType() {
		Class<?>[] types = {class_243.class};
		return MethodType.methodType(double.class, types);
	}

	private static double clamp(double value, double min, double max) {
		Linkage cached = Linkage.cells.get(97);
		if (cached == null) {
			try {
				cached = Linkage.store(97, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", clampType(), "", 0, -987660345), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(97, null, failure);
			}
		}
		try {
			return (double) ((CallSite) cached.resolve()).getTarget().invokeExact(value, min, max);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType clampType() {
		Class<?>[] types = {double.class, double.class, double.class};
		return MethodType.methodType(double.class, types);
	}

	private static double dot(class_243 left, class_243 right) {
		Linkage cached = Linkage.cells.get(98);
		if (cached == null) {
			try {
				cached = Linkage.store(98, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", dotType(), "", 1, 1892944673), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(98, null, failure);
			}
		}
		try {
			return (double) ((CallSite) cached.resolve()).getTarget().invokeExact(left, right);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType dotType() {
		Class<?>[] types = {class_243.class, class_243.class};
		return MethodType.methodType(double.class, types);
	}

	private static class_243 getViewVector(class_3222 player, float partialTicks) {
		Linkage cached = Linkage.cells.get(99);
		if (cached == null) {
			try {
				cached = Linkage.store(99, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", viewType(), "", 1, 137468099), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(99, null, failure);
			}
		}
		try {
			return (class_243) ((CallSite) cached.resolve()).getTarget().invokeExact(player, partialTicks);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType viewType() {
		Class<?>[] types = {class_3222.class, float.class};
		return MethodType.methodType(class_243.class, types);
	}

	private static boolean hasLineOfSight(class_3222 from, class_1297 to) {
		Linkage cached = Linkage.cells.get(100);
		if (cached == null) {
			try {
				cached = Linkage.store(100, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", losType(), "", 1, -302949115), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(100, null, failure);
			}
		}
		try {
			return (boolean) ((CallSite) cached.resolve()).getTarget().invokeExact(from, to);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType losType() {
		Class<?>[] types = {class_3222.class, class_1297.class};
		return MethodType.methodType(boolean.class, types);
	}

	private static boolean hurt(class_1297 target, class_1282 source, float amount) {
		Linkage cached = Linkage.cells.get(101);
		if (cached == null) {
			try {
				cached = Linkage.store(101, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", hurtType(), "", 1, -1262216351), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(101, null, failure);
			}
		}
		try {
			return (boolean) ((CallSite) cached.resolve()).getTarget().invokeExact(target, source, amount);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType hurtType() {
		Class<?>[] types = {class_1297.class, class_1282.class, float.class};
		return MethodType.methodType(boolean.class, types);
	}

	private static class_1282 mobAttack(class_8109 sources, class_5321 type, class_1297 attacker) {
		Linkage cached = Linkage.cells.get(102);
		if (cached == null) {
			try {
				cached = Linkage.store(102, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", sourceType(), "", 1, -1148301363), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(102, null, failure);
			}
		}
		try {
			return (class_1282) ((CallSite) cached.resolve()).getTarget().invokeExact(sources, type, attacker);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType sourceType() {
		Class<?>[] types = {class_8109.class, class_5321.class, class_1297.class};
		return MethodType.methodType(class_1282.class, types);
	}

	private static class_8109 damageSources(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(103);
		if (cached == null) {
			try {
				cached = Linkage.store(103, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", damageSourcesType(), "", 1, 1387574916), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(103, null, failure);
			}
		}
		try {
			return (class_8109) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType damageSourcesType() {
		Class<?>[] types = {HoveringMob.class};
		return MethodType.methodType(class_8109.class, types);
	}

	private static double getAttributeValueAlt(HoveringMob entity, class_6880 attribute) {
		Linkage cached = Linkage.cells.get(104);
		if (cached == null) {
			try {
				cached = Linkage.store(104, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", getAttributeValueType(), "", 1, -713636114), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(104, null, failure);
			}
		}
		try {
			return (double) ((CallSite) cached.resolve()).getTarget().invokeExact(entity, attribute);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_6880 attackDamageAttributeAlt() {
		Linkage cached = Linkage.cells.get(105);
		if (cached == null) {
			try {
				cached = Linkage.store(105, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", holderType(), "", 2, -288723952), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(105, null, failure);
			}
		}
		try {
			return (class_6880) ((CallSite) cached.resolve()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static void setLastHurtMob(HoveringMob entity, class_1297 target) {
		Linkage cached = Linkage.cells.get(106);
		if (cached == null) {
			try {
				cached = Linkage.store(106, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", setLastHurtMobType(), "", 1, 1239953003), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(106, null, failure);
			}
		}
		try {
			((CallSite) cached.resolve()).getTarget().invokeExact(entity, target);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType setLastHurtMobType() {
		Class<?>[] types = {HoveringMob.class, class_1297.class};
		return MethodType.methodType(void.class, types);
	}

	private static void broadcastEntityEvent(class_1937 level, class_1297 entity, byte id) {
		Linkage cached = Linkage.cells.get(107);
		if (cached == null) {
			try {
				cached = Linkage.store(107, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", broadcastType(), "", 1, 213279246), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(107, null, failure);
			}
		}
		try {
			((CallSite) cached.resolve()).getTarget().invokeExact(level, entity, id);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType broadcastType() {
		Class<?>[] types = {class_1937.class, class_1297.class, byte.class};
		return MethodType.methodType(void.class, types);
	}

	private static class_1937 getLevelSecond(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(108);
		if (cached == null) {
			try {
				cached = Linkage.store(108, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", levelType(), "", 1, 1218057698), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(108, null, failure);
			}
		}
		try {
			return (class_1937) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_1293 getEffect(class_1657 player, class_6880 effect) {
		Linkage cached = Linkage.cells.get(109);
		if (cached == null) {
			try {
				cached = Linkage.store(109, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", effectGetType(), "", 1, 1937330438), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(109, null, failure);
			}
		}
		try {
			return (class_1293) ((CallSite) cached.resolve()).getTarget().invokeExact(player, effect);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType effectGetType() {
		Class<?>[] types = {class_1657.class, class_6880.class};
		return MethodType.methodType(class_1293.class, types);
	}

	private static boolean isAmbient(class_1293 effect) {
		Linkage cached = Linkage.cells.get(110);
		if (cached == null) {
			try {
				cached = Linkage.store(110, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", ambientType(), "", 1, 25029628), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(110, null, failure);
			}
		}
		try {
			return (boolean) ((CallSite) cached.resolve()).getTarget().invokeExact(effect);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType ambientType() {
		Class<?>[] types = {class_1293.class};
		return MethodType.methodType(boolean.class, types);
	}

	private static int getDuration(class_1293 effect) {
		Linkage cached = Linkage.cells.get(111);
		if (cached == null) {
			try {
				cached = Linkage.store(111, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", durationType(), "", 1, 297016995), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(111, null, failure);
			}
		}
		try {
			return (int) ((CallSite) cached.resolve()).getTarget().invokeExact(effect);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType durationType() {
		Class<?>[] types = {class_1293.class};
		return MethodType.methodType(int.class, types);
	}

	private static boolean addEffect(class_1657 player, class_1293 effect) {
		Linkage cached = Linkage.cells.get(112);
		if (cached == null) {
			try {
				cached = Linkage.store(112, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", addEffectType(), "", 1, 1540231950), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(112, null, failure);
			}
		}
		try {
			return (boolean) ((CallSite) cached.resolve()).getTarget().invokeExact(player, effect);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType addEffectType() {
		Class<?>[] types = {class_1657.class, class_1293.class};
		return MethodType.methodType(boolean.class, types);
	}

	private static int getTickCount(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(113);
		if (cached == null) {
			try {
				cached = Linkage.store(113, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", tickCountType(), "", 3, 635487382), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(113, null, failure);
			}
		}
		try {
			return (int) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType tickCountType() {
		Class<?>[] types = {HoveringMob.class};
		return MethodType.methodType(int.class, types);
	}

	private static boolean isClientSide(class_1937 level) {
		Linkage cached = Linkage.cells.get(114);
		if (cached == null) {
			try {
				cached = Linkage.store(114, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", clientSideType(), "", 1, -17773189), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(114, null, failure);
			}
		}
		try {
			return (boolean) ((CallSite) cached.resolve()).getTarget().invokeExact(level);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType clientSideType() {
		Class<?>[] types = {class_1937.class};
		return MethodType.methodType(boolean.class, types);
	}

	private static class_1937 getLevelThird(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(115);
		if (cached == null) {
			try {
				cached = Linkage.store(115, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", levelType(), "", 1, 1218057698), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(115, null, failure);
			}
		}
		try {
			return (class_1937) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static boolean isActive(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(116);
		if (cached == null) {
			try {
				cached = Linkage.store(116, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", flagType(), "", 1, 1157533774), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(116, null, failure);
			}
		}
		try {
			return (boolean) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static double getX(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(117);
		if (cached == null) {
			try {
				cached = Linkage.store(117, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", coordinateType(), "", 1, 1448927903), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(117, null, failure);
			}
		}
		try {
			return (double) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType coordinateType() {
		Class<?>[] types = {HoveringMob.class};
		return MethodType.methodType(double.class, types);
	}

	private static double getXOld(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(118);
		if (cached == null) {
			try {
				cached = Linkage.store(118, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", coordinateType(), "", 3, -1668310018), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(118, null, failure);
			}
		}
		try {
			return (double) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static double getY(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(119);
		if (cached == null) {
			try {
				cached = Linkage.store(119, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", coordinateType(), "", 1, 1745736912), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(119, null, failure);
			}
		}
		try {
			return (double) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static double getYOld(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(120);
		if (cached == null) {
			try {
				cached = Linkage.store(120, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", coordinateType(), "", 3, 1562184801), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(120, null, failure);
			}
		}
		try {
			return (double) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static double getZ(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(121);
		if (cached == null) {
			try {
				cached = Linkage.store(121, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", coordinateType(), "", 1, 1900100682), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(121, null, failure);
			}
		}
		try {
			return (double) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static double getZOld(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(122);
		if (cached == null) {
			try {
				cached = Linkage.store(122, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", coordinateType(), "", 3, -1283842301), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(122, null, failure);
			}
		}
		try {
			return (double) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static float clamp(float value, float min, float max) {
		Linkage cached = Linkage.cells.get(123);
		if (cached == null) {
			try {
				cached = Linkage.store(123, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", clampFloatType(), "", 0, -971373981), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(123, null, failure);
			}
		}
		try {
			return (float) ((CallSite) cached.resolve()).getTarget().invokeExact(value, min, max);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType clampFloatType() {
		Class<?>[] types = {float.class, float.class, float.class};
		return MethodType.methodType(float.class, types);
	}

	private static float lerp(float delta, float start, float end) {
		Linkage cached = Linkage.cells.get(124);
		if (cached == null) {
			try {
				cached = Linkage.store(124, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", clampFloatType(), "", 0, 1238375115), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(124, null, failure);
			}
		}
		try {
			return (float) ((CallSite) cached.resolve()).getTarget().invokeExact(delta, start, end);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static int getTickCountAlt(HoveringMob entity) {
		Linkage cached = Linkage.cells.get(125);
		if (cached == null) {
			try {
				cached = Linkage.store(125, Linkage.bindCall(bootstrapHandle(), MethodHandles.lookup(), "", tickCountType(), "", 3, 635487382), null);
			} catch (LinkageError failure) {
				cached = Linkage.store(125, null, failure);
			}
		}
		try {
			return (int) ((CallSite) cached.resolve()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	// Lazily bound call sites and constants, one cached slot per index.
	private static final class Linkage {
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(126);
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static Linkage store(int index, Object value, LinkageError error) {
			cells.compareAndSet(index, null, new Linkage(value, error));
			return cells.get(index);
		}

		Object resolve() {
			if (error != null) {
				throw error;
			}
			return value;
		}

		static Object bindCall(MethodHandle bootstrap, Object... arguments) {
			try {
				Object callSite = bootstrap.invokeWithArguments(arguments);
				if (!(callSite instanceof CallSite)) {
					throw new ClassCastException();
				}
				if (!((CallSite) callSite).getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				}
				return callSite;
			} catch (Error error) {
				throw error;
			} catch (Throwable throwable) {
				throw new BootstrapMethodError(throwable);
			}
		}

		static Object bindConstant(MethodHandle bootstrap, Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				Object value = bootstrap.invokeWithArguments(arguments);
				return MethodHandles.identity((Class<?>) arguments[2]).invoke(value);
			} catch (Error error) {
				throw error;
			} catch (Throwable throwable) {
				throw new BootstrapMethodError(throwable);
			}
		}

		static LinkageError toLinkageError(ReflectiveOperationException failure) {
			if (failure.getCause() instanceof LinkageError) {
				return (LinkageError) failure.getCause();
			}
			LinkageError linkage = new IncompatibleClassChangeError(failure.getMessage());
			if (failure instanceof IllegalAccessException) {
				linkage = new IllegalAccessError(failure.getMessage());
			}
			if (failure instanceof NoSuchMethodException) {
				linkage = new NoSuchMethodError(failure.getMessage());
			}
			if (failure instanceof NoSuchFieldException) {
				linkage = new NoSuchFieldError(failure.getMessage());
			}
			linkage.initCause(failure.getCause() == null ? failure : failure.getCause());
			return linkage;
		}

		static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}

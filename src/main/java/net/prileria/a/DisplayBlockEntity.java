package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public final class DisplayBlockEntity extends class_2586 {
    String label = defaultLabel();
    int width = 1;
    int height = 1;
    int rotation;
    int mode = 0;
    boolean visible = true;
    boolean enabled = true;
    class_2350 facing = defaultFacing();
    private boolean running = true;
    boolean paused = true;
    private long startTime;
    private float elapsed;
    int volume = 80;
    int range = 24;

    DisplayBlockEntity(class_2338 pos, class_2680 state) {
        super(DisplayBlocks.BLOCK_ENTITY_TYPE, pos, state);
    }

    public String label() {
        return this.label;
    }

    public int width() {
        return this.width;
    }

    public int height() {
        return this.height;
    }

    public int rotation() {
        return this.rotation;
    }

    public int mode() {
        return this.mode;
    }

    public boolean visible() {
        return this.visible;
    }

    public boolean enabled() {
        return this.enabled;
    }

    public class_2350 facing() {
        return this.facing;
    }

    public boolean running() {
        return this.running;
    }

    public long startTime() {
        return this.startTime;
    }

    public float elapsed() {
        return this.elapsed;
    }

    public boolean paused() {
        return this.paused;
    }

    public int volume() {
        return this.volume;
    }

    public int range() {
        return this.range;
    }

    // 0 resumes, 1 pauses, 2 resets the timer; elapsed is kept in seconds (20 ticks each)
    void handleAction(int action) {
        if (worldOrNull(this) == null) {
            return;
        }
        long now = gameTime(getWorldA(this));
        if (action == 0 && !running) {
            startTime = now - Math.round(elapsed * 20.0);
            running = true;
        } else if (action == 1 && running) {
            elapsed = (now - startTime) / 20.0F;
            running = false;
        } else if (action == 2) {
            startTime = now;
            elapsed = 0.0F;
            running = true;
        } else {
            return;
        }
        refresh();
    }

    private void refresh() {
        markDirty(this);
        if (getWorldB(this) != null && !isClientSide(getWorldC(this))) {
            notifyBlock(getWorld(this), getPos(this), getBlockState(this), getBlockStateB(this), 2);
        }
    }

    void configure(String label, int width, int height, int rotation, int mode, boolean visible, boolean enabled, boolean paused, int volume, int range) {
        String newLabel = DisplayBlocks.isValidLabel(label) ? label : defaultLabel();
        if (!newLabel.equals(this.label) && getWorldD(this) != null) {
            this.startTime = gameTimeB(getWorldE(this));
            this.elapsed = 0.0F;
            this.running = true;
        }
        this.label = newLabel;
        this.width = clampWidth(width, 1, 32);
        this.height = clampHeight(height, 1, 32);
        this.rotation = Math.floorMod(rotation, 4);
        this.mode = clampMode(mode, 0, 2);
        this.visible = visible;
        this.enabled = enabled;
        this.paused = paused;
        this.volume = clampVolume(volume, 0, 100);
        this.range = clampRange(range, 4, 96);
        refresh();
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11014(tag, registries);
        String stored = readString(tag, labelKey());
        this.label = DisplayBlocks.isValidLabel(stored) ? stored : defaultLabel();
        if (hasWidth(tag, widthKey())) this.width = clampWidthRead(readWidth(tag, widthKey()), 1, 32);
        if (hasHeight(tag, heightKey())) this.height = clampHeightRead(readHeight(tag, heightKey()), 1, 32);
        this.rotation = Math.floorMod(readRotation(tag, rotationKey()), 4);
        this.mode = clampModeRead(readMode(tag, modeKey()), 0, 2);
        if (hasVisible(tag, visibleKey())) this.visible = readVisible(tag, visibleKey());
        if (hasEnabled(tag, enabledKey())) this.enabled = readEnabled(tag, enabledKey());
        if (hasFacing(tag, facingKey())) this.facing = facingFromInt(readFacing(tag, facingKey()));
        if (hasRunning(tag, runningKey())) this.running = readRunning(tag, runningKey());
        this.startTime = readStartTime(tag, startTimeKey());
        this.elapsed = Math.max(0.0F, readElapsed(tag, elapsedKey()));
        if (hasPaused(tag, pausedKey())) this.paused = readPaused(tag, pausedKey());
        if (hasVolume(tag, volumeKey())) this.volume = clampVolumeRead(readVolume(tag, volumeKey()), 0, 100);
        if (hasRange(tag, rangeKey())) this.range = clampRangeRead(readRange(tag, rangeKey()), 4, 96);
    }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11007(tag, registries);
        putString(tag, labelKey(), this.label);
        putWidth(tag, widthKey(), this.width);
        putHeight(tag, heightKey(), this.height);
        putRotation(tag, rotationKey(), this.rotation);
        putMode(tag, modeKey(), this.mode);
        putVisible(tag, visibleKey(), this.visible);
        putEnabled(tag, enabledKey(), this.enabled);
        putFacing(tag, facingKey(), facingToInt(this.facing));
        putRunning(tag, runningKey(), this.running);
        putStartTime(tag, startTimeKey(), this.startTime);
        putElapsed(tag, elapsedKey(), this.elapsed);
        putPaused(tag, pausedKey(), this.paused);
        putVolume(tag, volumeKey(), this.volume);
        putRange(tag, rangeKey(), this.range);
    }

    @Nullable
    public class_2596 method_38235() {
        return getUpdatePacket(this);
    }

    public class_2487 method_16887(class_7225.class_7874 registries) {
        return writeNbt(this, registries);
    }

    private static String defaultLabel() {
        CallCache linked = CallCache.cells.get(0);
        if (linked == null) {
            try {
                linked = CallCache.keep(0,
                        CallCache.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1703020849), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(0, null, error);
            }
        }
        return (String) linked.get();
    }

    private static MethodHandle constantBootstrap() {
        CallCache linked = CallCache.cells.get(1);
        if (linked == null) {
            try {
                linked = CallCache.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = CallCache.keep(1, null, CallCache.failure(error));
            } catch (LinkageError error) {
                linked = CallCache.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType constantBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static class_2350 defaultFacing() {
        CallCache linked = CallCache.cells.get(2);
        if (linked == null) {
            try {
                linked = CallCache.keep(2,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", directionType(),
                        "",
                        2, -2132541806), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(2, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static MethodHandle siteBootstrap() {
        CallCache linked = CallCache.cells.get(3);
        if (linked == null) {
            try {
                linked = CallCache.keep(3, MethodHandles.lookup().findStatic(iioii.class, "", siteBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = CallCache.keep(3, null, CallCache.failure(error));
            } catch (LinkageError error) {
                linked = CallCache.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType siteBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType directionType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_2350.class, parameters);
    }

    private static class_1937 worldOrNull(DisplayBlockEntity entity) {
        CallCache linked = CallCache.cells.get(4);
        if (linked == null) {
            try {
                linked = CallCache.keep(4,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", worldOfType(),
                        "",
                        3, 45385026), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(4, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static MethodType worldOfType() {
        Class<?>[] parameters = {DisplayBlockEntity.class};
        return MethodType.methodType(class_1937.class, parameters);
    }

    private static long gameTime(class_1937 world) {
        CallCache linked = CallCache.cells.get(5);
        if (linked == null) {
            try {
                linked = CallCache.keep(5,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", timeOfType(),
                        "",
                        1, -346495178), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(5, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static MethodType timeOfType() {
        Class<?>[] parameters = {class_1937.class};
        return MethodType.methodType(long.class, parameters);
    }

    private static class_1937 getWorldA(DisplayBlockEntity entity) {
        CallCache linked = CallCache.cells.get(6);
        if (linked == null) {
            try {
                linked = CallCache.keep(6,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", worldOfType(),
                        "",
                        3, 45385026), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(6, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static void markDirty(DisplayBlockEntity entity) {
        CallCache linked = CallCache.cells.get(7);
        if (linked == null) {
            try {
                linked = CallCache.keep(7,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", entityActionType(),
                        "",
                        1, 1997321390), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(7, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static MethodType entityActionType() {
        Class<?>[] parameters = {DisplayBlockEntity.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static class_1937 getWorldB(DisplayBlockEntity entity) {
        CallCache linked = CallCache.cells.get(8);
        if (linked == null) {
            try {
                linked = CallCache.keep(8,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", worldOfType(),
                        "",
                        3, 45385026), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(8, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static boolean isClientSide(class_1937 world) {
        CallCache linked = CallCache.cells.get(9);
        if (linked == null) {
            try {
                linked = CallCache.keep(9,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", worldFlagType(),
                        "",
                        1, 560114105), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(9, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static MethodType worldFlagType() {
        Class<?>[] parameters = {class_1937.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static class_1937 getWorldC(DisplayBlockEntity entity) {
        CallCache linked = CallCache.cells.get(10);
        if (linked == null) {
            try {
                linked = CallCache.keep(10,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", worldOfType(),
                        "",
                        3, 45385026), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(10, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static void notifyBlock(class_1937 world, class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        CallCache linked = CallCache.cells.get(11);
        if (linked == null) {
            try {
                linked = CallCache.keep(11,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", blockUpdateType(),
                        "",
                        1, 1279359263), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(11, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(world, pos, oldState, newState, flags);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static MethodType blockUpdateType() {
        Class<?>[] parameters = {class_1937.class, class_2338.class, class_2680.class, class_2680.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static class_1937 getWorld(DisplayBlockEntity entity) {
        CallCache linked = CallCache.cells.get(12);
        if (linked == null) {
            try {
                linked = CallCache.keep(12,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", worldOfType(),
                        "",
                        3, 45385026), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(12, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static class_2338 getPos(DisplayBlockEntity entity) {
        CallCache linked = CallCache.cells.get(13);
        if (linked == null) {
            try {
                linked = CallCache.keep(13,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", posOfType(),
                        "",
                        3, 801025953), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(13, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static MethodType posOfType() {
        Class<?>[] parameters = {DisplayBlockEntity.class};
        return MethodType.methodType(class_2338.class, parameters);
    }

    private static class_2680 getBlockState(DisplayBlockEntity entity) {
        CallCache linked = CallCache.cells.get(14);
        if (linked == null) {
            try {
                linked = CallCache.keep(14,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", stateOfType(),
                        "",
                        1, 1731471936), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(14, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static MethodType stateOfType() {
        Class<?>[] parameters = {DisplayBlockEntity.class};
        return MethodType.methodType(class_2680.class, parameters);
    }

    private static class_2680 getBlockStateB(DisplayBlockEntity entity) {
        CallCache linked = CallCache.cells.get(15);
        if (linked == null) {
            try {
                linked = CallCache.keep(15,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", stateOfType(),
                        "",
                        1, 1731471936), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(15, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static class_1937 getWorldD(DisplayBlockEntity entity) {
        CallCache linked = CallCache.cells.get(16);
        if (linked == null) {
            try {
                linked = CallCache.keep(16,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", worldOfType(),
                        "",
                        3, 45385026), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(16, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static long gameTimeB(class_1937 world) {
        CallCache linked = CallCache.cells.get(17);
        if (linked == null) {
            try {
                linked = CallCache.keep(17,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", timeOfType(),
                        "",
                        1, -346495178), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(17, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static class_1937 getWorldE(DisplayBlockEntity entity) {
        CallCache linked = CallCache.cells.get(18);
        if (linked == null) {
            try {
                linked = CallCache.keep(18,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", worldOfType(),
                        "",
                        3, 45385026), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(18, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static int clampWidth(int value, int min, int max) {
        CallCache linked = CallCache.cells.get(19);
        if (linked == null) {
            try {
                linked = CallCache.keep(19,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", clampType(),
                        "",
                        0, -838785795), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(19, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static MethodType clampType() {
        Class<?>[] parameters = {int.class, int.class, int.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static int clampHeight(int value, int min, int max) {
        CallCache linked = CallCache.cells.get(20);
        if (linked == null) {
            try {
                linked = CallCache.keep(20,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", clampType(),
                        "",
                        0, -838785795), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(20, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static int clampMode(int value, int min, int max) {
        CallCache linked = CallCache.cells.get(21);
        if (linked == null) {
            try {
                linked = CallCache.keep(21,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", clampType(),
                        "",
                        0, -838785795), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(21, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static int clampVolume(int value, int min, int max) {
        CallCache linked = CallCache.cells.get(22);
        if (linked == null) {
            try {
                linked = CallCache.keep(22,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", clampType(),
                        "",
                        0, -838785795), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(22, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static int clampRange(int value, int min, int max) {
        CallCache linked = CallCache.cells.get(23);
        if (linked == null) {
            try {
                linked = CallCache.keep(23,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", clampType(),
                        "",
                        0, -838785795), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(23, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static String readString(class_2487 tag, String key) {
        CallCache linked = CallCache.cells.get(24);
        if (linked == null) {
            try {
                linked = CallCache.keep(24,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", readStringType(),
                        "",
                        1, -755113613), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(24, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static MethodType readStringType() {
        Class<?>[] parameters = {class_2487.class, String.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static String labelKey() {
        CallCache linked = CallCache.cells.get(25);
        if (linked == null) {
            try {
                linked = CallCache.keep(25,
                        CallCache.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 554726621), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(25, null, error);
            }
        }
        return (String) linked.get();
    }

    private static boolean hasWidth(class_2487 tag, String key) {
        CallCache linked = CallCache.cells.get(26);
        if (linked == null) {
            try {
                linked = CallCache.keep(26,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", readBooleanType(),
                        "",
                        1, -2066969522), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(26, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static MethodType readBooleanType() {
        Class<?>[] parameters = {class_2487.class, String.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static String widthKey() {
        CallCache linked = CallCache.cells.get(27);
        if (linked == null) {
            try {
                linked = CallCache.keep(27,
                        CallCache.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 400230839), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(27, null, error);
            }
        }
        return (String) linked.get();
    }

    private static int clampWidthRead(int value, int min, int max) {
        CallCache linked = CallCache.cells.get(28);
        if (linked == null) {
            try {
                linked = CallCache.keep(28,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", clampType(),
                        "",
                        0, -838785795), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(28, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static int readWidth(class_2487 tag, String key) {
        CallCache linked = CallCache.cells.get(29);
        if (linked == null) {
            try {
                linked = CallCache.keep(29,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", readIntType(),
                        "",
                        1, 537058345), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(29, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static MethodType readIntType() {
        Class<?>[] parameters = {class_2487.class, String.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static boolean hasHeight(class_2487 tag, String key) {
        CallCache linked = CallCache.cells.get(30);
        if (linked == null) {
            try {
                linked = CallCache.keep(30,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", readBooleanType(),
                        "",
                        1, -2066969522), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(30, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static String heightKey() {
        CallCache linked = CallCache.cells.get(31);
        if (linked == null) {
            try {
                linked = CallCache.keep(31,
                        CallCache.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -1387961587), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(31, null, error);
            }
        }
        return (String) linked.get();
    }

    private static int clampHeightRead(int value, int min, int max) {
        CallCache linked = CallCache.cells.get(32);
        if (linked == null) {
            try {
                linked = CallCache.keep(32,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", clampType(),
                        "",
                        0, -838785795), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(32, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static int readHeight(class_2487 tag, String key) {
        CallCache linked = CallCache.cells.get(33);
        if (linked == null) {
            try {
                linked = CallCache.keep(33,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", readIntType(),
                        "",
                        1, 537058345), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(33, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static int readRotation(class_2487 tag, String key) {
        CallCache linked = CallCache.cells.get(34);
        if (linked == null) {
            try {
                linked = CallCache.keep(34,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", readIntType(),
                        "",
                        1, 537058345), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(34, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static String rotationKey() {
        CallCache linked = CallCache.cells.get(35);
        if (linked == null) {
            try {
                linked = CallCache.keep(35,
                        CallCache.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -1197031803), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(35, null, error);
            }
        }
        return (String) linked.get();
    }

    private static int clampModeRead(int value, int min, int max) {
        CallCache linked = CallCache.cells.get(36);
        if (linked == null) {
            try {
                linked = CallCache.keep(36,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", clampType(),
                        "",
                        0, -838785795), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(36, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static int readMode(class_2487 tag, String key) {
        CallCache linked = CallCache.cells.get(37);
        if (linked == null) {
            try {
                linked = CallCache.keep(37,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", readIntType(),
                        "",
                        1, 537058345), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(37, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static String modeKey() {
        CallCache linked = CallCache.cells.get(38);
        if (linked == null) {
            try {
                linked = CallCache.keep(38,
                        CallCache.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -997113335), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(38, null, error);
            }
        }
        return (String) linked.get();
    }

    private static boolean hasVisible(class_2487 tag, String key) {
        CallCache linked = CallCache.cells.get(39);
        if (linked == null) {
            try {
                linked = CallCache.keep(39,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", readBooleanType(),
                        "",
                        1, -2066969522), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(39, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static String visibleKey() {
        CallCache linked = CallCache.cells.get(40);
        if (linked == null) {
            try {
                linked = CallCache.keep(40,
                        CallCache.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 182259896), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(40, null, error);
            }
        }
        return (String) linked.get();
    }

    private static boolean readVisible(class_2487 tag, String key) {
        CallCache linked = CallCache.cells.get(41);
        if (linked == null) {
            try {
                linked = CallCache.keep(41,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", readBooleanType(),
                        "",
                        1, -171561824), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(41, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static boolean hasEnabled(class_2487 tag, String key) {
        CallCache linked = CallCache.cells.get(42);
        if (linked == null) {
            try {
                linked = CallCache.keep(42,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", readBooleanType(),
                        "",
                        1, -2066969522), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(42, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static String enabledKey() {
        CallCache linked = CallCache.cells.get(43);
        if (linked == null) {
            try {
                linked = CallCache.keep(43,
                        CallCache.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -283189290), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(43, null, error);
            }
        }
        return (String) linked.get();
    }

    private static boolean readEnabled(class_2487 tag, String key) {
        CallCache linked = CallCache.cells.get(44);
        if (linked == null) {
            try {
                linked = CallCache.keep(44,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", readBooleanType(),
                        "",
                        1, -171561824), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(44, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static boolean hasFacing(class_2487 tag, String key) {
        CallCache linked = CallCache.cells.get(45);
        if (linked == null) {
            try {
                linked = CallCache.keep(45,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", readBooleanType(),
                        "",
                        1, -2066969522), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(45, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static String facingKey() {
        CallCache linked = CallCache.cells.get(46);
        if (linked == null) {
            try {
                linked = CallCache.keep(46,
                        CallCache.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 930668685), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(46, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_2350 facingFromInt(int value) {
        CallCache linked = CallCache.cells.get(47);
        if (linked == null) {
            try {
                linked = CallCache.keep(47,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", directionByIdType(),
                        "",
                        0, -309381688), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(47, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static MethodType directionByIdType() {
        Class<?>[] parameters = {int.class};
        return MethodType.methodType(class_2350.class, parameters);
    }

    private static int readFacing(class_2487 tag, String key) {
        CallCache linked = CallCache.cells.get(48);
        if (linked == null) {
            try {
                linked = CallCache.keep(48,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", readIntType(),
                        "",
                        1, 537058345), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(48, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static boolean hasRunning(class_2487 tag, String key) {
        CallCache linked = CallCache.cells.get(49);
        if (linked == null) {
            try {
                linked = CallCache.keep(49,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", readBooleanType(),
                        "",
                        1, -2066969522), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(49, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static String runningKey() {
        CallCache linked = CallCache.cells.get(50);
        if (linked == null) {
            try {
                linked = CallCache.keep(50,
                        CallCache.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -81805124), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(50, null, error);
            }
        }
        return (String) linked.get();
    }

    private static boolean readRunning(class_2487 tag, String key) {
        CallCache linked = CallCache.cells.get(51);
        if (linked == null) {
            try {
                linked = CallCache.keep(51,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", readBooleanType(),
                        "",
                        1, -171561824), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(51, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static long readStartTime(class_2487 tag, String key) {
        CallCache linked = CallCache.cells.get(52);
        if (linked == null) {
            try {
                linked = CallCache.keep(52,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", readLongType(),
                        "",
                        1, -174247666), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(52, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static MethodType readLongType() {
        Class<?>[] parameters = {class_2487.class, String.class};
        return MethodType.methodType(long.class, parameters);
    }

    private static String startTimeKey() {
        CallCache linked = CallCache.cells.get(53);
        if (linked == null) {
            try {
                linked = CallCache.keep(53,
                        CallCache.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -1613511721), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(53, null, error);
            }
        }
        return (String) linked.get();
    }

    private static float readElapsed(class_2487 tag, String key) {
        CallCache linked = CallCache.cells.get(54);
        if (linked == null) {
            try {
                linked = CallCache.keep(54,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", readFloatType(),
                        "",
                        1, 104934381), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(54, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static MethodType readFloatType() {
        Class<?>[] parameters = {class_2487.class, String.class};
        return MethodType.methodType(float.class, parameters);
    }

    private static String elapsedKey() {
        CallCache linked = CallCache.cells.get(55);
        if (linked == null) {
            try {
                linked = CallCache.keep(55,
                        CallCache.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -948439326), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(55, null, error);
            }
        }
        return (String) linked.get();
    }

    private static boolean hasPaused(class_2487 tag, String key) {
        CallCache linked = CallCache.cells.get(56);
        if (linked == null) {
            try {
                linked = CallCache.keep(56,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", readBooleanType(),
                        "",
                        1, -2066969522), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(56, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static String pausedKey() {
        CallCache linked = CallCache.cells.get(57);
        if (linked == null) {
            try {
                linked = CallCache.keep(57,
                        CallCache.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -1835621761), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(57, null, error);
            }
        }
        return (String) linked.get();
    }

    private static boolean readPaused(class_2487 tag, String key) {
        CallCache linked = CallCache.cells.get(58);
        if (linked == null) {
            try {
                linked = CallCache.keep(58,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", readBooleanType(),
                        "",
                        1, -171561824), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(58, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static boolean hasVolume(class_2487 tag, String key) {
        CallCache linked = CallCache.cells.get(59);
        if (linked == null) {
            try {
                linked = CallCache.keep(59,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", readBooleanType(),
                        "",
                        1, -2066969522), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(59, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static String volumeKey() {
        CallCache linked = CallCache.cells.get(60);
        if (linked == null) {
            try {
                linked = CallCache.keep(60,
                        CallCache.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 1926445992), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(60, null, error);
            }
        }
        return (String) linked.get();
    }

    private static int clampVolumeRead(int value, int min, int max) {
        CallCache linked = CallCache.cells.get(61);
        if (linked == null) {
            try {
                linked = CallCache.keep(61,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", clampType(),
                        "",
                        0, -838785795), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(61, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static int readVolume(class_2487 tag, String key) {
        CallCache linked = CallCache.cells.get(62);
        if (linked == null) {
            try {
                linked = CallCache.keep(62,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", readIntType(),
                        "",
                        1, 537058345), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(62, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static boolean hasRange(class_2487 tag, String key) {
        CallCache linked = CallCache.cells.get(63);
        if (linked == null) {
            try {
                linked = CallCache.keep(63,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", readBooleanType(),
                        "",
                        1, -2066969522), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(63, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static String rangeKey() {
        CallCache linked = CallCache.cells.get(64);
        if (linked == null) {
            try {
                linked = CallCache.keep(64,
                        CallCache.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 1706842207), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(64, null, error);
            }
        }
        return (String) linked.get();
    }

    private static int clampRangeRead(int value, int min, int max) {
        CallCache linked = CallCache.cells.get(65);
        if (linked == null) {
            try {
                linked = CallCache.keep(65,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", clampType(),
                        "",
                        0, -838785795), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(65, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static int readRange(class_2487 tag, String key) {
        CallCache linked = CallCache.cells.get(66);
        if (linked == null) {
            try {
                linked = CallCache.keep(66,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", readIntType(),
                        "",
                        1, 537058345), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(66, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static void putString(class_2487 tag, String key, String value) {
        CallCache linked = CallCache.cells.get(67);
        if (linked == null) {
            try {
                linked = CallCache.keep(67,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", putStringType(),
                        "",
                        1, -388799257), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(67, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static MethodType putStringType() {
        Class<?>[] parameters = {class_2487.class, String.class, String.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void putWidth(class_2487 tag, String key, int value) {
        CallCache linked = CallCache.cells.get(68);
        if (linked == null) {
            try {
                linked = CallCache.keep(68,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", putIntType(),
                        "",
                        1, 1881359275), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(68, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static MethodType putIntType() {
        Class<?>[] parameters = {class_2487.class, String.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void putHeight(class_2487 tag, String key, int value) {
        CallCache linked = CallCache.cells.get(69);
        if (linked == null) {
            try {
                linked = CallCache.keep(69,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", putIntType(),
                        "",
                        1, 1881359275), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(69, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static void putRotation(class_2487 tag, String key, int value) {
        CallCache linked = CallCache.cells.get(70);
        if (linked == null) {
            try {
                linked = CallCache.keep(70,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", putIntType(),
                        "",
                        1, 1881359275), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(70, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static void putMode(class_2487 tag, String key, int value) {
        CallCache linked = CallCache.cells.get(71);
        if (linked == null) {
            try {
                linked = CallCache.keep(71,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", putIntType(),
                        "",
                        1, 1881359275), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(71, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static void putVisible(class_2487 tag, String key, boolean value) {
        CallCache linked = CallCache.cells.get(72);
        if (linked == null) {
            try {
                linked = CallCache.keep(72,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", putBooleanType(),
                        "",
                        1, -1282489161), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(72, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static MethodType putBooleanType() {
        Class<?>[] parameters = {class_2487.class, String.class, boolean.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void putEnabled(class_2487 tag, String key, boolean value) {
        CallCache linked = CallCache.cells.get(73);
        if (linked == null) {
            try {
                linked = CallCache.keep(73,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", putBooleanType(),
                        "",
                        1, -1282489161), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(73, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static void putFacing(class_2487 tag, String key, int value) {
        CallCache linked = CallCache.cells.get(74);
        if (linked == null) {
            try {
                linked = CallCache.keep(74,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", putIntType(),
                        "",
                        1, 1881359275), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(74, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static int facingToInt(class_2350 facing) {
        CallCache linked = CallCache.cells.get(75);
        if (linked == null) {
            try {
                linked = CallCache.keep(75,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", directionIdType(),
                        "",
                        1, -1406301138), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(75, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(facing);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static MethodType directionIdType() {
        Class<?>[] parameters = {class_2350.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static void putRunning(class_2487 tag, String key, boolean value) {
        CallCache linked = CallCache.cells.get(76);
        if (linked == null) {
            try {
                linked = CallCache.keep(76,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", putBooleanType(),
                        "",
                        1, -1282489161), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(76, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static void putStartTime(class_2487 tag, String key, long value) {
        CallCache linked = CallCache.cells.get(77);
        if (linked == null) {
            try {
                linked = CallCache.keep(77,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", putLongType(),
                        "",
                        1, -1595081729), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(77, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static MethodType putLongType() {
        Class<?>[] parameters = {class_2487.class, String.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void putElapsed(class_2487 tag, String key, float value) {
        CallCache linked = CallCache.cells.get(78);
        if (linked == null) {
            try {
                linked = CallCache.keep(78,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", putFloatType(),
                        "",
                        1, 1010035594), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(78, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static MethodType putFloatType() {
        Class<?>[] parameters = {class_2487.class, String.class, float.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void putPaused(class_2487 tag, String key, boolean value) {
        CallCache linked = CallCache.cells.get(79);
        if (linked == null) {
            try {
                linked = CallCache.keep(79,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", putBooleanType(),
                        "",
                        1, -1282489161), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(79, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static void putVolume(class_2487 tag, String key, int value) {
        CallCache linked = CallCache.cells.get(80);
        if (linked == null) {
            try {
                linked = CallCache.keep(80,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", putIntType(),
                        "",
                        1, 1881359275), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(80, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static void putRange(class_2487 tag, String key, int value) {
        CallCache linked = CallCache.cells.get(81);
        if (linked == null) {
            try {
                linked = CallCache.keep(81,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", putIntType(),
                        "",
                        1, 1881359275), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(81, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static class_2622 getUpdatePacket(class_2586 entity) {
        CallCache linked = CallCache.cells.get(82);
        if (linked == null) {
            try {
                linked = CallCache.keep(82,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", updatePacketType(),
                        "",
                        0, -772813979), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(82, null, error);
            }
        }
        try {
            return (class_2622) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static MethodType updatePacketType() {
        Class<?>[] parameters = {class_2586.class};
        return MethodType.methodType(class_2622.class, parameters);
    }

    private static class_2487 writeNbt(DisplayBlockEntity entity, class_7225.class_7874 registries) {
        CallCache linked = CallCache.cells.get(83);
        if (linked == null) {
            try {
                linked = CallCache.keep(83,
                        CallCache.site(siteBootstrap(), MethodHandles.lookup(), "", writeNbtType(),
                        "",
                        1, 1680920275), null);
            } catch (LinkageError error) {
                linked = CallCache.keep(83, null, error);
            }
        }
        try {
            return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(entity, registries);
        } catch (Throwable thrown) {
            throw CallCache.pass(thrown);
        }
    }

    private static MethodType writeNbtType() {
        Class<?>[] parameters = {DisplayBlockEntity.class, class_7225.class_7874.class};
        return MethodType.methodType(class_2487.class, parameters);
    }

    // Links each dynamic call site and constant of this class once and caches the result or the linkage error.
    private static final class CallCache {
        static final AtomicReferenceArray<CallCache> cells = new AtomicReferenceArray<>(84);
        final Object value;
        final LinkageError error;

        CallCache(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static CallCache keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new CallCache(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) throw error;
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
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

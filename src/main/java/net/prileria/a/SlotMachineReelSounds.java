package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1109;
import net.minecraft.class_1113;
import net.minecraft.class_1144;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_638;

final class SlotMachineReelSounds {

    final SlotMachineBlockEntity owner;
    final long startTime;
    final class_243 origin;
    final class_1113[] sounds = new class_1113[3];

    float initialElapsed = Float.NaN;
    final float[] thresholds = new float[3];
    final float[][] beats = new float[3][];
    final int[] nextBeat = new int[3];

    SlotMachineReelSounds(SlotMachineBlockEntity owner) {
        this.owner = owner;
        this.startTime = owner.getStartTime();
        this.origin = SlotMachineGame.getSoundCenter(owner);
    }

    boolean tick(class_310 client, float tickDelta) {
        class_1937 level = worldOf(owner);
        if (isFlagged(owner) || level == null || level != levelOf(client) || owner.getStartTime() != startTime) return false;
        float elapsed = (float) (ClientClock.partialGameTime() - startTime);

        if (Float.isNaN(initialElapsed)) {
            if (elapsed < 3.0F) return true;
            initialElapsed = elapsed;
            for (int i = 0; i < 3; i++) {
                computeBeats(i);
                if (elapsed < thresholds[i]) {
                    sounds[i] = new class_1109(idOf(SlotMachineBlocks.SOUNDS_A[i]), soundSource(), 0.5F, 1.0F, SlotMachineSoundRandom.random, true, 0, soundSettings(), xOf(origin), yOf(origin), zOf(origin), false);
                    addSound(soundManagerOf(client), sounds[i]);
                }
            }
        }

        boolean pending = false;
        for (int i = 0; i < 3; i++) {
            if (sounds[i] != null && elapsed >= thresholds[i]) {
                removeSound(soundManagerOf2(client), sounds[i]);
                sounds[i] = null;
            }
            float[] remaining = beats[i];
            while (nextBeat[i] < remaining.length && elapsed >= remaining[nextBeat[i]]) {
                if (elapsed - remaining[nextBeat[i]] < 2.0F) {
                    addSound2(soundManagerOf3(client), new class_1109(SlotMachineBlocks.SOUNDS_B[i], soundSource2(), 0.5F, 1.0F, SlotMachineSoundRandom.random, xOfOrigin(origin), yOfOrigin(origin), zOfOrigin(origin)));
                }
                nextBeat[i]++;
            }
            if (sounds[i] != null || nextBeat[i] < remaining.length) pending = true;
        }
        return pending;
    }

    // Lays out the beat times on a cube-root curve and picks when the looping sound of this channel stops.
    private void computeBeats(int i) {
        float beatDuration = SlotMachineBlockEntity.SLOT_POSITIONS[i] - 3;
        float attack = Math.min(0.3F, 5.0F / beatDuration);
        float fullVolume = Math.max(attack, 1.0F - 40.0F / beatDuration);
        float releaseStart = fullVolume - attack + attack / 2.0F;
        float releaseEnd = releaseStart + (1.0F - fullVolume) / 3.0F;

        int last = Math.round(SlotMachineReels.spinDegrees(owner, i) / 30.0F);
        int first = Math.min(last, (int) Math.ceil(releaseStart / releaseEnd * last));
        float[] scheduled = new float[last - first + 1];

        for (int j = first; j <= last; j++) {
            scheduled[j - first] = 3.0F + (float) (1.0 - Math.cbrt(Math.max(0.0, 1.0 - ((double) j / last * releaseEnd - releaseStart) * 3.0 / (1.0F - fullVolume))) * (1.0F - fullVolume)) * beatDuration;
        }

        float period = 2.2222223F;
        float phiPrime = initialElapsed + i * period / 3.0F;
        for (int j = 0; j < scheduled.length - 1; j++) {
            float iThOfInterest = scheduled[j];
            float n = (float) Math.floor((iThOfInterest - period - phiPrime) / period);
            if (n < 0) continue;
            float phi = phiPrime + n * period;
            float nextBeatTimeLowerBound = scheduled[j + 1];
            if (iThOfInterest - phi <= nextBeatTimeLowerBound - iThOfInterest) {
                thresholds[i] = phi + 1.6F;
                beats[i] = Arrays.copyOfRange(scheduled, j, scheduled.length);
                return;
            }
        }

        float baseBeat = scheduled[scheduled.length - 1];
        float n = (float) Math.floor((baseBeat - period - phiPrime) / period);
        float phi = phiPrime + n * period;
        thresholds[i] = phi + 1.6F;
        beats[i] = new float[] { baseBeat };
    }

    void stop() {
        class_310 client = client();
        for (int i = 0; i < 3; i++) {
            if (sounds[i] != null) removeSound2(soundManagerOf4(client), sounds[i]);
            sounds[i] = null;
        }
    }

    // Lazily bootstrapped call sites, cached per slot.
    private static final class Linkage {

        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(23);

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
            if (error != null) throw error;
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) result).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
                return result;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError failure(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError) return (LinkageError) exception.getCause();
            LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) error = new IllegalAccessError(exception.getMessage());
            if (exception instanceof NoSuchMethodException) error = new NoSuchMethodError(exception.getMessage());
            if (exception instanceof NoSuchFieldException) error = new NoSuchFieldError(exception.getMessage());
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }

    private static MethodHandle bootstrap() {
        Linkage link = Linkage.cells.get(1);
        if (link == null) {
            try {
                link = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                link = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                link = Linkage.keep(1, null, e);
            }
        }
        return (MethodHandle) link.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] signature = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class };
        return MethodType.methodType(CallSite.class, signature);
    }

    private static MethodType worldType() {
        Class<?>[] signature = { SlotMachineBlockEntity.class };
        return MethodType.methodType(class_1937.class, signature);
    }

    private static class_1937 worldOf(SlotMachineBlockEntity owner) {
        Linkage link = Linkage.cells.get(0);
        if (link == null) {
            try {
                link = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "", worldType(), "", 1, 306400682), null);
            } catch (LinkageError e) {
                link = Linkage.keep(0, null, e);
            }
        }
        try {
            return (class_1937) ((CallSite) link.get()).getTarget().invokeExact(owner);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType flagType() {
        Class<?>[] signature = { SlotMachineBlockEntity.class };
        return MethodType.methodType(boolean.class, signature);
    }

    private static boolean isFlagged(SlotMachineBlockEntity owner) {
        Linkage link = Linkage.cells.get(2);
        if (link == null) {
            try {
                link = Linkage.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "", flagType(), "", 1, 1154641791), null);
            } catch (LinkageError e) {
                link = Linkage.keep(2, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) link.get()).getTarget().invokeExact(owner);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType levelType() {
        Class<?>[] signature = { class_310.class };
        return MethodType.methodType(class_638.class, signature);
    }

    private static class_638 levelOf(class_310 client) {
        Linkage link = Linkage.cells.get(3);
        if (link == null) {
            try {
                link = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "", levelType(), "", 3, 1331487202), null);
            } catch (LinkageError e) {
                link = Linkage.keep(3, null, e);
            }
        }
        try {
            return (class_638) ((CallSite) link.get()).getTarget().invokeExact(client);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType idType() {
        Class<?>[] signature = { class_3414.class };
        return MethodType.methodType(class_2960.class, signature);
    }

    private static class_2960 idOf(class_3414 sound) {
        Linkage link = Linkage.cells.get(4);
        if (link == null) {
            try {
                link = Linkage.keep(4, Linkage.site(bootstrap(), MethodHandles.lookup(), "", idType(), "", 1, 651386832), null);
            } catch (LinkageError e) {
                link = Linkage.keep(4, null, e);
            }
        }
        try {
            return (class_2960) ((CallSite) link.get()).getTarget().invokeExact(sound);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType soundSourceType() {
        Class<?>[] signature = { };
        return MethodType.methodType(class_3419.class, signature);
    }

    private static class_3419 soundSource() {
        Linkage link = Linkage.cells.get(5);
        if (link == null) {
            try {
                link = Linkage.keep(5, Linkage.site(bootstrap(), MethodHandles.lookup(), "", soundSourceType(), "", 2, -935977717), null);
            } catch (LinkageError e) {
                link = Linkage.keep(5, null, e);
            }
        }
        try {
            return (class_3419) ((CallSite) link.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType soundSettingsType() {
        Class<?>[] signature = { };
        return MethodType.methodType(class_1113.class_1114.class, signature);
    }

    private static class_1113.class_1114 soundSettings() {
        Linkage link = Linkage.cells.get(6);
        if (link == null) {
            try {
                link = Linkage.keep(6, Linkage.site(bootstrap(), MethodHandles.lookup(), "", soundSettingsType(), "", 2, -2036453011), null);
            } catch (LinkageError e) {
                link = Linkage.keep(6, null, e);
            }
        }
        try {
            return (class_1113.class_1114) ((CallSite) link.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType vecToDoubleType() {
        Class<?>[] signature = { class_243.class };
        return MethodType.methodType(double.class, signature);
    }

    private static double xOf(class_243 vec) {
        Linkage link = Linkage.cells.get(7);
        if (link == null) {
            try {
                link = Linkage.keep(7, Linkage.site(bootstrap(), MethodHandles.lookup(), "", vecToDoubleType(), "", 3, 381290753), null);
            } catch (LinkageError e) {
                link = Linkage.keep(7, null, e);
            }
        }
        try {
            return (double) ((CallSite) link.get()).getTarget().invokeExact(vec);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static double yOf(class_243 vec) {
        Linkage link = Linkage.cells.get(8);
        if (link == null) {
            try {
                link = Linkage.keep(8, Linkage.site(bootstrap(), MethodHandles.lookup(), "", vecToDoubleType(), "", 3, -574352731), null);
            } catch (LinkageError e) {
                link = Linkage.keep(8, null, e);
            }
        }
        try {
            return (double) ((CallSite) link.get()).getTarget().invokeExact(vec);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static double zOf(class_243 vec) {
        Linkage link = Linkage.cells.get(9);
        if (link == null) {
            try {
                link = Linkage.keep(9, Linkage.site(bootstrap(), MethodHandles.lookup(), "", vecToDoubleType(), "", 3, -1128663738), null);
            } catch (LinkageError e) {
                link = Linkage.keep(9, null, e);
            }
        }
        try {
            return (double) ((CallSite) link.get()).getTarget().invokeExact(vec);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType soundVoidType() {
        Class<?>[] signature = { class_1144.class, class_1113.class };
        return MethodType.methodType(void.class, signature);
    }

    private static void addSound(class_1144 manager, class_1113 sound) {
        Linkage link = Linkage.cells.get(10);
        if (link == null) {
            try {
                link = Linkage.keep(10, Linkage.site(bootstrap(), MethodHandles.lookup(), "", soundVoidType(), "", 1, -130952834), null);
            } catch (LinkageError e) {
                link = Linkage.keep(10, null, e);
            }
        }
        try {
            ((CallSite) link.get()).getTarget().invokeExact(manager, sound);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType soundManagerType() {
        Class<?>[] signature = { class_310.class };
        return MethodType.methodType(class_1144.class, signature);
    }

    private static class_1144 soundManagerOf(class_310 client) {
        Linkage link = Linkage.cells.get(11);
        if (link == null) {
            try {
                link = Linkage.keep(11, Linkage.site(bootstrap(), MethodHandles.lookup(), "", soundManagerType(), "", 1, 705041078), null);
            } catch (LinkageError e) {
                link = Linkage.keep(11, null, e);
            }
        }
        try {
            return (class_1144) ((CallSite) link.get()).getTarget().invokeExact(client);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void removeSound(class_1144 manager, class_1113 sound) {
        Linkage link = Linkage.cells.get(12);
        if (link == null) {
            try {
                link = Linkage.keep(12, Linkage.site(bootstrap(), MethodHandles.lookup(), "", soundVoidType(), "", 1, 744179414), null);
            } catch (LinkageError e) {
                link = Linkage.keep(12, null, e);
            }
        }
        try {
            ((CallSite) link.get()).getTarget().invokeExact(manager, sound);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static class_1144 soundManagerOf2(class_310 client) {
        Linkage link = Linkage.cells.get(13);
        if (link == null) {
            try {
                link = Linkage.keep(13, Linkage.site(bootstrap(), MethodHandles.lookup(), "", soundManagerType(), "", 1, 705041078), null);
            } catch (LinkageError e) {
                link = Linkage.keep(13, null, e);
            }
        }
        try {
            return (class_1144) ((CallSite) link.get()).getTarget().invokeExact(client);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void addSound2(class_1144 manager, class_1113 sound) {
        Linkage link = Linkage.cells.get(14);
        if (link == null) {
            try {
                link = Linkage.keep(14, Linkage.site(bootstrap(), MethodHandles.lookup(), "", soundVoidType(), "", 1, -130952834), null);
            } catch (LinkageError e) {
                link = Linkage.keep(14, null, e);
            }
        }
        try {
            ((CallSite) link.get()).getTarget().invokeExact(manager, sound);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static class_1144 soundManagerOf3(class_310 client) {
        Linkage link = Linkage.cells.get(15);
        if (link == null) {
            try {
                link = Linkage.keep(15, Linkage.site(bootstrap(), MethodHandles.lookup(), "", soundManagerType(), "", 1, 705041078), null);
            } catch (LinkageError e) {
                link = Linkage.keep(15, null, e);
            }
        }
        try {
            return (class_1144) ((CallSite) link.get()).getTarget().invokeExact(client);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static class_3419 soundSource2() {
        Linkage link = Linkage.cells.get(16);
        if (link == null) {
            try {
                link = Linkage.keep(16, Linkage.site(bootstrap(), MethodHandles.lookup(), "", soundSourceType(), "", 2, -935977717), null);
            } catch (LinkageError e) {
                link = Linkage.keep(16, null, e);
            }
        }
        try {
            return (class_3419) ((CallSite) link.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static double xOfOrigin(class_243 vec) {
        Linkage link = Linkage.cells.get(17);
        if (link == null) {
            try {
                link = Linkage.keep(17, Linkage.site(bootstrap(), MethodHandles.lookup(), "", vecToDoubleType(), "", 3, 381290753), null);
            } catch (LinkageError e) {
                link = Linkage.keep(17, null, e);
            }
        }
        try {
            return (double) ((CallSite) link.get()).getTarget().invokeExact(vec);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static double yOfOrigin(class_243 vec) {
        Linkage link = Linkage.cells.get(18);
        if (link == null) {
            try {
                link = Linkage.keep(18, Linkage.site(bootstrap(), MethodHandles.lookup(), "", vecToDoubleType(), "", 3, -574352731), null);
            } catch (LinkageError e) {
                link = Linkage.keep(18, null, e);
            }
        }
        try {
            return (double) ((CallSite) link.get()).getTarget().invokeExact(vec);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static double zOfOrigin(class_243 vec) {
        Linkage link = Linkage.cells.get(19);
        if (link == null) {
            try {
                link = Linkage.keep(19, Linkage.site(bootstrap(), MethodHandles.lookup(), "", vecToDoubleType(), "", 3, -1128663738), null);
            } catch (LinkageError e) {
                link = Linkage.keep(19, null, e);
            }
        }
        try {
            return (double) ((CallSite) link.get()).getTarget().invokeExact(vec);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType clientType() {
        Class<?>[] signature = { };
        return MethodType.methodType(class_310.class, signature);
    }

    private static class_310 client() {
        Linkage link = Linkage.cells.get(20);
        if (link == null) {
            try {
                link = Linkage.keep(20, Linkage.site(bootstrap(), MethodHandles.lookup(), "", clientType(), "", 0, 2040915225), null);
            } catch (LinkageError e) {
                link = Linkage.keep(20, null, e);
            }
        }
        try {
            return (class_310) ((CallSite) link.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void removeSound2(class_1144 manager, class_1113 sound) {
        Linkage link = Linkage.cells.get(21);
        if (link == null) {
            try {
                link = Linkage.keep(21, Linkage.site(bootstrap(), MethodHandles.lookup(), "", soundVoidType(), "", 1, 744179414), null);
            } catch (LinkageError e) {
                link = Linkage.keep(21, null, e);
            }
        }
        try {
            ((CallSite) link.get()).getTarget().invokeExact(manager, sound);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static class_1144 soundManagerOf4(class_310 client) {
        Linkage link = Linkage.cells.get(22);
        if (link == null) {
            try {
                link = Linkage.keep(22, Linkage.site(bootstrap(), MethodHandles.lookup(), "", soundManagerType(), "", 1, 705041078), null);
            } catch (LinkageError e) {
                link = Linkage.keep(22, null, e);
            }
        }
        try {
            return (class_1144) ((CallSite) link.get()).getTarget().invokeExact(client);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
}

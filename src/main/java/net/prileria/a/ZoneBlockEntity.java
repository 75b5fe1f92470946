package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3341;
import net.minecraft.class_7225;
import net.minecraft.class_7225.class_7874;

import org.jetbrains.annotations.Nullable;

/**
 * Entidad de bloque de la ruleta. Guarda sus ajustes en NBT y mantiene en caché
 * la caja y las entradas que se derivan de ellos.
 */
public final class ZoneBlockEntity extends class_2586 {

    /** Ajustes de la máquina leídos desde o escribibles a NBT. */
    private ZoneSettings settings = ZoneSettings.abstract__4;
    /** Caja derivada de los ajustes y la posición; se calcula al pedirla. */
    private class_3341 box;
    /** Entradas de los ajustes cuyo tipo de entidad se pudo resolver; se calcula al pedirla. */
    private List entries;
    /** Clave calculada a partir del mundo y la posición; se calcula una sola vez. */
    private String key;
    /** Última versión aplicada de las reglas de ZoneRules, -1 si ninguna. */
    private int lastVersion = -1;

    ZoneBlockEntity(class_2338 pos, class_2680 state) {
        super(ZoneBlocks.BLOCK_ENTITY_TYPE, pos, state);
    }

    /** Devuelve la configuración actual de la máquina. */
    public ZoneSettings getSettings() {
        return this.settings;
    }

    /** Devuelve la caja, calculándola la primera vez. */
    public class_3341 getBox() {
        if (this.box == null) {
            this.box = ZoneBlocks.boxOf(posForBox(this), this.settings);
        }
        return this.box;
    }

    /** Convierte las entradas de los ajustes, omitiendo las de tipo desconocido (caché). */
    private List getEntries() {
        if (this.entries == null) {
            List list = new ArrayList<>();
            for (ZoneEntry entry : (List<ZoneEntry>) this.settings.getEntries()) {
                class_1299 type = ZoneBlocks.kindOf(entry.getId());
                if (type != null) {
                    list.add(new ResolvedZoneEntry(type, entry.getFirst(), entry.getSecond(), entry.getFlag()));
                }
            }
            this.entries = list;
        }
        return this.entries;
    }

    /** Devuelve el indicador de la primera entrada de tipo {@code type}, o {@code false} si no hay ninguna. */
    boolean entryFlag(class_1299 type) {
        for (ResolvedZoneEntry entry : (List<ResolvedZoneEntry>) this.getEntries()) {
            if (entry.getKind() == type) return entry.getFlag();
        }
        return false;
    }

    /** Aplica nuevos ajustes, limpia los valores en caché y notifica el cambio. */
    void applySettings(ZoneSettings newSettings) {
        this.settings = newSettings.copy();
        this.box = null;
        this.entries = null;
        this.lastVersion = -1;
        notifyApplied(this);
        if (worldForCheck(this) != null && !worldFlag(worldForFlag(this))) {
            notifyWorld(worldForNotify(this), posForNotify(this), stateForNotify(this), secondStateForNotify(this), 2);
        }
    }

    /** Se ejecuta en cada tick; solo actúa en el mundo del servidor. */
    void tick(class_1937 level) {
        if (!(level instanceof class_3218 serverLevel)) return;
        int version = ZoneRules.getVersion();
        if (this.lastVersion != version) {
            this.updateVersion(version);
        }
        if (this.settings.getEntries().isEmpty() || !PlaySwitch.isOpen()) return;
        if (Math.floorMod(worldCounter(level) + posValue(posForInterval(this)), 20L) != 0L) return;
        if (this.key == null) {
            this.key = ZoneBlocks.abstract__7(level, posForKey(this));
        }
        ZoneRules.reportZone(
                serverLevel, this.key, this.getBox(), this.settings.getShape() == 1, this.getEntries());
    }

    /** Aplica a las entradas las reglas más nuevas que la última versión vista. */
    private void updateVersion(int version) {
        if (this.lastVersion >= 0) {
            List list = new ArrayList<>(this.settings.getEntries());
            boolean changed = false;
            for (ZoneRule rule : (List<ZoneRule>) ZoneRules.getRules()) {
                if (rule.getVersion() <= this.lastVersion) continue;
                for (int j = 0; j < list.size(); j++) {
                    ZoneEntry entry = (ZoneEntry) list.get(j);
                    if ((rule.getKind() == null
                                    || ZoneBlocks.kindOf(entry.getId()) == rule.getKind())
                            && entry.getFlag() != rule.getFlag()) {
                        list.set(
                                j,
                                new ZoneEntry(
                                        entry.getId(),
                                        entry.getFirst(),
                                        entry.getSecond(),
                                        rule.getFlag()));
                        changed = true;
                    }
                }
            }
            if (changed) {
                this.applySettings(new ZoneSettings(
                        this.settings.getShape(),
                        this.settings.getExtentX(),
                        this.settings.getExtentY(),
                        this.settings.getExtentZ(),
                        list));
            }
        }
        this.lastVersion = version;
        notifyVersionUpdated(this);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        this.settings = ZoneSettings.fromNbt(nbt);
        this.box = null;
        this.entries = null;
        this.lastVersion = versionPresent(nbt, versionKey()) ? readVersion(nbt, versionKey()) : -1;
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        writeSettings(nbt, this.settings.abstract__4());
        writeVersion(nbt, versionKey(), this.lastVersion);
    }

    @Nullable
    public class_2596 method_38235() {
        return updatePacket(this);
    }

    public class_2487 method_16887(class_7225.class_7874 registries) {
        return updateTag(this, registries);
    }

    private static class_2338 posForBox(ZoneBlockEntity p0) {
        Link linked = Link.cells.get(0);
        if (linked == null) {
            try {
                linked = Link.keep(
                        0,
                        Link.site(
                                handleBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                entityToPosType(),
                                "",
                                3,
                                -706135076),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(0, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodHandle handleBootstrap() {
        Link linked = Link.cells.get(1);
        if (linked == null) {
            try {
                linked = Link.keep(
                        1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Link.keep(1, null, Link.failure(error));
            } catch (LinkageError error) {
                linked = Link.keep(1, null, error);
            }
        }
        return (java.lang.invoke.MethodHandle) linked.get();
    }

    private static java.lang.invoke.MethodType bootstrapType() {
        Class<?>[] parameters = {
            MethodHandles.Lookup.class,
            java.lang.String.class,
            java.lang.invoke.MethodType.class,
            java.lang.String.class,
            int.class,
            int.class
        };
        return java.lang.invoke.MethodType.methodType(java.lang.invoke.CallSite.class, parameters);
    }

    private static java.lang.invoke.MethodType entityToPosType() {
        Class<?>[] parameters = {ZoneBlockEntity.class};
        return java.lang.invoke.MethodType.methodType(class_2338.class, parameters);
    }

    private static void notifyApplied(ZoneBlockEntity p0) {
        Link linked = Link.cells.get(2);
        if (linked == null) {
            try {
                linked = Link.keep(
                        2,
                        Link.site(
                                handleBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                entityToVoidType(),
                                "",
                                1,
                                1807121592),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(2, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType entityToVoidType() {
        Class<?>[] parameters = {ZoneBlockEntity.class};
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    private static class_1937 worldForCheck(ZoneBlockEntity p0) {
        Link linked = Link.cells.get(3);
        if (linked == null) {
            try {
                linked = Link.keep(
                        3,
                        Link.site(
                                handleBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                entityToWorldType(),
                                "",
                                3,
                                -1097377131),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(3, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType entityToWorldType() {
        Class<?>[] parameters = {ZoneBlockEntity.class};
        return java.lang.invoke.MethodType.methodType(class_1937.class, parameters);
    }

    private static boolean worldFlag(class_1937 p0) {
        Link linked = Link.cells.get(4);
        if (linked == null) {
            try {
                linked = Link.keep(
                        4,
                        Link.site(
                                handleBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                worldToBooleanType(),
                                "",
                                1,
                                1584573155),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(4, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType worldToBooleanType() {
        Class<?>[] parameters = {class_1937.class};
        return java.lang.invoke.MethodType.methodType(boolean.class, parameters);
    }

    private static class_1937 worldForFlag(ZoneBlockEntity p0) {
        Link linked = Link.cells.get(5);
        if (linked == null) {
            try {
                linked = Link.keep(
                        5,
                        Link.site(
                                handleBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                entityToWorldType(),
                                "",
                                3,
                                -1097377131),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(5, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static void notifyWorld(
            class_1937 p0, class_2338 p1, class_2680 p2, class_2680 p3, int p4) {
        Link linked = Link.cells.get(6);
        if (linked == null) {
            try {
                linked = Link.keep(
                        6,
                        Link.site(
                                handleBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                worldPosStatesFlagsType(),
                                "",
                                1,
                                -18706666),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(6, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType worldPosStatesFlagsType() {
        Class<?>[] parameters = {
            class_1937.class, class_2338.class, class_2680.class, class_2680.class, int.class
        };
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    private static class_1937 worldForNotify(ZoneBlockEntity p0) {
        Link linked = Link.cells.get(7);
        if (linked == null) {
            try {
                linked = Link.keep(
                        7,
                        Link.site(
                                handleBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                entityToWorldType(),
                                "",
                                3,
                                -1097377131),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(7, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static class_2338 posForNotify(ZoneBlockEntity p0) {
        Link linked = Link.cells.get(8);
        if (linked == null) {
            try {
                linked = Link.keep(
                        8,
                        Link.site(
                                handleBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                entityToPosType(),
                                "",
                                3,
                                -706135076),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(8, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static class_2680 stateForNotify(ZoneBlockEntity p0) {
        Link linked = Link.cells.get(9);
        if (linked == null) {
            try {
                linked = Link.keep(
                        9,
                        Link.site(
                                handleBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                entityToStateType(),
                                "",
                                1,
                                2031938903),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(9, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType entityToStateType() {
        Class<?>[] parameters = {ZoneBlockEntity.class};
        return java.lang.invoke.MethodType.methodType(class_2680.class, parameters);
    }

    private static class_2680 secondStateForNotify(ZoneBlockEntity p0) {
        Link linked = Link.cells.get(10);
        if (linked == null) {
            try {
                linked = Link.keep(
                        10,
                        Link.site(
                                handleBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                entityToStateType(),
                                "",
                                1,
                                2031938903),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(10, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static long worldCounter(class_1937 p0) {
        Link linked = Link.cells.get(11);
        if (linked == null) {
            try {
                linked = Link.keep(
                        11,
                        Link.site(
                                handleBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                worldToLongType(),
                                "",
                                1,
                                -1419712805),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(11, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType worldToLongType() {
        Class<?>[] parameters = {class_1937.class};
        return java.lang.invoke.MethodType.methodType(long.class, parameters);
    }

    private static int posValue(class_2338 p0) {
        Link linked = Link.cells.get(12);
        if (linked == null) {
            try {
                linked = Link.keep(
                        12,
                        Link.site(
                                handleBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                posToIntType(),
                                "",
                                1,
                                313672020),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(12, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType posToIntType() {
        Class<?>[] parameters = {class_2338.class};
        return java.lang.invoke.MethodType.methodType(int.class, parameters);
    }

    private static class_2338 posForInterval(ZoneBlockEntity p0) {
        Link linked = Link.cells.get(13);
        if (linked == null) {
            try {
                linked = Link.keep(
                        13,
                        Link.site(
                                handleBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                entityToPosType(),
                                "",
                                3,
                                -706135076),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(13, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static class_2338 posForKey(ZoneBlockEntity p0) {
        Link linked = Link.cells.get(14);
        if (linked == null) {
            try {
                linked = Link.keep(
                        14,
                        Link.site(
                                handleBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                entityToPosType(),
                                "",
                                3,
                                -706135076),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(14, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static void notifyVersionUpdated(ZoneBlockEntity p0) {
        Link linked = Link.cells.get(15);
        if (linked == null) {
            try {
                linked = Link.keep(
                        15,
                        Link.site(
                                handleBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                entityToVoidType(),
                                "",
                                1,
                                1807121592),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(15, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static boolean versionPresent(class_2487 p0, java.lang.String p1) {
        Link linked = Link.cells.get(16);
        if (linked == null) {
            try {
                linked = Link.keep(
                        16,
                        Link.site(
                                handleBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                nbtKeyToBooleanType(),
                                "",
                                1,
                                -2107462771),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(16, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType nbtKeyToBooleanType() {
        Class<?>[] parameters = {class_2487.class, java.lang.String.class};
        return java.lang.invoke.MethodType.methodType(boolean.class, parameters);
    }

    private static java.lang.String versionKey() {
        Link linked = Link.cells.get(17);
        if (linked == null) {
            try {
                linked = Link.keep(
                        17,
                        Link.constant(
                                constantBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                java.lang.String.class,
                                "",
                                1617476676),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(17, null, error);
            }
        }
        return (java.lang.String) linked.get();
    }

    private static java.lang.invoke.MethodHandle constantBootstrap() {
        Link linked = Link.cells.get(18);
        if (linked == null) {
            try {
                linked = Link.keep(
                        18,
                        MethodHandles.lookup()
                                .findStatic(
                                        iioii.class,
                                        "",
                                        constantBootstrapType()),
                        null);
            } catch (ReflectiveOperationException error) {
                linked = Link.keep(18, null, Link.failure(error));
            } catch (LinkageError error) {
                linked = Link.keep(18, null, error);
            }
        }
        return (java.lang.invoke.MethodHandle) linked.get();
    }

    private static java.lang.invoke.MethodType constantBootstrapType() {
        Class<?>[] parameters = {
            MethodHandles.Lookup.class,
            java.lang.String.class,
            Class.class,
            java.lang.String.class,
            int.class
        };
        return java.lang.invoke.MethodType.methodType(java.lang.String.class, parameters);
    }

    private static int readVersion(class_2487 p0, java.lang.String p1) {
        Link linked = Link.cells.get(19);
        if (linked == null) {
            try {
                linked = Link.keep(
                        19,
                        Link.site(
                                handleBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                nbtKeyToIntType(),
                                "",
                                1,
                                -243466293),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(19, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType nbtKeyToIntType() {
        Class<?>[] parameters = {class_2487.class, java.lang.String.class};
        return java.lang.invoke.MethodType.methodType(int.class, parameters);
    }

    private static class_2487 writeSettings(class_2487 p0, class_2487 p1) {
        Link linked = Link.cells.get(20);
        if (linked == null) {
            try {
                linked = Link.keep(
                        20,
                        Link.site(
                                handleBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                nbtNbtToNbtType(),
                                "",
                                1,
                                -79459932),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(20, null, error);
            }
        }
        try {
            return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType nbtNbtToNbtType() {
        Class<?>[] parameters = {class_2487.class, class_2487.class};
        return java.lang.invoke.MethodType.methodType(class_2487.class, parameters);
    }

    private static void writeVersion(class_2487 p0, java.lang.String p1, int p2) {
        Link linked = Link.cells.get(21);
        if (linked == null) {
            try {
                linked = Link.keep(
                        21,
                        Link.site(
                                handleBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                nbtKeyIntToVoidType(),
                                "",
                                1,
                                457411220),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(21, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType nbtKeyIntToVoidType() {
        Class<?>[] parameters = {class_2487.class, java.lang.String.class, int.class};
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    private static class_2622 updatePacket(class_2586 p0) {
        Link linked = Link.cells.get(22);
        if (linked == null) {
            try {
                linked = Link.keep(
                        22,
                        Link.site(
                                handleBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                blockEntityToPacketType(),
                                "",
                                0,
                                -350630487),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(22, null, error);
            }
        }
        try {
            return (class_2622) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType blockEntityToPacketType() {
        Class<?>[] parameters = {class_2586.class};
        return java.lang.invoke.MethodType.methodType(class_2622.class, parameters);
    }

    private static class_2487 updateTag(
            ZoneBlockEntity p0, class_7225.class_7874 p1) {
        Link linked = Link.cells.get(23);
        if (linked == null) {
            try {
                linked = Link.keep(
                        23,
                        Link.site(
                                handleBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                entityRegistriesToNbtType(),
                                "",
                                1,
                                118039045),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(23, null, error);
            }
        }
        try {
            return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType entityRegistriesToNbtType() {
        Class<?>[] parameters = {ZoneBlockEntity.class, class_7225.class_7874.class};
        return java.lang.invoke.MethodType.methodType(class_2487.class, parameters);
    }

    /** Resuelve cada enlace dinámico la primera vez que se usa y guarda el resultado o el error. */
    private static final class Link {
        static final java.util.concurrent.atomic.AtomicReferenceArray<Link> cells =
                new java.util.concurrent.atomic.AtomicReferenceArray<>(24);
        final Object value;
        final LinkageError error;

        Link(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Link keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Link(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) throw error;
            return value;
        }

        static Object site(java.lang.invoke.MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof java.lang.invoke.CallSite)) throw new ClassCastException();
                if (!((java.lang.invoke.CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new java.lang.invoke.WrongMethodTypeException();
                }
                return made;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(java.lang.invoke.MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError failure(ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError) return (LinkageError) cause.getCause();
            LinkageError failure = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) failure = new IllegalAccessError(cause.getMessage());
            if (cause instanceof NoSuchMethodException) failure = new NoSuchMethodError(cause.getMessage());
            if (cause instanceof NoSuchFieldException) failure = new NoSuchFieldError(cause.getMessage());
            failure.initCause(cause.getCause() == null ? cause : cause.getCause());
            return failure;
        }

        @java.lang.SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}

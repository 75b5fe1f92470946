package net.prileria.a;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;
import com.mojang.authlib.properties.PropertyMap;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1071;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5601;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_591;
import net.minecraft.class_630;
import net.minecraft.class_8685;
import net.minecraft.class_922;

public final class PlayerLikeFigureRenderer extends class_922 {
    private static final Map<String, CompletableFuture<class_8685>> skinCache = new HashMap<>();
    private final class_591 defaultModel;
    private final class_591 slimModel;

    public PlayerLikeFigureRenderer(class_5617.class_5618 manager) {
        super(manager, new class_591(createModelLayer(manager, getModelLayer()), false), 0.5F);
        defaultModel = (class_591) getMainModel(this);
        slimModel = new class_591(createSlimModel(manager, getSlimModelLayer()), true);
    }

    // Skin lookups are cached per texture value; an empty value falls back to the default skin.
    private static class_8685 resolveSkin(PlayerLikeFigure player) {
        String skin = player.getSkinValue();
        if (skin.isEmpty()) {
            return DisplayedSkins.displayed(FigureSkins.missingSkin);
        }
        CompletableFuture<class_8685> future = skinCache.get(skin);
        if (future == null) {
            GameProfile profile = new GameProfile(getUuid(player), player.getFigureName());
            putProperty(getPropertyMap(profile), propertyName(), new Property(propertyName(), skin, player.getSkinSignature().isEmpty() ? null : player.getSkinSignature()));
            future = fetchProfile(getSkinManager(getMinecraft()), profile);
            skinCache.put(skin, future);
        }
        return DisplayedSkins.displayed(future.getNow(FigureSkins.missingSkin));
    }

    public void renderPlayer(PlayerLikeFigure player, float yaw, float delta, class_4587 stack, class_4597 buffers, int light) {
        setModel(this, getSkinType(resolveSkin(player)) == getSlimSkinType() ? slimModel : defaultModel);
        super.method_4054(player, yaw, delta, stack, buffers, light);
    }

    public class_2960 getTextureLocation(PlayerLikeFigure player) {
        return getSkinTexture(resolveSkin(player));
    }

    protected void renderPlayerLabel(PlayerLikeFigure player, class_2561 label, class_4587 stack, class_4597 buffers, int light, float delta) {
        super.method_3926(player, label, stack, buffers, light, delta);
        BlockedPlayerIcons.renderNameTagIcon(player, label, stack, buffers, light, delta, 0);
    }

    protected void scale(PlayerLikeFigure player, class_4587 stack, float delta) {
        scaleStack(stack, 0.9375F, 0.9375F, 0.9375F);
    }

    @Override
    protected void method_4042(class_1309 entity, class_4587 stack, float delta) {
        scale((PlayerLikeFigure) entity, stack, delta);
    }

    @Override
    public void method_4054(class_1309 entity, float yaw, float delta, class_4587 stack, class_4597 buffers, int light) {
        renderPlayer((PlayerLikeFigure) entity, yaw, delta, stack, buffers, light);
    }

    public class_2960 method_3931(class_1297 entity) {
        return getTextureLocation((PlayerLikeFigure) entity);
    }

    protected float method_55831(class_1297 player) {
        return super.method_55832((class_1309) player);
    }

    @Override
    protected void method_3926(class_1297 entity, class_2561 label, class_4587 stack, class_4597 buffers, int light, float delta) {
        renderPlayerLabel((PlayerLikeFigure) entity, label, stack, buffers, light, delta);
    }

    @Override
    public void method_3936(class_1297 entity, float yaw, float delta, class_4587 stack, class_4597 buffers, int light) {
        renderPlayer((PlayerLikeFigure) entity, yaw, delta, stack, buffers, light);
    }

    private static class_583 getMainModel(PlayerLikeFigureRenderer renderer) {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(0, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        getMainModelType(),
                        "",
                        3,
                        -2092356821
                ), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(0, null, error);
            }
        }
        Object callSite = linkage.get();

        try {
            return ((class_583) ((CallSite) callSite).getTarget().invokeExact(renderer));
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Lazily linked call sites and constants, one cell per index.
    private static final class Linkage {
        final Object value;
        final LinkageError error;
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(19);
        private Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }
        Object get() {
            if (error != null) {
                throw error;
            } else {
                return value;
            }
        }
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object instance = bootstrap.invokeWithArguments(arguments);
                if (!(instance instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) instance).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return instance;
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
                } else {
                    Class<?> clazz = (Class<?>) arguments[2];
                    return MethodHandles.identity(clazz).invoke(bootstrap.invokeWithArguments(arguments));
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }
        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return ((LinkageError) e.getCause());
            } else {
                LinkageError error = new IncompatibleClassChangeError(e.getMessage());
                if (e instanceof IllegalAccessException) {
                    error = new IllegalAccessError(e.getMessage());
                }
                if (e instanceof NoSuchMethodException) {
                    error = new NoSuchMethodError(e.getMessage());
                }
                if (e instanceof NoSuchFieldException) {
                    error = new NoSuchFieldError(e.getMessage());
                }
                error.initCause(e.getCause() == null ? e : e.getCause());
                return error;
            }
        }
        static <T extends Throwable> RuntimeException pass(Throwable e) throws T {
            throw (T) e;
        }
    }
    private static MethodHandle bootstrapHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1,
                        MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()),
                        null);
            } catch (ReflectiveOperationException e) {
                linkage = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError error) {
                linkage = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linkage.get();
    }
    private static MethodType bootstrapType() {
        Class<?>[] params = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, params);
    }
    private static MethodType getMainModelType() {
        Class<?>[] params = {PlayerLikeFigureRenderer.class};
        return MethodType.methodType(class_583.class, params);
    }
    private static class_630 createModelLayer(class_5617.class_5618 context, class_5601 layer) {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        createModelType(),
                        "",
                        1,
                        -309885670
                ), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(2, null, error);
            }
        }
        Object callSite = linkage.get();

        try {
            return ((class_630) ((CallSite) callSite).getTarget().invokeExact(context, layer));
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    private static MethodType createModelType() {
        Class<?>[] params = {class_5617.class_5618.class, class_5601.class};
        return MethodType.methodType(class_630.class, params);
    }
    private static class_5601 getModelLayer() {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        getModelLayerType(),
                        "",
                        2,
                        1755694911
                ), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(3, null, error);
            }
        }
        Object callSite = linkage.get();

        try {
            return ((class_5601) ((CallSite) callSite).getTarget().invokeExact());
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    private static MethodType getModelLayerType() {
        Class<?>[] params = {};
        return MethodType.methodType(class_5601.class, params);
    }
    private static class_630 createSlimModel(class_5617.class_5618 context, class_5601 layer) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        createModelType(),
                        "",
                        1,
                        -309885670
                ), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(4, null, error);
            }
        }
        Object callSite = linkage.get();

        try {
            return ((class_630) ((CallSite) callSite).getTarget().invokeExact(context, layer));
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    private static class_5601 getSlimModelLayer() {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        getModelLayerType(),
                        "",
                        2,
                        -1587301812
                ), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(5, null, error);
            }
        }
        Object callSite = linkage.get();

        try {
            return ((class_5601) ((CallSite) callSite).getTarget().invokeExact());
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    private static UUID getUuid(PlayerLikeFigure player) {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        getUuidType(),
                        "",
                        1,
                        1263533855
                ), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(6, null, error);
            }
        }
        Object callSite = linkage.get();

        try {
            return ((UUID) ((CallSite) callSite).getTarget().invokeExact(player));
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    private static MethodType getUuidType() {
        Class<?>[] params = {PlayerLikeFigure.class};
        return MethodType.methodType(UUID.class, params);
    }
    private static boolean putProperty(PropertyMap properties, Object key, Object value) {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(7, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        putPropertyType(),
                        "",
                        1,
                        2104395680
                ), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(7, null, error);
            }
        }
        Object callSite = linkage.get();

        try {
            return ((boolean) ((CallSite) callSite).getTarget().invokeExact(properties, key, value));
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    private static MethodType putPropertyType() {
        Class<?>[] params = {PropertyMap.class, Object.class, Object.class};
        return MethodType.methodType(Boolean.TYPE, params);
    }
    private static PropertyMap getPropertyMap(GameProfile profile) {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(8, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        getPropertyMapType(),
                        "",
                        1,
                        987317868
                ), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(8, null, error);
            }
        }
        Object callSite = linkage.get();

        try {
            return ((PropertyMap) ((CallSite) callSite).getTarget().invokeExact(profile));
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    private static MethodType getPropertyMapType() {
        Class<?>[] params = {GameProfile.class};
        return MethodType.methodType(PropertyMap.class, params);
    }
    private static String propertyName() {
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(9, Linkage.constant(
                        constantHandle(),
                        MethodHandles.lookup(),
                        "",
                        String.class,
                        "",
                        -487845446
                ), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(9, null, error);
            }
        }
        return (String) linkage.get();
    }
    private static MethodHandle constantHandle() {
        Linkage linkage = Linkage.cells.get(10);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(10,
                        MethodHandles.lookup().findStatic(iioii.class, "", constantType()),
                        null);
            } catch (ReflectiveOperationException e) {
                linkage = Linkage.keep(10, null, Linkage.failure(e));
            } catch (LinkageError error) {
                linkage = Linkage.keep(10, null, error);
            }
        }
        return (MethodHandle) linkage.get();
    }
    private static MethodType constantType() {
        Class<?>[] params = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, params);
    }
    private static CompletableFuture fetchProfile(class_1071 skinManager, GameProfile profile) {
        Linkage linkage = Linkage.cells.get(11);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(11, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        fetchProfileType(),
                        "",
                        1,
                        1982971546
                ), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(11, null, error);
            }
        }
        Object callSite = linkage.get();

        try {
            return ((CompletableFuture) ((CallSite) callSite).getTarget().invokeExact(skinManager, profile));
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    private static MethodType fetchProfileType() {
        Class<?>[] params = {class_1071.class, GameProfile.class};
        return MethodType.methodType(CompletableFuture.class, params);
    }
    private static class_1071 getSkinManager(class_310 client) {
        Linkage linkage = Linkage.cells.get(12);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(12, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        getSkinManagerType(),
                        "",
                        1,
                        -1667817736
                ), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(12, null, error);
            }
        }
        Object callSite = linkage.get();

        try {
            return ((class_1071) ((CallSite) callSite).getTarget().invokeExact(client));
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    private static MethodType getSkinManagerType() {
        Class<?>[] params = {class_310.class};
        return MethodType.methodType(class_1071.class, params);
    }
    private static class_310 getMinecraft() {
        Linkage linkage = Linkage.cells.get(13);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(13, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        getMinecraftType(),
                        "",
                        0,
                        -26704234
                ), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(13, null, error);
            }
        }
        Object callSite = linkage.get();

        try {
            return ((class_310) ((CallSite) callSite).getTarget().invokeExact());
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    private static MethodType getMinecraftType() {
        Class<?>[] params = {};
        return MethodType.methodType(class_310.class, params);
    }
    private static void setModel(PlayerLikeFigureRenderer renderer, class_583 model) {
        Linkage linkage = Linkage.cells.get(14);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(14, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        setModelType(),
                        "",
                        5,
                        1148347971
                ), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(14, null, error);
            }
        }
        Object callSite = linkage.get();

        try {
            ((CallSite) callSite).getTarget().invokeExact(renderer, model);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    private static MethodType setModelType() {
        Class<?>[] params = {PlayerLikeFigureRenderer.class, class_583.class};
        return MethodType.methodType(Void.TYPE, params);
    }
    private static class_8685.class_7920 getSkinType(class_8685 textures) {
        Linkage linkage = Linkage.cells.get(15);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(15, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        getSkinTypeType(),
                        "",
                        1,
                        1858535215
                ), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(15, null, error);
            }
        }
        Object callSite = linkage.get();

        try {
            return ((class_8685.class_7920) ((CallSite) callSite).getTarget().invokeExact(textures));
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    private static MethodType getSkinTypeType() {
        Class<?>[] params = {class_8685.class};
        return MethodType.methodType(class_8685.class_7920.class, params);
    }
    private static class_8685.class_7920 getSlimSkinType() {
        Linkage linkage = Linkage.cells.get(16);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(16, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        getSlimSkinTypeType(),
                        "",
                        2,
                        1775406591
                ), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(16, null, error);
            }
        }
        Object callSite = linkage.get();

        try {
            return ((class_8685.class_7920) ((CallSite) callSite).getTarget().invokeExact());
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    private static MethodType getSlimSkinTypeType() {
        Class<?>[] params = {};
        return MethodType.methodType(class_8685.class_7920.class, params);
    }
    private static class_2960 getSkinTexture(class_8685 textures) {
        Linkage linkage = Linkage.cells.get(17);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(17, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        getSkinTextureType(),
                        "",
                        1,
                        444074552
                ), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(17, null, error);
            }
        }
        Object callSite = linkage.get();

        try {
            return ((class_2960) ((CallSite) callSite).getTarget().invokeExact(textures));
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    private static MethodType getSkinTextureType() {
        Class<?>[] params = {class_8685.class};
        return MethodType.methodType(class_2960.class, params);
    }
    private static void scaleStack(class_4587 stack, float x, float y, float z) {
        Linkage linkage = Linkage.cells.get(18);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(18, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        scaleStackType(),
                        "",
                        1,
                        -2034585758
                ), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(18, null, error);
            }
        }
        Object callSite = linkage.get();

        try {
            ((CallSite) callSite).getTarget().invokeExact(stack, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    private static MethodType scaleStackType() {
        Class<?>[] params = {class_4587.class, Float.TYPE, Float.TYPE, Float.TYPE};
        return MethodType.methodType(Void.TYPE, params);
    }
}

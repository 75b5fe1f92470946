package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_327;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5250;
import net.minecraft.class_5348;
import net.minecraft.class_638;
import net.minecraft.class_898;
import net.minecraft.class_9064;
import net.minecraft.class_9066;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public final class BlockedPlayerIcons {
    private static final class_2960 ICON_LOCATION;
    static final int SLOT_COUNT = 32;
    private static final int SPACING = 2;
    private static final class_2561[] SLOT_TEXTS;
    private static final class_2561 HIGHLIGHT_TEXT;
    private static final class_2561 BACKGROUND_TEXT;
    private static final class_2561[] ALT_SLOT_TEXTS;
    private static final class_2561 MARK_TEXT;
    private static final Set blocked;
    private static boolean active;

    static {
        int i;
        ICON_LOCATION = createIdentifier(namespace(), path());
        SLOT_TEXTS = new class_2561[32];
        for (i = 0; i < 32; ++i) {
            BlockedPlayerIcons.SLOT_TEXTS[i] = BlockedPlayerIcons.glyph((char)('\uE000' + i));
        }
        HIGHLIGHT_TEXT = BlockedPlayerIcons.glyph('\uE020');
        BACKGROUND_TEXT = BlockedPlayerIcons.glyph('\uE021');
        ALT_SLOT_TEXTS = new class_2561[32];
        for (i = 0; i < 32; ++i) {
            BlockedPlayerIcons.ALT_SLOT_TEXTS[i] = BlockedPlayerIcons.glyph((char)('\uE030' + i));
        }
        MARK_TEXT = BlockedPlayerIcons.glyph('\uE050');
        blocked = new HashSet<UUID>();
    }

    private BlockedPlayerIcons() {
    }

    private static class_2561 glyph(char source) {
        return BlockedPlayerIcons.applyStyle(BlockedPlayerIcons.literal(String.valueOf(source)), BlockedPlayerIcons.withFont(BlockedPlayerIcons.emptyStyle(), ICON_LOCATION));
    }

    public static void readBlockedList(class_2487 root) {
        blocked.clear();
        Iterator iterator = BlockedPlayerIcons.iterator(BlockedPlayerIcons.getList(root, BlockedPlayerIcons.listKey(), 11));
        while (iterator.hasNext()) {
            class_2520 element = (class_2520)iterator.next();
            blocked.add(BlockedPlayerIcons.readUuid(element));
        }
        active = true;
        BlockedListListener.onListRead();
    }

    static void setBlocked(UUID playerId, boolean isBlocked) {
        if (isBlocked) {
            blocked.add(playerId);
        } else {
            blocked.remove(playerId);
        }
    }

    static void unblock(UUID playerId) {
        blocked.remove(playerId);
    }

    public static void reset() {
        blocked.clear();
        active = false;
    }

    public static boolean isNotBlocked(UUID playerId) {
        return !blocked.contains(playerId);
    }

    public static boolean isActive() {
        return active;
    }

    // Cycles through the 32 animation frames, advancing one frame every two steps.
    static int slotIndex(class_310 client) {
        return (int)(Math.floorMod(ClientClock.gameTime(), 64L) / 2L);
    }

    public static class_2561 iconFor(UUID playerId) {
        return blocked.contains(playerId) ? MARK_TEXT : ALT_SLOT_TEXTS[BlockedPlayerIcons.slotIndex(BlockedPlayerIcons.currentClient())];
    }

    public static void renderNameTagIcon(class_1297 entity, class_2561 name, class_4587 matrices, class_4597 vertexConsumers, int light, float partialTick, int stackOffset) {
        class_310 client = BlockedPlayerIcons.getClient();
        if (!active || BlockedPlayerIcons.world(client) == null || !RenderLayerHelper.isIntegrityValid()) {
            return;
        }
        class_898 entityRenderer = BlockedPlayerIcons.entityRenderer(client);
        if (BlockedPlayerIcons.squaredDistance(entityRenderer, entity) > 4096.0) {
            return;
        }
        class_9066 context = BlockedPlayerIcons.raycastContext(entity);
        class_9064 shapeType = BlockedPlayerIcons.raycastShape();
        float eyeHeight = BlockedPlayerIcons.eyeHeight(entity, partialTick);
        class_243 hitResult = BlockedPlayerIcons.raycast(context, shapeType, 0, eyeHeight);
        if (hitResult == null) {
            return;
        }
        class_327 textRenderer = BlockedPlayerIcons.textRenderer(client);
        UUID playerId = BlockedPlayerIcons.uuidOf(entity);
        class_2561 iconText = blocked.contains(playerId) ? HIGHLIGHT_TEXT : SLOT_TEXTS[BlockedPlayerIcons.slotIndex(client)];
        float iconX = (float)(-BlockedPlayerIcons.textWidth(textRenderer, name) / 2) - 12.0f;
        int labelY = marker().equals(BlockedPlayerIcons.textString(name)) ? -10 : 0;
        boolean seeThrough = !BlockedPlayerIcons.isInvisible(entity);
        BlockedPlayerIcons.pushMatrix(matrices);
        BlockedPlayerIcons.translateFloats(matrices, 0.0f, 0.25875f * (float)stackOffset, 0.0f);
        BlockedPlayerIcons.translateDoubles(matrices, BlockedPlayerIcons.getX(hitResult), BlockedPlayerIcons.getY(hitResult) + 0.5, BlockedPlayerIcons.getZ(hitResult));
        BlockedPlayerIcons.multiply(matrices, BlockedPlayerIcons.rotationOf(entityRenderer));
        BlockedPlayerIcons.scale(matrices, 0.025f, -0.025f, 0.025f);
        class_4587.class_4665 pose = BlockedPlayerIcons.peekPose(matrices);
        Matrix4f position = BlockedPlayerIcons.positionMatrix(pose);
        float opacity = BlockedPlayerIcons.backgroundOpacity(BlockedPlayerIcons.options(client), 0.25f);
        int backgroundColor = (int)(opacity * 255.0f) << 24;
        class_327.class_6415 layer = seeThrough ? BlockedPlayerIcons.normalLayer() : BlockedPlayerIcons.seeThroughLayer();
        BlockedPlayerIcons.drawPrimary(textRenderer, BACKGROUND_TEXT, iconX, labelY, 553648127, false, position, vertexConsumers, layer, backgroundColor, light);
        BlockedPlayerIcons.drawMarker(textRenderer, iconText, iconX, labelY, 553648127, false, position, vertexConsumers, layer, 0, light);
        if (seeThrough) {
            BlockedPlayerIcons.drawBackground(textRenderer, iconText, iconX, labelY, -1, false, position, vertexConsumers, BlockedPlayerIcons.backgroundLayer(), 0, light);
        }
        BlockedPlayerIcons.popMatrix(matrices);
    }

    private static class_2960 createIdentifier(String namespace, String path) {
        Linkage value = Linkage.cells.get(0);
        if (value == null) {
            try {
                value = Linkage.keep(0, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.identifierType(), "", 0, -168366925), null);
            }
            catch (LinkageError linkageError) {
                value = Linkage.keep(0, null, linkageError);
            }
        }
        try {
            return (class_2960)((CallSite)value.get()).getTarget().invokeExact(namespace, path);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage value = Linkage.cells.get(1);
        if (value == null) {
            try {
                value = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", BlockedPlayerIcons.bootstrapType()), null);
            }
            catch (ReflectiveOperationException error) {
                value = Linkage.keep(1, null, Linkage.failure(error));
            }
            catch (LinkageError linkageError) {
                value = Linkage.keep(1, null, linkageError);
            }
        }
        return (MethodHandle)value.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = new Class[6];
        parameters[0] = MethodHandles.Lookup.class;
        parameters[1] = String.class;
        parameters[2] = MethodType.class;
        parameters[3] = String.class;
        parameters[4] = Integer.TYPE;
        parameters[5] = Integer.TYPE;
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType identifierType() {
        Class<?>[] parameters = new Class[]{String.class, String.class};
        return MethodType.methodType(class_2960.class, parameters);
    }

    private static String namespace() {
        Linkage value = Linkage.cells.get(2);
        if (value == null) {
            try {
                value = Linkage.keep(2, Linkage.constant(BlockedPlayerIcons.constantHandle(), MethodHandles.lookup(), "", String.class, "", -230801287), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(2, null, error);
            }
        }
        return (String)value.get();
    }

    private static MethodHandle constantHandle() {
        Linkage value = Linkage.cells.get(3);
        if (value == null) {
            try {
                value = Linkage.keep(3, MethodHandles.lookup().findStatic(iioii.class, "", BlockedPlayerIcons.constantType()), null);
            }
            catch (ReflectiveOperationException error) {
                value = Linkage.keep(3, null, Linkage.failure(error));
            }
            catch (LinkageError linkageError) {
                value = Linkage.keep(3, null, linkageError);
            }
        }
        return (MethodHandle)value.get();
    }

    private static MethodType constantType() {
        Class<?>[] parameters = new Class[5];
        parameters[0] = MethodHandles.Lookup.class;
        parameters[1] = String.class;
        parameters[2] = Class.class;
        parameters[3] = String.class;
        parameters[4] = Integer.TYPE;
        return MethodType.methodType(String.class, parameters);
    }

    private static String path() {
        Linkage value = Linkage.cells.get(4);
        if (value == null) {
            try {
                value = Linkage.keep(4, Linkage.constant(BlockedPlayerIcons.constantHandle(), MethodHandles.lookup(), "", String.class, "", 185709147), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(4, null, error);
            }
        }
        return (String)value.get();
    }

    private static class_5250 applyStyle(class_5250 target, class_2583 style) {
        Linkage value = Linkage.cells.get(5);
        if (value == null) {
            try {
                value = Linkage.keep(5, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.applyStyleType(), "", 1, -426348866), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(5, null, error);
            }
        }
        try {
            return (class_5250)((CallSite)value.get()).getTarget().invokeExact(target, style);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType applyStyleType() {
        Class<?>[] parameters = new Class[]{class_5250.class, class_2583.class};
        return MethodType.methodType(class_5250.class, parameters);
    }

    private static class_5250 literal(String value) {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.literalType(), "", 0, 1215227613), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(6, null, error);
            }
        }
        try {
            return (class_5250)((CallSite)linkage.get()).getTarget().invokeExact(value);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType literalType() {
        Class<?>[] parameters = new Class[]{String.class};
        return MethodType.methodType(class_5250.class, parameters);
    }

    private static class_2583 withFont(class_2583 target, class_2960 font) {
        Linkage value = Linkage.cells.get(7);
        if (value == null) {
            try {
                value = Linkage.keep(7, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.withFontType(), "", 1, 54036241), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_2583)((CallSite)value.get()).getTarget().invokeExact(target, font);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType withFontType() {
        Class<?>[] parameters = new Class[]{class_2583.class, class_2960.class};
        return MethodType.methodType(class_2583.class, parameters);
    }

    private static class_2583 emptyStyle() {
        Linkage value = Linkage.cells.get(8);
        if (value == null) {
            try {
                value = Linkage.keep(8, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.emptyStyleType(), "", 2, -1339030152), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(8, null, error);
            }
        }
        try {
            return (class_2583)((CallSite)value.get()).getTarget().invokeExact();
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType emptyStyleType() {
        Class<?>[] parameters = new Class[]{};
        return MethodType.methodType(class_2583.class, parameters);
    }

    private static Iterator iterator(class_2499 tag) {
        Linkage value = Linkage.cells.get(9);
        if (value == null) {
            try {
                value = Linkage.keep(9, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.iteratorType(), "", 1, -572425673), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(9, null, error);
            }
        }
        try {
            return (Iterator)((CallSite)value.get()).getTarget().invokeExact(tag);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType iteratorType() {
        Class<?>[] parameters = new Class[]{class_2499.class};
        return MethodType.methodType(Iterator.class, parameters);
    }

    private static class_2499 getList(class_2487 tag, String key, int type) {
        Linkage value = Linkage.cells.get(10);
        if (value == null) {
            try {
                value = Linkage.keep(10, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.getListType(), "", 1, 2025909998), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(10, null, error);
            }
        }
        try {
            return (class_2499)((CallSite)value.get()).getTarget().invokeExact(tag, key, type);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType getListType() {
        Class<?>[] parameters = new Class[]{class_2487.class, String.class, Integer.TYPE};
        return MethodType.methodType(class_2499.class, parameters);
    }

    private static String listKey() {
        Linkage value = Linkage.cells.get(11);
        if (value == null) {
            try {
                value = Linkage.keep(11, Linkage.constant(BlockedPlayerIcons.constantHandle(), MethodHandles.lookup(), "", String.class, "", -1156760453), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(11, null, error);
            }
        }
        return (String)value.get();
    }

    private static UUID readUuid(class_2520 tag) {
        Linkage value = Linkage.cells.get(12);
        if (value == null) {
            try {
                value = Linkage.keep(12, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.readUuidType(), "", 0, -1846159302), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(12, null, error);
            }
        }
        try {
            return (UUID)((CallSite)value.get()).getTarget().invokeExact(tag);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType readUuidType() {
        Class<?>[] parameters = new Class[]{class_2520.class};
        return MethodType.methodType(UUID.class, parameters);
    }

    private static class_310 currentClient() {
        Linkage value = Linkage.cells.get(13);
        if (value == null) {
            try {
                value = Linkage.keep(13, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.clientType(), "", 0, 533252150), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(13, null, error);
            }
        }
        try {
            return (class_310)((CallSite)value.get()).getTarget().invokeExact();
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType clientType() {
        Class<?>[] parameters = new Class[]{};
        return MethodType.methodType(class_310.class, parameters);
    }

    private static class_310 getClient() {
        Linkage value = Linkage.cells.get(14);
        if (value == null) {
            try {
                value = Linkage.keep(14, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.clientType(), "", 0, 533252150), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(14, null, error);
            }
        }
        try {
            return (class_310)((CallSite)value.get()).getTarget().invokeExact();
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static class_638 world(class_310 client) {
        Linkage value = Linkage.cells.get(15);
        if (value == null) {
            try {
                value = Linkage.keep(15, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.worldType(), "", 3, -84654829), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(15, null, error);
            }
        }
        try {
            return (class_638)((CallSite)value.get()).getTarget().invokeExact(client);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType worldType() {
        Class<?>[] parameters = new Class[]{class_310.class};
        return MethodType.methodType(class_638.class, parameters);
    }

    private static class_898 entityRenderer(class_310 client) {
        Linkage value = Linkage.cells.get(16);
        if (value == null) {
            try {
                value = Linkage.keep(16, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.entityRendererType(), "", 1, 725744555), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(16, null, error);
            }
        }
        try {
            return (class_898)((CallSite)value.get()).getTarget().invokeExact(client);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType entityRendererType() {
        Class<?>[] parameters = new Class[]{class_310.class};
        return MethodType.methodType(class_898.class, parameters);
    }

    private static double squaredDistance(class_898 r, class_1297 t) {
        Linkage value = Linkage.cells.get(17);
        if (value == null) {
            try {
                value = Linkage.keep(17, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.squaredDistanceType(), "", 1, -1454541251), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(17, null, error);
            }
        }
        try {
            return (double)((CallSite)value.get()).getTarget().invokeExact(r, t);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType squaredDistanceType() {
        Class<?>[] parameters = new Class[]{class_898.class, class_1297.class};
        return MethodType.methodType(Double.TYPE, parameters);
    }

    private static class_243 raycast(class_9066 context, class_9064 shapeType, int fluidHandling, float maxDistance) {
        Linkage value = Linkage.cells.get(18);
        if (value == null) {
            try {
                value = Linkage.keep(18, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.raycastType(), "", 1, 1087633914), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(18, null, error);
            }
        }
        try {
            return (class_243)((CallSite)value.get()).getTarget().invokeExact(context, shapeType, fluidHandling, maxDistance);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType raycastType() {
        Class<?>[] parameters = new Class[]{class_9066.class, class_9064.class, Integer.TYPE, Float.TYPE};
        return MethodType.methodType(class_243.class, parameters);
    }

    private static class_9066 raycastContext(class_1297 entity) {
        Linkage value = Linkage.cells.get(19);
        if (value == null) {
            try {
                value = Linkage.keep(19, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.raycastContextType(), "", 1, 920302559), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(19, null, error);
            }
        }
        try {
            return (class_9066)((CallSite)value.get()).getTarget().invokeExact(entity);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType raycastContextType() {
        Class<?>[] parameters = new Class[]{class_1297.class};
        return MethodType.methodType(class_9066.class, parameters);
    }

    private static class_9064 raycastShape() {
        Linkage value = Linkage.cells.get(20);
        if (value == null) {
            try {
                value = Linkage.keep(20, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.raycastShapeType(), "", 2, -9105954), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(20, null, error);
            }
        }
        try {
            return (class_9064)((CallSite)value.get()).getTarget().invokeExact();
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType raycastShapeType() {
        Class<?>[] parameters = new Class[]{};
        return MethodType.methodType(class_9064.class, parameters);
    }

    private static float eyeHeight(class_1297 entity, float partialTick) {
        Linkage value = Linkage.cells.get(21);
        if (value == null) {
            try {
                value = Linkage.keep(21, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.eyeHeightType(), "", 1, -1104554380), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(21, null, error);
            }
        }
        try {
            return (float)((CallSite)value.get()).getTarget().invokeExact(entity, partialTick);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType eyeHeightType() {
        Class<?>[] parameters = new Class[]{class_1297.class, Float.TYPE};
        return MethodType.methodType(Float.TYPE, parameters);
    }

    private static class_327 textRenderer(class_310 client) {
        Linkage value = Linkage.cells.get(22);
        if (value == null) {
            try {
                value = Linkage.keep(22, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.textRendererType(), "", 3, -1940713127), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(22, null, error);
            }
        }
        try {
            return (class_327)((CallSite)value.get()).getTarget().invokeExact(client);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType textRendererType() {
        Class<?>[] parameters = new Class[]{class_310.class};
        return MethodType.methodType(class_327.class, parameters);
    }

    private static UUID uuidOf(class_1297 entity) {
        Linkage value = Linkage.cells.get(23);
        if (value == null) {
            try {
                value = Linkage.keep(23, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.uuidOfType(), "", 1, 288320253), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(23, null, error);
            }
        }
        try {
            return (UUID)((CallSite)value.get()).getTarget().invokeExact(entity);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType uuidOfType() {
        Class<?>[] parameters = new Class[]{class_1297.class};
        return MethodType.methodType(UUID.class, parameters);
    }

    private static int textWidth(class_327 renderer, class_5348 text) {
        Linkage value = Linkage.cells.get(24);
        if (value == null) {
            try {
                value = Linkage.keep(24, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.textWidthType(), "", 1, -103365121), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(24, null, error);
            }
        }
        try {
            return (int)((CallSite)value.get()).getTarget().invokeExact(renderer, text);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType textWidthType() {
        Class<?>[] parameters = new Class[]{class_327.class, class_5348.class};
        return MethodType.methodType(Integer.TYPE, parameters);
    }

    private static String textString(class_2561 text) {
        Linkage value = Linkage.cells.get(25);
        if (value == null) {
            try {
                value = Linkage.keep(25, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.textStringType(), "", 1, -1951039345), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(25, null, error);
            }
        }
        try {
            return (String)((CallSite)value.get()).getTarget().invokeExact(text);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType textStringType() {
        Class<?>[] parameters = new Class[]{class_2561.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static String marker() {
        Linkage value = Linkage.cells.get(26);
        if (value == null) {
            try {
                value = Linkage.keep(26, Linkage.constant(BlockedPlayerIcons.constantHandle(), MethodHandles.lookup(), "", String.class, "", 1549887295), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(26, null, error);
            }
        }
        return (String)value.get();
    }

    private static boolean isInvisible(class_1297 entity) {
        Linkage value = Linkage.cells.get(27);
        if (value == null) {
            try {
                value = Linkage.keep(27, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.isInvisibleType(), "", 1, 688683695), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(27, null, error);
            }
        }
        try {
            return (boolean)((CallSite)value.get()).getTarget().invokeExact(entity);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType isInvisibleType() {
        Class<?>[] parameters = new Class[]{class_1297.class};
        return MethodType.methodType(Boolean.TYPE, parameters);
    }

    private static void pushMatrix(class_4587 matrices) {
        Linkage linkage = Linkage.cells.get(28);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(28, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.matrixStackType(), "", 1, -953151694), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(28, null, error);
            }
        }
        try {
            ((CallSite)linkage.get()).getTarget().invokeExact(matrices);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType matrixStackType() {
        Class<?>[] parameters = new Class[]{class_4587.class};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    private static void translateFloats(class_4587 matrices, float x, float y, float z) {
        Linkage value = Linkage.cells.get(29);
        if (value == null) {
            try {
                value = Linkage.keep(29, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.translateFloatsType(), "", 1, 1539783163), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(29, null, error);
            }
        }
        try {
            ((CallSite)value.get()).getTarget().invokeExact(matrices, x, y, z);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType translateFloatsType() {
        Class<?>[] parameters = new Class[]{class_4587.class, Float.TYPE, Float.TYPE, Float.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    private static void translateDoubles(class_4587 matrices, double x, double y, double z) {
        Linkage value = Linkage.cells.get(30);
        if (value == null) {
            try {
                value = Linkage.keep(30, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.translateDoublesType(), "", 1, -1320755199), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(30, null, error);
            }
        }
        try {
            ((CallSite)value.get()).getTarget().invokeExact(matrices, x, y, z);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType translateDoublesType() {
        Class<?>[] parameters = new Class[]{class_4587.class, Double.TYPE, Double.TYPE, Double.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    private static double getX(class_243 position) {
        Linkage value = Linkage.cells.get(31);
        if (value == null) {
            try {
                value = Linkage.keep(31, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.positionComponentType(), "", 3, -521813848), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(31, null, error);
            }
        }
        try {
            return (double)((CallSite)value.get()).getTarget().invokeExact(position);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType positionComponentType() {
        Class<?>[] parameters = new Class[]{class_243.class};
        return MethodType.methodType(Double.TYPE, parameters);
    }

    private static double getY(class_243 position) {
        Linkage value = Linkage.cells.get(32);
        if (value == null) {
            try {
                value = Linkage.keep(32, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.positionComponentType(), "", 3, 1896932083), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(32, null, error);
            }
        }
        try {
            return (double)((CallSite)value.get()).getTarget().invokeExact(position);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static double getZ(class_243 position) {
        Linkage value = Linkage.cells.get(33);
        if (value == null) {
            try {
                value = Linkage.keep(33, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.positionComponentType(), "", 3, -1761995071), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(33, null, error);
            }
        }
        try {
            return (double)((CallSite)value.get()).getTarget().invokeExact(position);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static void multiply(class_4587 matrices, Quaternionf rotation) {
        Linkage value = Linkage.cells.get(34);
        if (value == null) {
            try {
                value = Linkage.keep(34, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.multiplyType(), "", 1, 892758754), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(34, null, error);
            }
        }
        try {
            ((CallSite)value.get()).getTarget().invokeExact(matrices, rotation);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType multiplyType() {
        Class<?>[] parameters = new Class[]{class_4587.class, Quaternionf.class};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    private static Quaternionf rotationOf(class_898 renderer) {
        Linkage value = Linkage.cells.get(35);
        if (value == null) {
            try {
                value = Linkage.keep(35, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.rotationOfType(), "", 1, -760242055), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(35, null, error);
            }
        }
        try {
            return (Quaternionf)((CallSite)value.get()).getTarget().invokeExact(renderer);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType rotationOfType() {
        Class<?>[] parameters = new Class[]{class_898.class};
        return MethodType.methodType(Quaternionf.class, parameters);
    }

    private static void scale(class_4587 matrices, float x, float y, float z) {
        Linkage value = Linkage.cells.get(36);
        if (value == null) {
            try {
                value = Linkage.keep(36, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.translateFloatsType(), "", 1, -1904441151), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(36, null, error);
            }
        }
        try {
            ((CallSite)value.get()).getTarget().invokeExact(matrices, x, y, z);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static Matrix4f positionMatrix(class_4587.class_4665 pose) {
        Linkage value = Linkage.cells.get(37);
        if (value == null) {
            try {
                value = Linkage.keep(37, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.positionMatrixType(), "", 1, -134675909), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(37, null, error);
            }
        }
        try {
            return (Matrix4f)((CallSite)value.get()).getTarget().invokeExact(pose);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType positionMatrixType() {
        Class<?>[] parameters = new Class[]{class_4587.class_4665.class};
        return MethodType.methodType(Matrix4f.class, parameters);
    }

    private static class_4587.class_4665 peekPose(class_4587 matrices) {
        Linkage value = Linkage.cells.get(38);
        if (value == null) {
            try {
                value = Linkage.keep(38, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.peekPoseType(), "", 1, 5212939), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(38, null, error);
            }
        }
        try {
            return (class_4587.class_4665)((CallSite)value.get()).getTarget().invokeExact(matrices);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType peekPoseType() {
        Class<?>[] parameters = new Class[]{class_4587.class};
        return MethodType.methodType(class_4587.class_4665.class, parameters);
    }

    private static float backgroundOpacity(class_315 options, float defaultOpacity) {
        Linkage value = Linkage.cells.get(39);
        if (value == null) {
            try {
                value = Linkage.keep(39, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.backgroundOpacityType(), "", 1, -1062541958), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(39, null, error);
            }
        }
        try {
            return (float)((CallSite)value.get()).getTarget().invokeExact(options, defaultOpacity);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType backgroundOpacityType() {
        Class<?>[] parameters = new Class[]{class_315.class, Float.TYPE};
        return MethodType.methodType(Float.TYPE, parameters);
    }

    private static class_315 options(class_310 client) {
        Linkage value = Linkage.cells.get(40);
        if (value == null) {
            try {
                value = Linkage.keep(40, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.optionsType(), "", 3, 2063287897), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(40, null, error);
            }
        }
        try {
            return (class_315)((CallSite)value.get()).getTarget().invokeExact(client);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType optionsType() {
        Class<?>[] parameters = new Class[]{class_310.class};
        return MethodType.methodType(class_315.class, parameters);
    }

    private static class_327.class_6415 normalLayer() {
        Linkage value = Linkage.cells.get(41);
        if (value == null) {
            try {
                value = Linkage.keep(41, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.layerType(), "", 2, -1917280512), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(41, null, error);
            }
        }
        try {
            return (class_327.class_6415)((CallSite)value.get()).getTarget().invokeExact();
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType layerType() {
        Class<?>[] parameters = new Class[]{};
        return MethodType.methodType(class_327.class_6415.class, parameters);
    }

    private static class_327.class_6415 seeThroughLayer() {
        Linkage value = Linkage.cells.get(42);
        if (value == null) {
            try {
                value = Linkage.keep(42, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.layerType(), "", 2, 509863549), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(42, null, error);
            }
        }
        try {
            return (class_327.class_6415)((CallSite)value.get()).getTarget().invokeExact();
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static int drawPrimary(class_327 renderer, class_2561 text, float x, float y, int color, boolean shadow, Matrix4f matrix,
            class_4597 vertexConsumers, class_327.class_6415 displayMode, int backgroundColor, int light) {
        Linkage value = Linkage.cells.get(43);
        if (value == null) {
            try {
                value = Linkage.keep(43, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.drawTextType(), "", 1, 2066216922), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(43, null, error);
            }
        }
        try {
            return (int)((CallSite)value.get()).getTarget().invokeExact(renderer, text, x, y, color, shadow, matrix, vertexConsumers, displayMode, backgroundColor, light);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType drawTextType() {
        Class<?>[] parameters = new Class[]{class_327.class, class_2561.class, Float.TYPE, Float.TYPE, Integer.TYPE, Boolean.TYPE, Matrix4f.class, class_4597.class, class_327.class_6415.class, Integer.TYPE, Integer.TYPE};
        return MethodType.methodType(Integer.TYPE, parameters);
    }

    private static int drawMarker(class_327 renderer, class_2561 text, float x, float y, int color, boolean shadow, Matrix4f matrix,
            class_4597 vertexConsumers, class_327.class_6415 displayMode, int backgroundColor, int light) {
        Linkage value = Linkage.cells.get(44);
        if (value == null) {
            try {
                value = Linkage.keep(44, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.drawTextType(), "", 1, 2066216922), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(44, null, error);
            }
        }
        try {
            return (int)((CallSite)value.get()).getTarget().invokeExact(renderer, text, x, y, color, shadow, matrix, vertexConsumers, displayMode, backgroundColor, light);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static int drawBackground(class_327 renderer, class_2561 text, float x, float y, int color, boolean shadow, Matrix4f matrix,
            class_4597 vertexConsumers, class_327.class_6415 displayMode, int backgroundColor, int light) {
        Linkage value = Linkage.cells.get(45);
        if (value == null) {
            try {
                value = Linkage.keep(45, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.drawTextType(), "", 1, 2066216922), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(45, null, error);
            }
        }
        try {
            return (int)((CallSite)value.get()).getTarget().invokeExact(renderer, text, x, y, color, shadow, matrix, vertexConsumers, displayMode, backgroundColor, light);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static class_327.class_6415 backgroundLayer() {
        Linkage value = Linkage.cells.get(46);
        if (value == null) {
            try {
                value = Linkage.keep(46, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.layerType(), "", 2, 509863549), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(46, null, error);
            }
        }
        try {
            return (class_327.class_6415)((CallSite)value.get()).getTarget().invokeExact();
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static void popMatrix(class_4587 matrices) {
        Linkage value = Linkage.cells.get(47);
        if (value == null) {
            try {
                value = Linkage.keep(47, Linkage.site(BlockedPlayerIcons.bootstrapHandle(), MethodHandles.lookup(), "", BlockedPlayerIcons.matrixStackType(), "", 1, -964130944), null);
            }
            catch (LinkageError error) {
                value = Linkage.keep(47, null, error);
            }
        }
        try {
            ((CallSite)value.get()).getTarget().invokeExact(matrices);
        }
        catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    // Resolves each dynamic call site or constant once and caches it, or its linkage failure, per cell.
    private static final class Linkage {

        static final AtomicReferenceArray<Linkage> cells;
        final Object value;
        final LinkageError error;

        static {
            cells = new AtomicReferenceArray<>(48);
        }

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }
        static Linkage keep(int n, Object object, LinkageError linkageError) {
            Linkage.cells.compareAndSet(n, null, new Linkage(object, linkageError));
            return Linkage.cells.get(n);
        }
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }
        static Object site(MethodHandle methodHandle, Object ... objectArray) {
            try {
                Object object = methodHandle.invokeWithArguments(objectArray);
                if (!(object instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)object).getTarget().type().equals(objectArray[2])) {
                    throw new WrongMethodTypeException();
                }
                return object;
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }
        static Object constant(MethodHandle methodHandle, Object ... objectArray) {
            try {
                if (methodHandle.type().parameterCount() < 2 || methodHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)objectArray[2]).invoke(methodHandle.invokeWithArguments(objectArray));
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }
        static LinkageError failure(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError)exception.getCause();
            }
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
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}

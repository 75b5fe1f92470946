package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientBlockEntityEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1921;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4184;
import net.minecraft.class_434;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4599;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_761;

import org.jetbrains.annotations.Nullable;

/**
 * Client-side highlight: a full-screen fade driven by mode updates, and outlines drawn around the
 * loaded link blocks.
 */
public final class LinkHighlight {
    private static final float START_FRACTION = 0.25f;
    private static final float LOOK_THRESHOLD = 0.15f;
    private static final float MAX_HOLD_SECONDS = 5.0f;
    private static final float DIM_ALPHA = 0.6f;
    private static final float IDLE_TIMEOUT_SECONDS = 6.0f;
    private static final int RENDER_DISTANCE = 160;
    private static final int SEGMENTS = 48;
    private static final float RED = 0.72f, GREEN = 0.45f, BLUE = 1.0f;

    private static final List<LinkBlockEntity> tracked = new ArrayList<>();
    private static final class_4587 matrices = new class_4587();
    // Nano timestamps; -1 while unset.
    private static long activeSince = -1;
    private static long lookStart = -1;
    private static long fadeOutStart = -1;
    private static @Nullable class_2338 target;
    private static LinkStyle style;

    private LinkHighlight() {
    }

    static void register() {
        site$0(site$1(), (ClientBlockEntityEvents.Load) (blockEntity, world) -> {
            if (blockEntity instanceof LinkBlockEntity link && !tracked.contains(link)) {
                tracked.add(link);
            }
        });
        site$2(site$3(), (ClientBlockEntityEvents.Unload) (blockEntity, world) -> {
            if (blockEntity instanceof LinkBlockEntity link) {
                tracked.remove(link);
            }
        });
        site$4(site$5(), (WorldRenderEvents.AfterEntities) LinkHighlight::renderHighlights);
        site$6(site$7(), (ClientTickEvents.EndTick) client -> checkFadeOut());
        site$8(site$9(), (ClientPlayConnectionEvents.Join) (handler, sender, client) ->
                site$10(client, () -> { fadeOutStart = -1; lookStart = -1; activeSince = -1; }));
    }

    /** Applies a highlight update: mode 0 starts the fade, 1 holds it, anything else lets it fade out. */
    public static void applyUpdate(class_2487 tag) {
        long now = site$11();
        int mode = site$12(tag, modeKey());
        switch (mode) {
            case 0 -> {
                activeSince = now - (long) (progress(now) * START_FRACTION * 1_000_000_000.0);
                fadeOutStart = -1;
                lookStart = -1;
            }
            case 1 -> {
                if (activeSince < 0) {
                    activeSince = now - (long) (START_FRACTION * 1_000_000_000f);
                }
                lookStart = now;
                fadeOutStart = -1;
            }
            default -> {
                if (activeSince >= 0 && fadeOutStart < 0) {
                    fadeOutStart = now;
                }
            }
        }
    }

    private static void checkFadeOut() {
        if (activeSince < 0 || fadeOutStart >= 0) {
            return;
        }
        long now = site$13();
        if (lookStart < 0) {
            if (now - activeSince > (long) (IDLE_TIMEOUT_SECONDS * 1_000_000_000f)) {
                fadeOutStart = now;
            }
            return;
        }
        float held = (now - lookStart) / 1_000_000_000f;
        if (held >= MAX_HOLD_SECONDS || (held >= LOOK_THRESHOLD && shouldHold())) {
            fadeOutStart = now;
        }
    }

    private static boolean shouldHold() {
        var client = site$14();
        if (site$15(client) == null || site$16(client) == null || site$17(client) instanceof class_434) {
            return false;
        }
        class_2338 blockPos = site$18(site$19(client));
        return site$20(site$21(client), site$22(blockPos))
                || site$23(site$24(client), blockPos)
                || site$25(site$26(client))
                || !site$27(site$28(client));
    }

    private static float progress(long now) {
        if (activeSince < 0) {
            return 0;
        }
        float elapsed = (now - activeSince) / 250_000_000f;
        float fill = site$29(elapsed, 0, 1);
        if (fadeOutStart >= 0) {
            float clearFraction = (now - fadeOutStart) / 600_000_000f;
            if (clearFraction >= 1) {
                fadeOutStart = -1;
                lookStart = -1;
                activeSince = -1;
                return 0;
            }
            fill = Math.min(fill, 1 - clearFraction);
        }
        return fill * fill * (3 - 2 * fill); // smoothstep
    }

    /** Whether the fade is currently running. */
    public static boolean isFading() {
        return activeSince >= 0;
    }

    /** Fills the screen with black at the current fade strength. */
    public static void drawFade(class_332 drawContext) {
        float alpha = progress(site$30());
        if (alpha <= 0) {
            return;
        }
        int a = Math.round(alpha * 255);
        site$31(drawContext, 0, 0, site$32(drawContext), site$33(drawContext), a << 24);
    }

    /** Draws the link at pos at full strength with the given style instead of its own. */
    public static void setTarget(class_2338 pos, LinkStyle drillStyle) {
        target = pos;
        style = drillStyle;
    }

    public static void clearTarget() {
        target = null;
    }

    private static void renderHighlights(WorldRenderContext context) {
        var client = site$34();
        if (site$35(client) == null || site$36(client) == null || tracked.isEmpty()) {
            return;
        }
        if (!LinkBlocks.abstract__3(site$37(client)) && target == null) {
            return;
        }
        class_243 camera = site$38(site$39(context));
        site$40(matrices);
        class_4597.class_4598 consumers = site$41(site$42(client));

        class_4588 buffer = site$43(consumers, site$44());
        for (LinkBlockEntity link : tracked) {
            if (site$45(link) || site$46(link) != site$47(client)) {
                continue;
            }
            class_2338 pos = site$48(link);
            double cx = site$49(pos) + 0.5 - site$50(camera);
            double cy = site$51(pos) + 0.5 - site$52(camera);
            double cz = site$53(pos) + 0.5 - site$54(camera);
            if (cx * cx + cy * cy + cz * cz > RENDER_DISTANCE * RENDER_DISTANCE) {
                continue;
            }
            boolean aimed = site$55(pos, target);
            LinkStyle cageStyle = aimed ? style : link.getMode();
            class_238 box = aimed ? LinkBlocks.getArea(pos, cageStyle) : link.getBox();
            float alpha = aimed ? 1 : DIM_ALPHA;
            site$56(matrices, buffer, cx - 0.51, cy - 0.51, cz - 0.51, cx + 0.51, cy + 0.51, cz + 0.51,
                    RED, GREEN, BLUE, 1);
            if (cageStyle.getShape() == 1) {
                drawRing(buffer, box, camera, alpha);
                continue;
            }
            site$57(matrices, buffer,
                    site$58(box) - site$59(camera),
                    site$60(box) - site$61(camera),
                    site$62(box) - site$63(camera),
                    site$64(box) - site$65(camera),
                    site$66(box) - site$67(camera),
                    site$68(box) - site$69(camera),
                    RED, GREEN, BLUE, alpha);
        }
        float restoreWidth = site$70();
        site$71(2);
        site$72(consumers, site$73());
        site$74(restoreWidth);
    }

    /** Outlines a cylinder inside the box: a ring at its bottom and top, plus a vertical strut every sixth segment. */
    private static void drawRing(class_4588 buffer, class_238 box, class_243 camera, float alpha) {
        class_4587.class_4665 entry = site$75(matrices);
        float cx = (float) ((site$76(box) + site$77(box)) / 2 - site$78(camera));
        float cz = (float) ((site$79(box) + site$80(box)) / 2 - site$81(camera));
        float radius = (float) (site$82(box) - site$83(box)) / 2f;
        float y = (float) (site$84(box) - site$85(camera));
        float lift = (float) (site$86(box) - site$87(camera));
        for (int i = 0; i < SEGMENTS; i++) {
            float a0 = i * (float) (2 * Math.PI) / SEGMENTS;
            float a1 = (i + 1) * (float) (2 * Math.PI) / SEGMENTS;
            float x0 = cx + site$88(a0) * radius, z0 = cz + site$89(a0) * radius;
            float x1 = cx + site$90(a1) * radius, z1 = cz + site$91(a1) * radius;
            float dx = x1 - x0, dz = z1 - z0;
            float length = Math.max(1.0E-4f, site$92(dx * dx + dz * dz));
            dx /= length;
            dz /= length;
            site$93(site$94(site$95(buffer, entry, x0, y, z0), RED, GREEN, BLUE, alpha), entry, dx, 0, dz);
            site$96(site$97(site$98(buffer, entry, x1, y, z1), RED, GREEN, BLUE, alpha), entry, dx, 0, dz);
            site$99(site$100(site$101(buffer, entry, x0, lift, z0), RED, GREEN, BLUE, alpha), entry, dx, 0, dz);
            site$102(site$103(site$104(buffer, entry, x1, lift, z1), RED, GREEN, BLUE, alpha), entry, dx, 0, dz);
            if (i % 6 == 0) {
                site$105(site$106(site$107(buffer, entry, x0, y, z0), RED, GREEN, BLUE, alpha), entry, 0, 1, 0);
                site$108(site$109(site$110(buffer, entry, x0, lift, z0), RED, GREEN, BLUE, alpha), entry, 0, 1, 0);
            }
        }
    }

    private static void site$0(Event event, Object callback) {
        Linker linked = Linker.cells.get(0);
        if (linked == null) {
            try {
                linked = Linker.keep(0,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", linkType(),
                        "",
                        1, -161757589), null);
            } catch (LinkageError error) {
                linked = Linker.keep(0, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, callback);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodHandle resolveBootstrap() {
        Linker linked = Linker.cells.get(1);
        if (linked == null) {
            try {
                linked = Linker.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bsmType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linker.keep(1, null, Linker.failure(error));
            } catch (LinkageError error) {
                linked = Linker.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bsmType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType linkType() {
        Class<?>[] parameters = {Event.class, Object.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static Event site$1() {
        Linker linked = Linker.cells.get(2);
        if (linked == null) {
            try {
                linked = Linker.keep(2,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", eventType(),
                        "",
                        2, -906028799), null);
            } catch (LinkageError error) {
                linked = Linker.keep(2, null, error);
            }
        }
        try {
            return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType eventType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(Event.class, parameters);
    }

    private static void site$2(Event event, Object callback) {
        Linker linked = Linker.cells.get(3);
        if (linked == null) {
            try {
                linked = Linker.keep(3,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", linkType(),
                        "",
                        1, -161757589), null);
            } catch (LinkageError error) {
                linked = Linker.keep(3, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, callback);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static Event site$3() {
        Linker linked = Linker.cells.get(4);
        if (linked == null) {
            try {
                linked = Linker.keep(4,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", eventType(),
                        "",
                        2, -852798658), null);
            } catch (LinkageError error) {
                linked = Linker.keep(4, null, error);
            }
        }
        try {
            return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static void site$4(Event event, Object callback) {
        Linker linked = Linker.cells.get(5);
        if (linked == null) {
            try {
                linked = Linker.keep(5,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", linkType(),
                        "",
                        1, -161757589), null);
            } catch (LinkageError error) {
                linked = Linker.keep(5, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, callback);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static Event site$5() {
        Linker linked = Linker.cells.get(6);
        if (linked == null) {
            try {
                linked = Linker.keep(6,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", eventType(),
                        "",
                        2, 1364592449), null);
            } catch (LinkageError error) {
                linked = Linker.keep(6, null, error);
            }
        }
        try {
            return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static void site$6(Event event, Object callback) {
        Linker linked = Linker.cells.get(7);
        if (linked == null) {
            try {
                linked = Linker.keep(7,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", linkType(),
                        "",
                        1, -161757589), null);
            } catch (LinkageError error) {
                linked = Linker.keep(7, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, callback);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static Event site$7() {
        Linker linked = Linker.cells.get(8);
        if (linked == null) {
            try {
                linked = Linker.keep(8,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", eventType(),
                        "",
                        2, -1611641742), null);
            } catch (LinkageError error) {
                linked = Linker.keep(8, null, error);
            }
        }
        try {
            return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static void site$8(Event event, Object callback) {
        Linker linked = Linker.cells.get(9);
        if (linked == null) {
            try {
                linked = Linker.keep(9,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", linkType(),
                        "",
                        1, -161757589), null);
            } catch (LinkageError error) {
                linked = Linker.keep(9, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, callback);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static Event site$9() {
        Linker linked = Linker.cells.get(10);
        if (linked == null) {
            try {
                linked = Linker.keep(10,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", eventType(),
                        "",
                        2, -1652134642), null);
            } catch (LinkageError error) {
                linked = Linker.keep(10, null, error);
            }
        }
        try {
            return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static void site$10(class_310 client, Runnable runnable) {
        Linker linked = Linker.cells.get(11);
        if (linked == null) {
            try {
                linked = Linker.keep(11,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", runType(),
                        "",
                        1, -1715756719), null);
            } catch (LinkageError error) {
                linked = Linker.keep(11, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(client, runnable);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType runType() {
        Class<?>[] parameters = {class_310.class, Runnable.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static long site$11() {
        Linker linked = Linker.cells.get(12);
        if (linked == null) {
            try {
                linked = Linker.keep(12,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", longType(),
                        "",
                        0, 2142909489), null);
            } catch (LinkageError error) {
                linked = Linker.keep(12, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType longType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(long.class, parameters);
    }

    private static int site$12(class_2487 tag, String key) {
        Linker linked = Linker.cells.get(13);
        if (linked == null) {
            try {
                linked = Linker.keep(13,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", readIntType(),
                        "",
                        1, -1481575137), null);
            } catch (LinkageError error) {
                linked = Linker.keep(13, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType readIntType() {
        Class<?>[] parameters = {class_2487.class, String.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static String modeKey() {
        Linker linked = Linker.cells.get(14);
        if (linked == null) {
            try {
                linked = Linker.keep(14,
                        Linker.linkConstant(resolveConstantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -899744192), null);
            } catch (LinkageError error) {
                linked = Linker.keep(14, null, error);
            }
        }
        return (String) linked.get();
    }

    private static MethodHandle resolveConstantBootstrap() {
        Linker linked = Linker.cells.get(15);
        if (linked == null) {
            try {
                linked = Linker.keep(15, MethodHandles.lookup().findStatic(iioii.class, "", constantType()),
                        null);
            } catch (ReflectiveOperationException error) {
                linked = Linker.keep(15, null, Linker.failure(error));
            } catch (LinkageError error) {
                linked = Linker.keep(15, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType constantType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static long site$13() {
        Linker linked = Linker.cells.get(16);
        if (linked == null) {
            try {
                linked = Linker.keep(16,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", longType(),
                        "",
                        0, 2142909489), null);
            } catch (LinkageError error) {
                linked = Linker.keep(16, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static class_310 site$14() {
        Linker linked = Linker.cells.get(17);
        if (linked == null) {
            try {
                linked = Linker.keep(17,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", clientType(),
                        "",
                        0, -271873758), null);
            } catch (LinkageError error) {
                linked = Linker.keep(17, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType clientType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_310.class, parameters);
    }

    private static class_746 site$15(class_310 client) {
        Linker linked = Linker.cells.get(18);
        if (linked == null) {
            try {
                linked = Linker.keep(18,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", playerType(),
                        "",
                        3, 1901227591), null);
            } catch (LinkageError error) {
                linked = Linker.keep(18, null, error);
            }
        }
        try {
            return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType playerType() {
        Class<?>[] parameters = {class_310.class};
        return MethodType.methodType(class_746.class, parameters);
    }

    private static class_638 site$16(class_310 client) {
        Linker linked = Linker.cells.get(19);
        if (linked == null) {
            try {
                linked = Linker.keep(19,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", worldType(),
                        "",
                        3, 749412726), null);
            } catch (LinkageError error) {
                linked = Linker.keep(19, null, error);
            }
        }
        try {
            return (class_638) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType worldType() {
        Class<?>[] parameters = {class_310.class};
        return MethodType.methodType(class_638.class, parameters);
    }

    private static class_437 site$17(class_310 client) {
        Linker linked = Linker.cells.get(20);
        if (linked == null) {
            try {
                linked = Linker.keep(20,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", screenType(),
                        "",
                        3, 1610432478), null);
            } catch (LinkageError error) {
                linked = Linker.keep(20, null, error);
            }
        }
        try {
            return (class_437) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType screenType() {
        Class<?>[] parameters = {class_310.class};
        return MethodType.methodType(class_437.class, parameters);
    }

    private static class_2338 site$18(class_746 player) {
        Linker linked = Linker.cells.get(21);
        if (linked == null) {
            try {
                linked = Linker.keep(21,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", blockPosType(),
                        "",
                        1, 547901801), null);
            } catch (LinkageError error) {
                linked = Linker.keep(21, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType blockPosType() {
        Class<?>[] parameters = {class_746.class};
        return MethodType.methodType(class_2338.class, parameters);
    }

    private static class_746 site$19(class_310 client) {
        Linker linked = Linker.cells.get(22);
        if (linked == null) {
            try {
                linked = Linker.keep(22,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", playerType(),
                        "",
                        3, 1901227591), null);
            } catch (LinkageError error) {
                linked = Linker.keep(22, null, error);
            }
        }
        try {
            return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static boolean site$20(class_638 world, int y) {
        Linker linked = Linker.cells.get(23);
        if (linked == null) {
            try {
                linked = Linker.keep(23,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", skyVisibleType(),
                        "",
                        1, -297076064), null);
            } catch (LinkageError error) {
                linked = Linker.keep(23, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(world, y);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType skyVisibleType() {
        Class<?>[] parameters = {class_638.class, int.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static class_638 site$21(class_310 client) {
        Linker linked = Linker.cells.get(24);
        if (linked == null) {
            try {
                linked = Linker.keep(24,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", worldType(),
                        "",
                        3, 749412726), null);
            } catch (LinkageError error) {
                linked = Linker.keep(24, null, error);
            }
        }
        try {
            return (class_638) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static int site$22(class_2338 pos) {
        Linker linked = Linker.cells.get(25);
        if (linked == null) {
            try {
                linked = Linker.keep(25,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", blockIntType(),
                        "",
                        1, -607497804), null);
            } catch (LinkageError error) {
                linked = Linker.keep(25, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType blockIntType() {
        Class<?>[] parameters = {class_2338.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static boolean site$23(class_761 worldRenderer, class_2338 pos) {
        Linker linked = Linker.cells.get(26);
        if (linked == null) {
            try {
                linked = Linker.keep(26,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", hitType(),
                        "",
                        1, 1475614785), null);
            } catch (LinkageError error) {
                linked = Linker.keep(26, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(worldRenderer, pos);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType hitType() {
        Class<?>[] parameters = {class_761.class, class_2338.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static class_761 site$24(class_310 client) {
        Linker linked = Linker.cells.get(27);
        if (linked == null) {
            try {
                linked = Linker.keep(27,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", worldRendererType(),
                        "",
                        3, -825125140), null);
            } catch (LinkageError error) {
                linked = Linker.keep(27, null, error);
            }
        }
        try {
            return (class_761) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType worldRendererType() {
        Class<?>[] parameters = {class_310.class};
        return MethodType.methodType(class_761.class, parameters);
    }

    private static boolean site$25(class_746 player) {
        Linker linked = Linker.cells.get(28);
        if (linked == null) {
            try {
                linked = Linker.keep(28,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", playerBooleanType(),
                        "",
                        1, 732910001), null);
            } catch (LinkageError error) {
                linked = Linker.keep(28, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType playerBooleanType() {
        Class<?>[] parameters = {class_746.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static class_746 site$26(class_310 client) {
        Linker linked = Linker.cells.get(29);
        if (linked == null) {
            try {
                linked = Linker.keep(29,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", playerType(),
                        "",
                        3, 1901227591), null);
            } catch (LinkageError error) {
                linked = Linker.keep(29, null, error);
            }
        }
        try {
            return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static boolean site$27(class_746 player) {
        Linker linked = Linker.cells.get(30);
        if (linked == null) {
            try {
                linked = Linker.keep(30,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", playerBooleanType(),
                        "",
                        1, 2062582032), null);
            } catch (LinkageError error) {
                linked = Linker.keep(30, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static class_746 site$28(class_310 client) {
        Linker linked = Linker.cells.get(31);
        if (linked == null) {
            try {
                linked = Linker.keep(31,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", playerType(),
                        "",
                        3, 1901227591), null);
            } catch (LinkageError error) {
                linked = Linker.keep(31, null, error);
            }
        }
        try {
            return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static float site$29(float value, float lower, float upper) {
        Linker linked = Linker.cells.get(32);
        if (linked == null) {
            try {
                linked = Linker.keep(32,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", clampType(),
                        "",
                        0, 710806271), null);
            } catch (LinkageError error) {
                linked = Linker.keep(32, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(value, lower, upper);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType clampType() {
        Class<?>[] parameters = {float.class, float.class, float.class};
        return MethodType.methodType(float.class, parameters);
    }

    private static long site$30() {
        Linker linked = Linker.cells.get(33);
        if (linked == null) {
            try {
                linked = Linker.keep(33,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", longType(),
                        "",
                        0, 2142909489), null);
            } catch (LinkageError error) {
                linked = Linker.keep(33, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static void site$31(class_332 drawContext, int x0, int y0, int x1, int y1, int color) {
        Linker linked = Linker.cells.get(34);
        if (linked == null) {
            try {
                linked = Linker.keep(34,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", fillType(),
                        "",
                        1, -482102062), null);
            } catch (LinkageError error) {
                linked = Linker.keep(34, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(drawContext, x0, y0, x1, y1, color);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType fillType() {
        Class<?>[] parameters = {class_332.class, int.class, int.class, int.class, int.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static int site$32(class_332 drawContext) {
        Linker linked = Linker.cells.get(35);
        if (linked == null) {
            try {
                linked = Linker.keep(35,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", drawIntType(),
                        "",
                        1, -2007236312), null);
            } catch (LinkageError error) {
                linked = Linker.keep(35, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(drawContext);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType drawIntType() {
        Class<?>[] parameters = {class_332.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static int site$33(class_332 drawContext) {
        Linker linked = Linker.cells.get(36);
        if (linked == null) {
            try {
                linked = Linker.keep(36,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", drawIntType(),
                        "",
                        1, 1169614263), null);
            } catch (LinkageError error) {
                linked = Linker.keep(36, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(drawContext);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static class_310 site$34() {
        Linker linked = Linker.cells.get(37);
        if (linked == null) {
            try {
                linked = Linker.keep(37,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", clientType(),
                        "",
                        0, -271873758), null);
            } catch (LinkageError error) {
                linked = Linker.keep(37, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static class_746 site$35(class_310 client) {
        Linker linked = Linker.cells.get(38);
        if (linked == null) {
            try {
                linked = Linker.keep(38,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", playerType(),
                        "",
                        3, 1901227591), null);
            } catch (LinkageError error) {
                linked = Linker.keep(38, null, error);
            }
        }
        try {
            return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static class_638 site$36(class_310 client) {
        Linker linked = Linker.cells.get(39);
        if (linked == null) {
            try {
                linked = Linker.keep(39,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", worldType(),
                        "",
                        3, 749412726), null);
            } catch (LinkageError error) {
                linked = Linker.keep(39, null, error);
            }
        }
        try {
            return (class_638) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static class_746 site$37(class_310 client) {
        Linker linked = Linker.cells.get(40);
        if (linked == null) {
            try {
                linked = Linker.keep(40,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", playerType(),
                        "",
                        3, 1901227591), null);
            } catch (LinkageError error) {
                linked = Linker.keep(40, null, error);
            }
        }
        try {
            return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static class_243 site$38(class_4184 camera) {
        Linker linked = Linker.cells.get(41);
        if (linked == null) {
            try {
                linked = Linker.keep(41,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", cameraPosType(),
                        "",
                        1, 614861442), null);
            } catch (LinkageError error) {
                linked = Linker.keep(41, null, error);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(camera);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType cameraPosType() {
        Class<?>[] parameters = {class_4184.class};
        return MethodType.methodType(class_243.class, parameters);
    }

    private static class_4184 site$39(WorldRenderContext context) {
        Linker linked = Linker.cells.get(42);
        if (linked == null) {
            try {
                linked = Linker.keep(42,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", cameraType(),
                        "",
                        1, -1063339621), null);
            } catch (LinkageError error) {
                linked = Linker.keep(42, null, error);
            }
        }
        try {
            return (class_4184) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType cameraType() {
        Class<?>[] parameters = {WorldRenderContext.class};
        return MethodType.methodType(class_4184.class, parameters);
    }

    private static void site$40(class_4587 stack) {
        Linker linked = Linker.cells.get(43);
        if (linked == null) {
            try {
                linked = Linker.keep(43,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", matrixVoidType(),
                        "",
                        1, -406861335), null);
            } catch (LinkageError error) {
                linked = Linker.keep(43, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(stack);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType matrixVoidType() {
        Class<?>[] parameters = {class_4587.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static class_4597.class_4598 site$41(class_4599 bufferBuilders) {
        Linker linked = Linker.cells.get(44);
        if (linked == null) {
            try {
                linked = Linker.keep(44,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", immediateType(),
                        "",
                        1, -1998338908), null);
            } catch (LinkageError error) {
                linked = Linker.keep(44, null, error);
            }
        }
        try {
            return (class_4597.class_4598) ((CallSite) linked.get()).getTarget().invokeExact(bufferBuilders);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType immediateType() {
        Class<?>[] parameters = {class_4599.class};
        return MethodType.methodType(class_4597.class_4598.class, parameters);
    }

    private static class_4599 site$42(class_310 client) {
        Linker linked = Linker.cells.get(45);
        if (linked == null) {
            try {
                linked = Linker.keep(45,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", bufferBuildersType(),
                        "",
                        1, 1296254992), null);
            } catch (LinkageError error) {
                linked = Linker.keep(45, null, error);
            }
        }
        try {
            return (class_4599) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType bufferBuildersType() {
        Class<?>[] parameters = {class_310.class};
        return MethodType.methodType(class_4599.class, parameters);
    }

    private static class_4588 site$43(class_4597.class_4598 provider, class_1921 layer) {
        Linker linked = Linker.cells.get(46);
        if (linked == null) {
            try {
                linked = Linker.keep(46,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", bufferType(),
                        "",
                        1, -1866313007), null);
            } catch (LinkageError error) {
                linked = Linker.keep(46, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(provider, layer);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType bufferType() {
        Class<?>[] parameters = {class_4597.class_4598.class, class_1921.class};
        return MethodType.methodType(class_4588.class, parameters);
    }

    private static class_1921 site$44() {
        Linker linked = Linker.cells.get(47);
        if (linked == null) {
            try {
                linked = Linker.keep(47,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", layerType(),
                        "",
                        0, -747343974), null);
            } catch (LinkageError error) {
                linked = Linker.keep(47, null, error);
            }
        }
        try {
            return (class_1921) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType layerType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_1921.class, parameters);
    }

    private static boolean site$45(LinkBlockEntity link) {
        Linker linked = Linker.cells.get(48);
        if (linked == null) {
            try {
                linked = Linker.keep(48,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", removedType(),
                        "",
                        1, -490997065), null);
            } catch (LinkageError error) {
                linked = Linker.keep(48, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(link);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType removedType() {
        Class<?>[] parameters = {LinkBlockEntity.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static class_1937 site$46(LinkBlockEntity link) {
        Linker linked = Linker.cells.get(49);
        if (linked == null) {
            try {
                linked = Linker.keep(49,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", entityWorldType(),
                        "",
                        1, -1675055308), null);
            } catch (LinkageError error) {
                linked = Linker.keep(49, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(link);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType entityWorldType() {
        Class<?>[] parameters = {LinkBlockEntity.class};
        return MethodType.methodType(class_1937.class, parameters);
    }

    private static class_638 site$47(class_310 client) {
        Linker linked = Linker.cells.get(50);
        if (linked == null) {
            try {
                linked = Linker.keep(50,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", worldType(),
                        "",
                        3, 749412726), null);
            } catch (LinkageError error) {
                linked = Linker.keep(50, null, error);
            }
        }
        try {
            return (class_638) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static class_2338 site$48(LinkBlockEntity link) {
        Linker linked = Linker.cells.get(51);
        if (linked == null) {
            try {
                linked = Linker.keep(51,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", entryPosType(),
                        "",
                        1, -1790007578), null);
            } catch (LinkageError error) {
                linked = Linker.keep(51, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(link);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType entryPosType() {
        Class<?>[] parameters = {LinkBlockEntity.class};
        return MethodType.methodType(class_2338.class, parameters);
    }

    private static int site$49(class_2338 pos) {
        Linker linked = Linker.cells.get(52);
        if (linked == null) {
            try {
                linked = Linker.keep(52,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", blockIntType(),
                        "",
                        1, 633718862), null);
            } catch (LinkageError error) {
                linked = Linker.keep(52, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static double site$50(class_243 vec) {
        Linker linked = Linker.cells.get(53);
        if (linked == null) {
            try {
                linked = Linker.keep(53,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", doubleType(),
                        "",
                        3, -295203751), null);
            } catch (LinkageError error) {
                linked = Linker.keep(53, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType doubleType() {
        Class<?>[] parameters = {class_243.class};
        return MethodType.methodType(double.class, parameters);
    }

    private static int site$51(class_2338 pos) {
        Linker linked = Linker.cells.get(54);
        if (linked == null) {
            try {
                linked = Linker.keep(54,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", blockIntType(),
                        "",
                        1, -607497804), null);
            } catch (LinkageError error) {
                linked = Linker.keep(54, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static double site$52(class_243 vec) {
        Linker linked = Linker.cells.get(55);
        if (linked == null) {
            try {
                linked = Linker.keep(55,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", doubleType(),
                        "",
                        3, 516174766), null);
            } catch (LinkageError error) {
                linked = Linker.keep(55, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static int site$53(class_2338 pos) {
        Linker linked = Linker.cells.get(56);
        if (linked == null) {
            try {
                linked = Linker.keep(56,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", blockIntType(),
                        "",
                        1, -247103346), null);
            } catch (LinkageError error) {
                linked = Linker.keep(56, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static double site$54(class_243 vec) {
        Linker linked = Linker.cells.get(57);
        if (linked == null) {
            try {
                linked = Linker.keep(57,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", doubleType(),
                        "",
                        3, 14416845), null);
            } catch (LinkageError error) {
                linked = Linker.keep(57, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static boolean site$55(class_2338 pos, Object other) {
        Linker linked = Linker.cells.get(58);
        if (linked == null) {
            try {
                linked = Linker.keep(58,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", sameTargetType(),
                        "",
                        1, -705796012), null);
            } catch (LinkageError error) {
                linked = Linker.keep(58, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(pos, other);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType sameTargetType() {
        Class<?>[] parameters = {class_2338.class, Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static void site$56(class_4587 stack, class_4588 vertices, double minX, double minY, double minZ,
            double maxX, double maxY, double maxZ, float r, float g, float b, float a) {
        Linker linked = Linker.cells.get(59);
        if (linked == null) {
            try {
                linked = Linker.keep(59,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", drawBoxType(),
                        "",
                        0, 485943059), null);
            } catch (LinkageError error) {
                linked = Linker.keep(59, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(stack, vertices, minX, minY, minZ, maxX, maxY, maxZ, r,
                    g, b, a);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType drawBoxType() {
        Class<?>[] parameters = {class_4587.class, class_4588.class, double.class, double.class, double.class,
                double.class, double.class, double.class, float.class, float.class, float.class, float.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void site$57(class_4587 stack, class_4588 vertices, double minX, double minY, double minZ,
            double maxX, double maxY, double maxZ, float r, float g, float b, float a) {
        Linker linked = Linker.cells.get(60);
        if (linked == null) {
            try {
                linked = Linker.keep(60,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", drawBoxType(),
                        "",
                        0, 485943059), null);
            } catch (LinkageError error) {
                linked = Linker.keep(60, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(stack, vertices, minX, minY, minZ, maxX, maxY, maxZ, r,
                    g, b, a);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static double site$58(class_238 box) {
        Linker linked = Linker.cells.get(61);
        if (linked == null) {
            try {
                linked = Linker.keep(61,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", boxDoubleType(),
                        "",
                        3, 1843145007), null);
            } catch (LinkageError error) {
                linked = Linker.keep(61, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType boxDoubleType() {
        Class<?>[] parameters = {class_238.class};
        return MethodType.methodType(double.class, parameters);
    }

    private static double site$59(class_243 vec) {
        Linker linked = Linker.cells.get(62);
        if (linked == null) {
            try {
                linked = Linker.keep(62,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", doubleType(),
                        "",
                        3, -295203751), null);
            } catch (LinkageError error) {
                linked = Linker.keep(62, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static double site$60(class_238 box) {
        Linker linked = Linker.cells.get(63);
        if (linked == null) {
            try {
                linked = Linker.keep(63,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", boxDoubleType(),
                        "",
                        3, 1233358263), null);
            } catch (LinkageError error) {
                linked = Linker.keep(63, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static double site$61(class_243 vec) {
        Linker linked = Linker.cells.get(64);
        if (linked == null) {
            try {
                linked = Linker.keep(64,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", doubleType(),
                        "",
                        3, 516174766), null);
            } catch (LinkageError error) {
                linked = Linker.keep(64, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static double site$62(class_238 box) {
        Linker linked = Linker.cells.get(65);
        if (linked == null) {
            try {
                linked = Linker.keep(65,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", boxDoubleType(),
                        "",
                        3, -1525321676), null);
            } catch (LinkageError error) {
                linked = Linker.keep(65, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static double site$63(class_243 vec) {
        Linker linked = Linker.cells.get(66);
        if (linked == null) {
            try {
                linked = Linker.keep(66,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", doubleType(),
                        "",
                        3, 14416845), null);
            } catch (LinkageError error) {
                linked = Linker.keep(66, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static double site$64(class_238 box) {
        Linker linked = Linker.cells.get(67);
        if (linked == null) {
            try {
                linked = Linker.keep(67,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", boxDoubleType(),
                        "",
                        3, 1030765971), null);
            } catch (LinkageError error) {
                linked = Linker.keep(67, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static double site$65(class_243 vec) {
        Linker linked = Linker.cells.get(68);
        if (linked == null) {
            try {
                linked = Linker.keep(68,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", doubleType(),
                        "",
                        3, -295203751), null);
            } catch (LinkageError error) {
                linked = Linker.keep(68, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static double site$66(class_238 box) {
        Linker linked = Linker.cells.get(69);
        if (linked == null) {
            try {
                linked = Linker.keep(69,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", boxDoubleType(),
                        "",
                        3, -1506274085), null);
            } catch (LinkageError error) {
                linked = Linker.keep(69, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static double site$67(class_243 vec) {
        Linker linked = Linker.cells.get(70);
        if (linked == null) {
            try {
                linked = Linker.keep(70,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", doubleType(),
                        "",
                        3, 516174766), null);
            } catch (LinkageError error) {
                linked = Linker.keep(70, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static double site$68(class_238 box) {
        Linker linked = Linker.cells.get(71);
        if (linked == null) {
            try {
                linked = Linker.keep(71,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", boxDoubleType(),
                        "",
                        3, 652514858), null);
            } catch (LinkageError error) {
                linked = Linker.keep(71, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static double site$69(class_243 vec) {
        Linker linked = Linker.cells.get(72);
        if (linked == null) {
            try {
                linked = Linker.keep(72,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", doubleType(),
                        "",
                        3, 14416845), null);
            } catch (LinkageError error) {
                linked = Linker.keep(72, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static float site$70() {
        Linker linked = Linker.cells.get(73);
        if (linked == null) {
            try {
                linked = Linker.keep(73,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", floatType(),
                        "",
                        0, -1894545323), null);
            } catch (LinkageError error) {
                linked = Linker.keep(73, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType floatType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(float.class, parameters);
    }

    private static void site$71(float width) {
        Linker linked = Linker.cells.get(74);
        if (linked == null) {
            try {
                linked = Linker.keep(74,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", voidFloatType(),
                        "",
                        0, -1907964825), null);
            } catch (LinkageError error) {
                linked = Linker.keep(74, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(width);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType voidFloatType() {
        Class<?>[] parameters = {float.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void site$72(class_4597.class_4598 provider, class_1921 layer) {
        Linker linked = Linker.cells.get(75);
        if (linked == null) {
            try {
                linked = Linker.keep(75,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", drawLayerType(),
                        "",
                        1, -1154083228), null);
            } catch (LinkageError error) {
                linked = Linker.keep(75, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(provider, layer);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType drawLayerType() {
        Class<?>[] parameters = {class_4597.class_4598.class, class_1921.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static class_1921 site$73() {
        Linker linked = Linker.cells.get(76);
        if (linked == null) {
            try {
                linked = Linker.keep(76,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", layerType(),
                        "",
                        0, -747343974), null);
            } catch (LinkageError error) {
                linked = Linker.keep(76, null, error);
            }
        }
        try {
            return (class_1921) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static void site$74(float width) {
        Linker linked = Linker.cells.get(77);
        if (linked == null) {
            try {
                linked = Linker.keep(77,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", voidFloatType(),
                        "",
                        0, -1907964825), null);
            } catch (LinkageError error) {
                linked = Linker.keep(77, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(width);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static class_4587.class_4665 site$75(class_4587 stack) {
        Linker linked = Linker.cells.get(78);
        if (linked == null) {
            try {
                linked = Linker.keep(78,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", stackEntryType(),
                        "",
                        1, 1130538218), null);
            } catch (LinkageError error) {
                linked = Linker.keep(78, null, error);
            }
        }
        try {
            return (class_4587.class_4665) ((CallSite) linked.get()).getTarget().invokeExact(stack);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType stackEntryType() {
        Class<?>[] parameters = {class_4587.class};
        return MethodType.methodType(class_4587.class_4665.class, parameters);
    }

    private static double site$76(class_238 box) {
        Linker linked = Linker.cells.get(79);
        if (linked == null) {
            try {
                linked = Linker.keep(79,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", boxDoubleType(),
                        "",
                        3, 1843145007), null);
            } catch (LinkageError error) {
                linked = Linker.keep(79, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static double site$77(class_238 box) {
        Linker linked = Linker.cells.get(80);
        if (linked == null) {
            try {
                linked = Linker.keep(80,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", boxDoubleType(),
                        "",
                        3, 1030765971), null);
            } catch (LinkageError error) {
                linked = Linker.keep(80, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static double site$78(class_243 vec) {
        Linker linked = Linker.cells.get(81);
        if (linked == null) {
            try {
                linked = Linker.keep(81,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", doubleType(),
                        "",
                        3, -295203751), null);
            } catch (LinkageError error) {
                linked = Linker.keep(81, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static double site$79(class_238 box) {
        Linker linked = Linker.cells.get(82);
        if (linked == null) {
            try {
                linked = Linker.keep(82,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", boxDoubleType(),
                        "",
                        3, -1525321676), null);
            } catch (LinkageError error) {
                linked = Linker.keep(82, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static double site$80(class_238 box) {
        Linker linked = Linker.cells.get(83);
        if (linked == null) {
            try {
                linked = Linker.keep(83,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", boxDoubleType(),
                        "",
                        3, 652514858), null);
            } catch (LinkageError error) {
                linked = Linker.keep(83, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static double site$81(class_243 vec) {
        Linker linked = Linker.cells.get(84);
        if (linked == null) {
            try {
                linked = Linker.keep(84,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", doubleType(),
                        "",
                        3, 14416845), null);
            } catch (LinkageError error) {
                linked = Linker.keep(84, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static double site$82(class_238 box) {
        Linker linked = Linker.cells.get(85);
        if (linked == null) {
            try {
                linked = Linker.keep(85,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", boxDoubleType(),
                        "",
                        3, 1030765971), null);
            } catch (LinkageError error) {
                linked = Linker.keep(85, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static double site$83(class_238 box) {
        Linker linked = Linker.cells.get(86);
        if (linked == null) {
            try {
                linked = Linker.keep(86,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", boxDoubleType(),
                        "",
                        3, 1843145007), null);
            } catch (LinkageError error) {
                linked = Linker.keep(86, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static double site$84(class_238 box) {
        Linker linked = Linker.cells.get(87);
        if (linked == null) {
            try {
                linked = Linker.keep(87,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", boxDoubleType(),
                        "",
                        3, 1233358263), null);
            } catch (LinkageError error) {
                linked = Linker.keep(87, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static double site$85(class_243 vec) {
        Linker linked = Linker.cells.get(88);
        if (linked == null) {
            try {
                linked = Linker.keep(88,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", doubleType(),
                        "",
                        3, 516174766), null);
            } catch (LinkageError error) {
                linked = Linker.keep(88, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static double site$86(class_238 box) {
        Linker linked = Linker.cells.get(89);
        if (linked == null) {
            try {
                linked = Linker.keep(89,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", boxDoubleType(),
                        "",
                        3, -1506274085), null);
            } catch (LinkageError error) {
                linked = Linker.keep(89, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static double site$87(class_243 vec) {
        Linker linked = Linker.cells.get(90);
        if (linked == null) {
            try {
                linked = Linker.keep(90,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", doubleType(),
                        "",
                        3, 516174766), null);
            } catch (LinkageError error) {
                linked = Linker.keep(90, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static float site$88(float angle) {
        Linker linked = Linker.cells.get(91);
        if (linked == null) {
            try {
                linked = Linker.keep(91,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", floatFloatType(),
                        "",
                        0, -1398748467), null);
            } catch (LinkageError error) {
                linked = Linker.keep(91, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(angle);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType floatFloatType() {
        Class<?>[] parameters = {float.class};
        return MethodType.methodType(float.class, parameters);
    }

    private static float site$89(float angle) {
        Linker linked = Linker.cells.get(92);
        if (linked == null) {
            try {
                linked = Linker.keep(92,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", floatFloatType(),
                        "",
                        0, -1151752995), null);
            } catch (LinkageError error) {
                linked = Linker.keep(92, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(angle);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static float site$90(float nextAngle) {
        Linker linked = Linker.cells.get(93);
        if (linked == null) {
            try {
                linked = Linker.keep(93,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", floatFloatType(),
                        "",
                        0, -1398748467), null);
            } catch (LinkageError error) {
                linked = Linker.keep(93, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(nextAngle);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static float site$91(float nextAngle) {
        Linker linked = Linker.cells.get(94);
        if (linked == null) {
            try {
                linked = Linker.keep(94,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", floatFloatType(),
                        "",
                        0, -1151752995), null);
            } catch (LinkageError error) {
                linked = Linker.keep(94, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(nextAngle);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static float site$92(float value) {
        Linker linked = Linker.cells.get(95);
        if (linked == null) {
            try {
                linked = Linker.keep(95,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", floatFloatType(),
                        "",
                        0, 1159931610), null);
            } catch (LinkageError error) {
                linked = Linker.keep(95, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static class_4588 site$93(class_4588 vertices, class_4587.class_4665 entry, float x, float y, float z) {
        Linker linked = Linker.cells.get(96);
        if (linked == null) {
            try {
                linked = Linker.keep(96,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", vertexType(),
                        "",
                        1, -1377909580), null);
            } catch (LinkageError error) {
                linked = Linker.keep(96, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(vertices, entry, x, y, z);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType vertexType() {
        Class<?>[] parameters = {class_4588.class, class_4587.class_4665.class, float.class, float.class, float.class};
        return MethodType.methodType(class_4588.class, parameters);
    }

    private static class_4588 site$94(class_4588 vertices, float r, float g, float b, float a) {
        Linker linked = Linker.cells.get(97);
        if (linked == null) {
            try {
                linked = Linker.keep(97,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", colorType(),
                        "",
                        1, -99908472), null);
            } catch (LinkageError error) {
                linked = Linker.keep(97, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(vertices, r, g, b, a);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static MethodType colorType() {
        Class<?>[] parameters = {class_4588.class, float.class, float.class, float.class, float.class};
        return MethodType.methodType(class_4588.class, parameters);
    }

    private static class_4588 site$95(class_4588 vertices, class_4587.class_4665 entry, float x, float y, float z) {
        Linker linked = Linker.cells.get(98);
        if (linked == null) {
            try {
                linked = Linker.keep(98,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", vertexType(),
                        "",
                        1, 557468825), null);
            } catch (LinkageError error) {
                linked = Linker.keep(98, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(vertices, entry, x, y, z);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static class_4588 site$96(class_4588 vertices, class_4587.class_4665 entry, float x, float y, float z) {
        Linker linked = Linker.cells.get(99);
        if (linked == null) {
            try {
                linked = Linker.keep(99,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", vertexType(),
                        "",
                        1, -1377909580), null);
            } catch (LinkageError error) {
                linked = Linker.keep(99, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(vertices, entry, x, y, z);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static class_4588 site$97(class_4588 vertices, float r, float g, float b, float a) {
        Linker linked = Linker.cells.get(100);
        if (linked == null) {
            try {
                linked = Linker.keep(100,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", colorType(),
                        "",
                        1, -99908472), null);
            } catch (LinkageError error) {
                linked = Linker.keep(100, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(vertices, r, g, b, a);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static class_4588 site$98(class_4588 vertices, class_4587.class_4665 entry, float x, float y, float z) {
        Linker linked = Linker.cells.get(101);
        if (linked == null) {
            try {
                linked = Linker.keep(101,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", vertexType(),
                        "",
                        1, 557468825), null);
            } catch (LinkageError error) {
                linked = Linker.keep(101, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(vertices, entry, x, y, z);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static class_4588 site$99(class_4588 vertices, class_4587.class_4665 entry, float x, float y, float z) {
        Linker linked = Linker.cells.get(102);
        if (linked == null) {
            try {
                linked = Linker.keep(102,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", vertexType(),
                        "",
                        1, -1377909580), null);
            } catch (LinkageError error) {
                linked = Linker.keep(102, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(vertices, entry, x, y, z);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static class_4588 site$100(class_4588 vertices, float r, float g, float b, float a) {
        Linker linked = Linker.cells.get(103);
        if (linked == null) {
            try {
                linked = Linker.keep(103,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", colorType(),
                        "",
                        1, -99908472), null);
            } catch (LinkageError error) {
                linked = Linker.keep(103, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(vertices, r, g, b, a);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static class_4588 site$101(class_4588 vertices, class_4587.class_4665 entry, float x, float y, float z) {
        Linker linked = Linker.cells.get(104);
        if (linked == null) {
            try {
                linked = Linker.keep(104,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", vertexType(),
                        "",
                        1, 557468825), null);
            } catch (LinkageError error) {
                linked = Linker.keep(104, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(vertices, entry, x, y, z);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static class_4588 site$102(class_4588 vertices, class_4587.class_4665 entry, float x, float y, float z) {
        Linker linked = Linker.cells.get(105);
        if (linked == null) {
            try {
                linked = Linker.keep(105,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", vertexType(),
                        "",
                        1, -1377909580), null);
            } catch (LinkageError error) {
                linked = Linker.keep(105, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(vertices, entry, x, y, z);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static class_4588 site$103(class_4588 vertices, float r, float g, float b, float a) {
        Linker linked = Linker.cells.get(106);
        if (linked == null) {
            try {
                linked = Linker.keep(106,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", colorType(),
                        "",
                        1, -99908472), null);
            } catch (LinkageError error) {
                linked = Linker.keep(106, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(vertices, r, g, b, a);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static class_4588 site$104(class_4588 vertices, class_4587.class_4665 entry, float x, float y, float z) {
        Linker linked = Linker.cells.get(107);
        if (linked == null) {
            try {
                linked = Linker.keep(107,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", vertexType(),
                        "",
                        1, 557468825), null);
            } catch (LinkageError error) {
                linked = Linker.keep(107, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(vertices, entry, x, y, z);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static class_4588 site$105(class_4588 vertices, class_4587.class_4665 entry, float x, float y, float z) {
        Linker linked = Linker.cells.get(108);
        if (linked == null) {
            try {
                linked = Linker.keep(108,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", vertexType(),
                        "",
                        1, -1377909580), null);
            } catch (LinkageError error) {
                linked = Linker.keep(108, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(vertices, entry, x, y, z);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static class_4588 site$106(class_4588 vertices, float r, float g, float b, float a) {
        Linker linked = Linker.cells.get(109);
        if (linked == null) {
            try {
                linked = Linker.keep(109,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", colorType(),
                        "",
                        1, -99908472), null);
            } catch (LinkageError error) {
                linked = Linker.keep(109, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(vertices, r, g, b, a);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static class_4588 site$107(class_4588 vertices, class_4587.class_4665 entry, float x, float y, float z) {
        Linker linked = Linker.cells.get(110);
        if (linked == null) {
            try {
                linked = Linker.keep(110,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", vertexType(),
                        "",
                        1, 557468825), null);
            } catch (LinkageError error) {
                linked = Linker.keep(110, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(vertices, entry, x, y, z);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static class_4588 site$108(class_4588 vertices, class_4587.class_4665 entry, float x, float y, float z) {
        Linker linked = Linker.cells.get(111);
        if (linked == null) {
            try {
                linked = Linker.keep(111,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", vertexType(),
                        "",
                        1, -1377909580), null);
            } catch (LinkageError error) {
                linked = Linker.keep(111, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(vertices, entry, x, y, z);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static class_4588 site$109(class_4588 vertices, float r, float g, float b, float a) {
        Linker linked = Linker.cells.get(112);
        if (linked == null) {
            try {
                linked = Linker.keep(112,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", colorType(),
                        "",
                        1, -99908472), null);
            } catch (LinkageError error) {
                linked = Linker.keep(112, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(vertices, r, g, b, a);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    private static class_4588 site$110(class_4588 vertices, class_4587.class_4665 entry, float x, float y, float z) {
        Linker linked = Linker.cells.get(113);
        if (linked == null) {
            try {
                linked = Linker.keep(113,
                        Linker.link(resolveBootstrap(), MethodHandles.lookup(), "", vertexType(),
                        "",
                        1, 557468825), null);
            } catch (LinkageError error) {
                linked = Linker.keep(113, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(vertices, entry, x, y, z);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /** Links each call site once and caches it; a linkage failure is kept and rethrown on every later use. */
    private static final class Linker {
        static final AtomicReferenceArray<Linker> cells = new AtomicReferenceArray<>(114);
        final Object value;
        final LinkageError error;

        Linker(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linker keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linker(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object link(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object linkConstant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

package net.prileria.a;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class ServerLogicTest {
    @Test
    void blenderFadesMotionsAndCountsOnlyUnfinishedWeight() {
        Motion held = new Motion("held", false, (pose, time, context) -> pose.setPosVelAcc(2, 10f, 0f, 0f));
        Motion free = new Motion("free", true, (pose, time, context) -> pose.setPosVelAcc(2, 30f, 0f, 0f));
        Blender blender = new Blender(4f);
        Pose pose = new Pose();
        Pose scratch = new Pose();
        Context context = new Context(0f, 0f, 0f, 0f);

        blender.update(held, 0f);
        assertEquals(1f, blender.blendPose(pose, scratch, context, 0f));
        assertEquals(10f, pose.position[2]);

        blender.update(free, 2f);
        pose.reset();
        assertEquals(0.5f, blender.blendPose(pose, scratch, context, 2f));
        assertEquals(20f, pose.position[2]);

        blender.update(null, 6f);
        assertEquals(0f, blender.totalWeight());
    }

    @Test
    void curveHoldsEachValueAndBlendsOnlyInTheWindowBeforeTheNextKey() {
        Curve curve = new Curve(0f, 1f, 1f, 3f);
        assertEquals(1f, curve.evaluate(-1f));
        assertEquals(1f, curve.evaluate(0.5f));
        assertEquals(2f, curve.evaluate(0.988f), 1e-4f);
        assertEquals(3f, curve.evaluate(1f));
        assertEquals(3f, curve.evaluate(5f));
    }

    @Test
    void optionRunsItsCommandAndShowsItsChildrenUnlessItHasAClickHandler() {
        Option child = new Option("Size", "size", 10, null, true, null);
        Option parent = Option.create("menu", "Menu", 20, null, "cmd", child);
        OptionMenu menu = new OptionMenu();
        parent.apply(menu, new OptionSource());
        assertEquals("cmd", menu.command);
        assertEquals(4, menu.state);
        assertEquals(List.of(child), menu.shown);
        assertSame(child, parent.find("SIZE"));
        assertNull(parent.find("other"));

        Object[] seen = new Object[2];
        Option clicked = new Option("x", "x", 1, null, true, (m, s) -> {
            seen[0] = m;
            seen[1] = s;
        });
        OptionMenu other = new OptionMenu();
        OptionSource source = new OptionSource();
        clicked.apply(other, source);
        assertSame(other, seen[0]);
        assertSame(source, seen[1]);
        assertNull(other.command);
    }

    @Test
    void toastWaitsForTexturesNeededSoonThenRunsItsFixedTimeAndHidingBeforeStartFinishes() {
        ToastDocument document = new ToastDocument();
        document.streamAhead = 1f;
        ToastFrameTexture texture = new ToastFrameTexture();
        texture.firstNeeded = 0.5f;
        document.textures.add(texture);
        ToastEntry toast = new ToastEntry("k", document, 0f);
        toast.update(100L);
        assertEquals(-1L, toast.startTime);
        texture.hasLoaded = true;
        toast.update(200L);
        assertEquals(200L, toast.startTime);
        assertEquals(0f, toast.progress);
        toast.update(200L + 4_000_000_000L);
        assertTrue(toast.finished);

        ToastEntry waiting = new ToastEntry("w", new ToastDocument(), 0f);
        waiting.hide(1f);
        assertTrue(waiting.finished);
    }
}

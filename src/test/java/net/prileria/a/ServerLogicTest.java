package net.prileria.a;

import static org.junit.jupiter.api.Assertions.assertEquals;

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
}

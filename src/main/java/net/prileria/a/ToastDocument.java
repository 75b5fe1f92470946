package net.prileria.a;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;

/**
 * A loaded toast document (ToastEntry's advancement): its times, sounds, canvas, frames and their textures, and its
 * banner. A plain holder: no file of the mod builds one or holds a document to fill it from.
 */
final class ToastDocument {
    // Start, sound, late sound and end times (seconds).
    float startTime;
    float soundTime;
    float lateSoundTime;
    float endTime;
    // The two sounds: at soundTime and at lateSoundTime.
    class_2960 soundId;
    class_2960 lateSoundId;
    // Seconds of texture streaming to wait ahead for; 0 or less loads every texture at once.
    float streamAhead;
    // The canvas: its width and height, the anchor drawn at the screen's centre, the share of the screen height it
    // fills, whether it also covers the width, and the centre's shift (share of the screen height).
    float char__2;
    float byte__2;
    float boolean__2;
    float break__2;
    float case__2;
    boolean abstract__4;
    float catch__2;
    // The frames, the frame sets drawn in turn over the document's time, the backdrop frame (-1 for none) and the textures.
    Definition[] abstract__6 = new Definition[0];
    int[][] frameSets = new int[0][];
    int backdropFrame = -1;
    final List<ToastFrameTexture> textures = new ArrayList<>();
    Environment banner;
    // Last update and time spent waiting on streamed textures (nanoseconds); abstract__14 is cleared (0) when the toast is done.
    long lastUpdate;
    long waitNanos;
    long abstract__14;

    // The frame set shown at the given time: the sets share the time up to the end time evenly.
    int abstract__6(float time) {
        int index = (int) (time / endTime * frameSets.length);
        return Math.max(0, Math.min(frameSets.length - 1, index));
    }
}

package net.prileria.a;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;

/**
 * A loaded toast document (ToastEntry's advancement): its times, sounds, canvas, frames and their textures, and its
 * banner. A plain holder: no file of this commit builds one or holds a document to fill it from.
 */
final class llloli {
    // Start, sound, late sound and end times (seconds).
    float abstract__3;
    float class__2;
    float const__2;
    float assert__3;
    // The two sounds: at class__2 and at const__2.
    class_2960 abstract__11;
    class_2960 assert__4;
    // Seconds of texture streaming to wait ahead for; 0 or less loads every texture at once.
    float continue__2;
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
    int[][] abstract__8 = new int[0][];
    int abstract__9 = -1;
    final List<llloll> abstract__13 = new ArrayList<>();
    Environment abstract__10;
    // Last update and time spent waiting on streamed textures (nanoseconds); abstract__14 is cleared (0) when the toast is done.
    long assert__7;
    long break__3;
    long abstract__14;

    // The frame set shown at the given time: the sets share the time up to the end time evenly.
    int abstract__6(float time) {
        int index = (int) (time / assert__3 * abstract__8.length);
        return Math.max(0, Math.min(abstract__8.length - 1, index));
    }
}

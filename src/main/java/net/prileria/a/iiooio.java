package net.prileria.a;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_3414;

/**
 * The decoder that the roulette's streamed sounds come from (ProcessAudioStream reads its output; RouletteSound plays
 * it). abstract__2 is the sound event those sounds play under: the game's object, registered by calls that the code
 * hides, so none is built here. abstract__4 is the source being decoded. No file of this commit makes a decoder: the
 * command is handed in by whoever makes one, up to the option that takes the start time.
 */
final class iiooio {
    static class_3414 abstract__2;

    final Source abstract__4;
    private final List<String> command;

    iiooio(List<String> command, String location) {
        this.command = List.copyOf(command);
        this.abstract__4 = new Source(location);
    }

    /** The decoder's command started at the given second; ProcessAudioStream adds the source and output options. */
    List<String> abstract__11(double startAtSec) {
        List<String> result = new ArrayList<>(this.command);
        result.add(String.valueOf(startAtSec));
        return result;
    }

    /** A source to decode: where the decoder reads it. */
    static final class Source {
        final String byte__3;

        Source(String location) {
            this.byte__3 = location;
        }
    }
}

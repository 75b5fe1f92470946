package net.prileria.a;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

/**
 * The decoder that the roulette's streamed sounds come from (ProcessAudioStream reads its output; RouletteSound plays
 * it). soundEvent is the sound event those sounds play under, registered when the class loads (init). source is the source being decoded. No file of the mod makes a decoder: the
 * command is handed in by whoever makes one, up to the option that takes the start time.
 */
final class AudioDecoder {
    static class_3414 soundEvent = class_2378.method_10230(class_7923.field_41172, class_2960.method_60655("ruleta", "iiooio.abstract__2"),
        class_3414.method_47908(class_2960.method_60655("ruleta", "iiooio.abstract__2")));

    final Source source;
    private final List<String> command;

    AudioDecoder(List<String> command, String location) {
        this.command = List.copyOf(command);
        this.source = new Source(location);
    }

    /** Loads the class, which registers its sound event. */
    static void init() {
    }

    /** The decoder's command started at the given second; ProcessAudioStream adds the source and output options. */
    List<String> commandStartingAt(double startAtSec) {
        List<String> result = new ArrayList<>(this.command);
        result.add(String.valueOf(startAtSec));
        return result;
    }

    /** A source to decode: where the decoder reads it. */
    static final class Source {
        final String inputLocation;

        Source(String location) {
            this.inputLocation = location;
        }
    }
}

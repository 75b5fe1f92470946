package net.prileria.a;

import java.io.IOException;
import java.util.List;

// Starts the external processes of the mod's audio (ProcessAudioStream's decoder).
final class AudioProcesses {
    private AudioProcesses() {
    }

    // Starts the command; its error output is shown in the game's own output when showErrors is set, else dropped so
    // that it never fills up and stalls the process.
    static Process startProcess(List<String> command, boolean showErrors) throws IOException {
        ProcessBuilder builder = new ProcessBuilder(command);
        builder.redirectError(showErrors ? ProcessBuilder.Redirect.INHERIT : ProcessBuilder.Redirect.DISCARD);
        return builder.start();
    }
}

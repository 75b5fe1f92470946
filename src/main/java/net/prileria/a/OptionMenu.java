package net.prileria.a;

import java.util.ArrayList;
import java.util.List;

/** The menu that an Option acts on: the command it runs, its state and the options it shows. */
final class OptionMenu {
    String command;
    int state;
    final List<Option> shown = new ArrayList<>();

    void setCommand(String command) {
        this.command = command;
    }

    void setState(int state) {
        this.state = state;
    }

    void setShown(List<Option> options) {
        this.shown.clear();
        this.shown.addAll(options);
    }
}

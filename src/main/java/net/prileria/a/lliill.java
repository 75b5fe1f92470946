package net.prileria.a;

import java.util.ArrayList;
import java.util.List;

/** The menu that an Option acts on: the command it runs, its state and the options it shows. */
final class lliill {
    String command;
    int state;
    final List<Option> shown = new ArrayList<>();

    void assert__2(String command) {
        this.command = command;
    }

    void abstract__6(int state) {
        this.state = state;
    }

    void abstract__11(List<Option> options) {
        this.shown.clear();
        this.shown.addAll(options);
    }
}

package net.prileria.a;

import java.util.List;

import net.minecraft.class_1799;

// A team of liilll's: name, colour, its players (liiloo, ordered as liilll reads them), icon and a flag.
record liioii(String abstract__2, int abstract__3, List<liiloo> abstract__4, class_1799 assert__2,
        boolean assert__3) {
}

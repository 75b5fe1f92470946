package net.prileria.a;

// An entry of ioioio's first map: its type letter ('f' when none is given), name, icon and whether it is hidden.
record ioioll(char typeLetter, String name, String icon, boolean hidden) {
}

package net.prileria.a;

// An entry of ioioio's first map: its type letter ('f' when none is given), name, icon and whether it is hidden.
record ioioll(char abstract__2, String abstract__3, String abstract__4, boolean assert__2) {
}

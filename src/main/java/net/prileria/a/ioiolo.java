package net.prileria.a;

// An entry of ioioio's second map: its type letter ('f' when none is given), name and value.
record ioiolo(char typeLetter, String name, String entryValue) {
}

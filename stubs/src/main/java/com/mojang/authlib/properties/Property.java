// Stand-in for authlib's Property (a signed profile property): only what the mod names directly.
package com.mojang.authlib.properties;

public class Property {
    public Property(String name, String value, String signature) {
    }
}

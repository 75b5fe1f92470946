// Stand-in for authlib's PropertyMap: only what the mod names directly.
package com.mojang.authlib.properties;

public class PropertyMap {
}

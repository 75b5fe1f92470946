// Stand-in for authlib's PropertyMap: only what the mod names directly.
package com.mojang.authlib.properties;

public class PropertyMap extends com.google.common.collect.ForwardingMultimap<String, Property> {
    @Override
    protected com.google.common.collect.Multimap<String, Property> delegate() { return null; }
}

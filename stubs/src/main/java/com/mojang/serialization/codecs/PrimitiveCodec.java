// Stand-in for Mojang serialization's PrimitiveCodec: only what the mod names directly.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;

public interface PrimitiveCodec<A> extends Codec<A> {
}

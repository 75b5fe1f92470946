/*
 * Holds two dimension keys, dimension and target, as mutable fields.
 */
package net.prileria.a;

import net.minecraft.class_5321;

public final class DimensionPair
{
    class_5321 dimension;
    class_5321 target;
}

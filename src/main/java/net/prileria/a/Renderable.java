/*
 * Contract for drawable objects with a scale; the defaults give no texture, zero offset and an
 * empty immutable tag set.
 */
package net.prileria.a;

import java.util.Set;

import net.minecraft.class_2960;
import net.minecraft.class_332;

public interface Renderable
{
	void render(class_332 context, float tickDelta);

	float scale();

	default class_2960 texture()
	{
		return null;
	}

	default float offset()
	{
		return 0;
	}

	default Set tags()
	{
		return Set.of();
	}
}

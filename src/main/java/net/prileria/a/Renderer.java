/*
 * Callback that draws into a class_332 at a point with a color; Option holds one.
 */
package net.prileria.a;

import net.minecraft.class_332;

interface Renderer {
   void dibujar(class_332 context, int x, int y, int color);
}

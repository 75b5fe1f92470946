/*
 * Plain holder of three mutable package-visible fields, with no behavior.
 */
package net.prileria.a;

import net.minecraft.class_2338;
import net.minecraft.class_5321;

   final class ooiio {
   class_5321 dimension;
   class_2338 pos;
   class_2338 origin;
}

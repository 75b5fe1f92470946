package net.prileria.a;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

// A mob that keeps the one it means to attack (target), which TargetGoal holds it to and clears.
abstract class Attacker extends class_1308 {
	class_1309 target;

	Attacker(class_1299 type, class_1937 world) {
		super(type, world);
	}
}

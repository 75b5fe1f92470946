// Stand-in for the game's class_9290 (LoreComponent): only what the mod names directly.
package net.minecraft;

import java.util.List;

public record class_9290(List<class_2561> comp_2400) {
}

// Stand-in for Fabric API's FabricSoundInstance: only what the mod names directly.
package net.fabricmc.fabric.api.client.sound.v1;

import java.util.concurrent.CompletableFuture;
import net.minecraft.class_1113;
import net.minecraft.class_2960;
import net.minecraft.class_4234;
import net.minecraft.class_4237;

public interface FabricSoundInstance extends class_1113 {
    default CompletableFuture<class_4234> getAudioStream(class_4237 loader, class_2960 id, boolean repeatInstantly) {
        return null;
    }
}

package net.prileria.a;

import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_4970;

// ModContent.OTHER_BLOCK: the invisible light block, whose light is its ModContent.LEVEL.
final class InvisibleLightBlock extends class_2248 {
    InvisibleLightBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(ModContent.LEVEL);
    }
}

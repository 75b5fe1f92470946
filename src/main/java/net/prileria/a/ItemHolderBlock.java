package net.prileria.a;

import net.minecraft.class_1750;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2383;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_4970;

// The item holder's block: it faces the player who placed it, and its ItemHolderBlockEntity keeps the three items
// that ItemHolderRenderer draws side by side on its front.
class ItemHolderBlock extends class_2237 {
    static final class_2753 facingProperty = class_2383.field_11177;

    ItemHolderBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(facingProperty);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        return method_9564().method_11657(facingProperty, context.method_8042().method_10153());
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new ItemHolderBlockEntity(pos, state);
    }
}

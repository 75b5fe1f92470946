package net.prileria.a;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * What DyedBoatItem uses: the entity type of its boats (DyedBoatEntity) and the tag of the blocks it looks through to the
 * block beneath, made here under their holder and field names (the type registered).
 */
final class DyedBoatTypes {
    static final class_1299<DyedBoatEntity> entityType = class_2378.method_10230(class_7923.field_41177,
            class_2960.method_60655("ruleta", "iiio.entitytype"),
            class_1299.class_1300.method_5903(DyedBoatEntity::new, class_1311.field_17715).method_5905("ruleta:iiio.entitytype"));
    static final class_6862<class_2248> replaceableTag = class_6862.method_40092(class_7924.field_41254,
            class_2960.method_60655("ruleta", "iiio.replaceabletag"));

    private DyedBoatTypes() {
    }

    static void init() {
    }
}

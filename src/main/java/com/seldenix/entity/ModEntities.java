/*
 * Declares the mod's three entity types (source, boss and minion) and registers them into the
 * entity type registry in static initializers, so registration happens the first time this class
 * is loaded. registerAttributes binds each type to the default attribute set built by its own
 * entity class. registerModEntities adds a spawn rule for the boss only. Both methods read the
 * static fields, so calling either one also triggers the registrations.
 */
package com.seldenix.entity;

import com.seldenix.SeldeNix;
import com.seldenix.entity.custom.EmpoweredBossEntity;
import com.seldenix.entity.custom.EmpoweredMinionEntity;
import com.seldenix.entity.custom.EmpoweredSourceEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1588;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9169;

public class ModEntities {
    /**
     * Each key is used twice below: once for class_2378.method_39197 and once for the builder's
     * final method_5905 call. Sharing one constant keeps the two uses in step.
     */
    public static final class_5321<class_1299<?>> EMPOWERED_BOSS_KEY = class_5321.method_29179(
            class_7924.field_41266,
            class_2960.method_60655("seldenix", "empowered_boss")
    );

    public static final class_5321<class_1299<?>> EMPOWERED_SOURCE_KEY = class_5321.method_29179(
            class_7924.field_41266,
            class_2960.method_60655("seldenix", "empowered_source")
    );
    public static final class_5321<class_1299<?>> EMPOWERED_BOSS_MINION_KEY = class_5321.method_29179(
            class_7924.field_41266,
            class_2960.method_60655("seldenix", "empowered_boss_minion")
    );
    /**
     * The source and the boss use the same builder chain and differ only in size (width, height):
     * 1.5 by 3 here and 3 by 6 for the boss. The tracking-range argument of 10000 is the same in
     * all three types.
     */
    public static final class_1299<EmpoweredSourceEntity> EMPOWERED_SOURCE = class_2378.method_39197(
            class_7923.field_41177,
            EMPOWERED_SOURCE_KEY,
            class_1299.class_1300.method_5903(EmpoweredSourceEntity::new, class_1311.field_17715)
                    .method_19947()
                    .method_27299(10000)
                    .method_17687(1.5f, 3f)
                    .method_20815()
                    .method_5905(EMPOWERED_SOURCE_KEY)
    );

    /**
     * The minion type below differs from this one: it uses spawn group class_1311.field_6302,
     * skips method_19947 and method_20815, and measures 0.7 by 0.7.
     */
    public static final class_1299<EmpoweredBossEntity> EMPOWERED_BOSS = class_2378.method_39197(
            class_7923.field_41177,
            EMPOWERED_BOSS_KEY,
            class_1299.class_1300.method_5903(EmpoweredBossEntity::new, class_1311.field_17715)
                    .method_19947()
                    .method_27299(10000)
                    .method_17687(3f, 6f)
                    .method_20815()
                    .method_5905(EMPOWERED_BOSS_KEY)
    );

    // Minion Entity Type
    public static final class_1299<EmpoweredMinionEntity> EMPOWERED_BOSS_MINION = class_2378.method_39197(
            class_7923.field_41177,
            EMPOWERED_BOSS_MINION_KEY,
            class_1299.class_1300.method_5903(EmpoweredMinionEntity::new, class_1311.field_6302)
                    .method_27299(10000)
                    .method_17687(0.7f, 0.7f)
                    .method_5905(EMPOWERED_BOSS_MINION_KEY)
    );

    /**
     * Living entities take their default attributes from this registry, so this must run before
     * any of the three types is spawned. Each entity class supplies its own builder, for example
     * EmpoweredMinionEntity.createMinionAttributes.
     */
    public static void registerAttributes() {
        FabricDefaultAttributeRegistry.register(EMPOWERED_BOSS, EmpoweredBossEntity.createBossAttributes());
        FabricDefaultAttributeRegistry.register(EMPOWERED_BOSS_MINION, EmpoweredMinionEntity.createMinionAttributes());
        FabricDefaultAttributeRegistry.register(EMPOWERED_SOURCE, EmpoweredSourceEntity.createSourceAttributes());
    }

    public static void registerModEntities() {
        SeldeNix.LOGGER.info("Entities for Empowered Armory are being loaded!");
        // The boss alone gets a spawn rule, with placement tested by the hostile-mob predicate
        // class_1588::method_20680. The location type and heightmap come from the two constants
        // before it. The source and minion get no rule here.
        class_1317.method_20637(EMPOWERED_BOSS, class_9169.field_48745, class_2902.class_2903.field_13203, class_1588::method_20680);
    }
}

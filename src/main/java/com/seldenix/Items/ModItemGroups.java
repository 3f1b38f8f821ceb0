/*
 * Defines one creative inventory tab for the mod. The tab has a registry key under the mod's
 * namespace, an ingot icon, a translated title and a fixed list of entries. The tab is registered
 * in this class's static initializer. That initializer runs once, on the first access to any
 * static member, so calling registerItemGroups is what triggers the registration. Both the icon
 * supplier and the entries callback are deferred lambdas, so the ModItems and ModBlocks fields
 * they read only need to exist when the tab is displayed or populated.
 */
package com.seldenix.Items;

import com.seldenix.SeldeNix;
import com.seldenix.block.ModBlocks;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItemGroups {

    /**
     * Key in the item group registry with id "seldenix:empowered_armory_group". The same key is
     * passed to the registration below, so a lookup by this key returns this tab.
     */
    public static final class_5321<class_1761> EMPOWERED_ARMORY_GROUP_KEY = class_5321.method_29179(
            class_7924.field_44688,
            class_2960.method_60655(SeldeNix.MOD_ID, "empowered_armory_group")
    );

    /**
     * Registers the built tab when the class initializes. Static initialization runs once, so this
     * registration is never repeated.
     */
    public static final class_1761 EMPOWERED_ARMORY_GROUP = class_2378.method_39197(class_7923.field_44687,
            EMPOWERED_ARMORY_GROUP_KEY,
            class_1761.method_47307(class_1761.class_7915.field_41049, 1)
                    .method_47320(() -> new class_1799(ModItems.EMPOWERED_INGOT))
                    .method_47321(class_2561.method_43471("itemGroup.seldenix.empowered_armory_group"))

                    .method_47317(((displayContext, entries) -> {
                        // Items appear in the tab in the order they are added here: materials
                        // first, then blocks, then gear. Reordering these calls reorders the tab.
                        entries.method_45421(ModItems.EMPOWERED_INGOT);
                        entries.method_45421(ModItems.EMPOWERED_SCRAP);

                        entries.method_45421(ModBlocks.EMPOWERED_BLOCK);
                        entries.method_45421(ModBlocks.EMPOWERED_SCULK_TRAP);
                        entries.method_45421(ModBlocks.BOSS_PORTAL);
                        entries.method_45421(ModBlocks.BOSS_BLOCK);
                        entries.method_45421(ModBlocks.BOSS_WALL);
                        entries.method_45421(ModBlocks.EMPOWERED_FURNACE);
                        entries.method_45421(ModBlocks.EMPOWERED_DEBRIS);
                        entries.method_45421(ModBlocks.BOSS_SLAB);
                        entries.method_45421(ModBlocks.BOSS_STAIRS);
                        entries.method_45421(ModBlocks.EMPOWERED_TRIAL_SPAWNER);
                        entries.method_45421(ModBlocks.EMPOWERED_CRATE);
                        // The upgrade template sits at the end of the block run rather than with
                        // the other items.
                        entries.method_45421(ModItems.EMPOWERED_UPGRADE_TEMPLATE);

                        // The weapons, tools, armor and other gear follow, in a fixed display
                        // order.
                        entries.method_45421(ModItems.EMPOWERED_SWORD);
                        entries.method_45421(ModItems.EMPOWERED_SPEAR);
                        entries.method_45421(ModItems.EMPOWERED_MACE);
                        entries.method_45421(ModItems.EMPOWERED_PICKAXE);
                        entries.method_45421(ModItems.EMPOWERED_AXE);
                        entries.method_45421(ModItems.EMPOWERED_SHOVEL);
                        entries.method_45421(ModItems.EMPOWERED_HOE);
                        entries.method_45421(ModItems.EMPOWERED_CROSSBOW);
                        entries.method_45421(ModItems.EMPOWERED_BOW);
                        entries.method_45421(ModItems.EMPOWERED_BOSS_SUMMONING_KEY);
                        entries.method_45421(ModItems.EMPOWERED_HELMET);
                        entries.method_45421(ModItems.EMPOWERED_CHESTPLATE);
                        entries.method_45421(ModItems.EMPOWERED_ELYTRA_CHESTPLATE);
                        entries.method_45421(ModItems.EMPOWERED_LEGGINGS);
                        entries.method_45421(ModItems.EMPOWERED_BOOTS);
                        entries.method_45421(ModItems.EMPOWERED_ELYTRA);
                        entries.method_45421(ModItems.EMPOWERED_SHIELD);
                        entries.method_45421(ModItems.EMPOWERED_NAUTILUS_ARMOR);
                        entries.method_45421(ModItems.EMPOWERED_HORSE_ARMOR);
                        entries.method_45421(ModItems.EMPOWERED_FISHING_ROD);
                    }))
                    .method_47324()
    );

    /**
     * The log call is its only body. Its real effect comes from triggering class initialization,
     * which registers the tab above.
     */
    public static void registerItemGroups() {
        SeldeNix.LOGGER.info("Creative Tab for Empowered Armory successfully loaded via Yarn!");
    }
}

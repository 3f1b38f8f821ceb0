/*
 * Creates the mod's items and enters them in the registry class_7923.field_41178. Each item gets a
 * class_5321 key, built from class_7924.field_41197 and a "seldenix" identifier. That key goes
 * both to the item's constructor and, later, to class_2378.method_39197 in registerModItems, so
 * the object and its registry entry share one key. The smithing template is the exception:
 * class_2378.method_10230 builds and registers it inside a static initializer, so it enters the
 * registry as soon as the class loads. All fields are static finals initialized in textual order,
 * so each key must stay declared above every field that reads it.
 */
package com.seldenix.Items;

import com.seldenix.SeldeNix;
import com.seldenix.Items.armor.EmpoweredBootsItem;
import com.seldenix.Items.armor.EmpoweredChestplateItem;
import com.seldenix.Items.armor.EmpoweredElytraChestplateItem;
import com.seldenix.Items.armor.EmpoweredElytraItem;
import com.seldenix.Items.armor.EmpoweredHelmetItem;
import com.seldenix.Items.armor.EmpoweredHorseArmorItem;
import com.seldenix.Items.armor.EmpoweredLeggingsItem;
import com.seldenix.Items.armor.EmpoweredNautilusArmorItem;
import com.seldenix.Items.misc.BossSummonKeyItem;
import com.seldenix.Items.misc.EmpoweredIngotItem;
import com.seldenix.Items.misc.EmpoweredScrapItem;
import com.seldenix.Items.tools.EmpoweredAxeItem;
import com.seldenix.Items.tools.EmpoweredHoeItem;
import com.seldenix.Items.tools.EmpoweredPickaxeItem;
import com.seldenix.Items.tools.EmpoweredShovelItem;
import com.seldenix.Items.weapons.EmpoweredBowItem;
import com.seldenix.Items.weapons.EmpoweredCrossBowItem;
import com.seldenix.Items.weapons.EmpoweredFishingRodItem;
import com.seldenix.Items.weapons.EmpoweredMaceItem;
import com.seldenix.Items.weapons.EmpoweredShieldItem;
import com.seldenix.Items.weapons.EmpoweredSpearItem;
import com.seldenix.Items.weapons.EmpoweredSwordItem;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8052;

/**
 * All state is static. The first read of any field, or the first call to registerModItems, loads
 * the class, which constructs all 22 item objects and registers the template in one step.
 */
public class ModItems {

    //ITEMS ONLY
    public static final class_5321<class_1792> EMPOWERED_INGOT_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("seldenix", "empowered_ingot"));
    /**
     * Every key uses the "seldenix" namespace, and its path is the identifier the item is
     * stored under. The item constructors and registerModItems both read these same fields, so
     * changing a path here changes it in both places at once.
     */
    public static final class_5321<class_1792> EMPOWERED_SCRAP_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("seldenix", "empowered_scrap"));
    /**
     * Not to be confused with EMPOWERED_BOSS_SUMMONING_KEY below, which holds the item. Passing
     * one where the other belongs fails to compile, since one is a class_5321 and the other a
     * class_1792.
     */
    public static final class_5321<class_1792> EMPOWERED_BOSS_SUMMONING_KEY_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("seldenix", "empowered_boss_summoning_key"));
    public static final class_5321<class_1792> EMPOWERED_PICKAXE_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("seldenix", "empowered_pickaxe"));
    public static final class_5321<class_1792> EMPOWERED_AXE_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("seldenix", "empowered_axe"));
    public static final class_5321<class_1792> EMPOWERED_SHOVEL_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("seldenix", "empowered_shovel"));
    public static final class_5321<class_1792> EMPOWERED_HOE_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("seldenix", "empowered_hoe"));
    public static final class_5321<class_1792> EMPOWERED_SWORD_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("seldenix", "empowered_sword"));
    public static final class_5321<class_1792> EMPOWERED_MACE_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("seldenix", "empowered_mace"));
    public static final class_5321<class_1792> EMPOWERED_SPEAR_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("seldenix", "empowered_spear"));
    public static final class_5321<class_1792> EMPOWERED_SHIELD_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("seldenix", "empowered_shield"));
    public static final class_5321<class_1792> EMPOWERED_BOW_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("seldenix", "empowered_bow"));
    public static final class_5321<class_1792> EMPOWERED_CROSSBOW_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("seldenix", "empowered_crossbow"));
    public static final class_5321<class_1792> EMPOWERED_FISHING_ROD_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("seldenix", "empowered_fishing_rod"));
    public static final class_5321<class_1792> EMPOWERED_HELMET_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("seldenix", "empowered_helmet"));
    public static final class_5321<class_1792> EMPOWERED_CHESTPLATE_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("seldenix", "empowered_chestplate"));
    public static final class_5321<class_1792> EMPOWERED_ELYTRA_CHESTPLATE_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("seldenix", "empowered_elytra_chestplate"));
    public static final class_5321<class_1792> EMPOWERED_ELYTRA_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("seldenix", "empowered_elytra"));
    public static final class_5321<class_1792> EMPOWERED_LEGGINGS_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("seldenix", "empowered_leggings"));
    public static final class_5321<class_1792> EMPOWERED_BOOTS_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("seldenix", "empowered_boots"));
    public static final class_5321<class_1792> EMPOWERED_NAUTILUS_ARMOR_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("seldenix", "empowered_nautilus_armor"));
    public static final class_5321<class_1792> EMPOWERED_HORSE_ARMOR_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("seldenix", "empowered_horse_armor"));

    /**
     * Each constructor receives only its key, and each object is created here, once, during class
     * initialization. registerModItems passes these same instances, so the object in the registry
     * is the one other code reaches through these fields.
     */
    public static final class_1792 EMPOWERED_INGOT = new EmpoweredIngotItem(EMPOWERED_INGOT_KEY);
    public static final class_1792 EMPOWERED_SCRAP = new EmpoweredScrapItem(EMPOWERED_SCRAP_KEY);
    public static final class_1792 EMPOWERED_BOSS_SUMMONING_KEY = new BossSummonKeyItem(EMPOWERED_BOSS_SUMMONING_KEY_KEY);

    /**
     * Like the three items above, each field is typed class_1792 and holds a subclass built with
     * its own key. Outside code sees these objects only as class_1792 through the fields.
     */
    public static final class_1792 EMPOWERED_PICKAXE = new EmpoweredPickaxeItem(EMPOWERED_PICKAXE_KEY);
    public static final class_1792 EMPOWERED_AXE = new EmpoweredAxeItem(EMPOWERED_AXE_KEY);
    public static final class_1792 EMPOWERED_SHOVEL = new EmpoweredShovelItem(EMPOWERED_SHOVEL_KEY);
    public static final class_1792 EMPOWERED_HOE = new EmpoweredHoeItem(EMPOWERED_HOE_KEY);
    public static final class_1792 EMPOWERED_SWORD = new EmpoweredSwordItem(EMPOWERED_SWORD_KEY);
    public static final class_1792 EMPOWERED_MACE = new EmpoweredMaceItem(EMPOWERED_MACE_KEY);
    public static final class_1792 EMPOWERED_SPEAR = new EmpoweredSpearItem(EMPOWERED_SPEAR_KEY);
    public static final class_1792 EMPOWERED_SHIELD = new EmpoweredShieldItem(EMPOWERED_SHIELD_KEY);
    public static final class_1792 EMPOWERED_BOW = new EmpoweredBowItem(EMPOWERED_BOW_KEY);
    public static final class_1792 EMPOWERED_CROSSBOW = new EmpoweredCrossBowItem(EMPOWERED_CROSSBOW_KEY);
    public static final class_1792 EMPOWERED_FISHING_ROD = new EmpoweredFishingRodItem(EMPOWERED_FISHING_ROD_KEY);
    public static final class_1792 EMPOWERED_HELMET = new EmpoweredHelmetItem(EMPOWERED_HELMET_KEY);
    public static final class_1792 EMPOWERED_CHESTPLATE = new EmpoweredChestplateItem(EMPOWERED_CHESTPLATE_KEY);
    public static final class_1792 EMPOWERED_ELYTRA_CHESTPLATE = new EmpoweredElytraChestplateItem(EMPOWERED_ELYTRA_CHESTPLATE_KEY);
    public static final class_1792 EMPOWERED_ELYTRA = new EmpoweredElytraItem(EMPOWERED_ELYTRA_KEY);
    public static final class_1792 EMPOWERED_LEGGINGS = new EmpoweredLeggingsItem(EMPOWERED_LEGGINGS_KEY);
    public static final class_1792 EMPOWERED_BOOTS = new EmpoweredBootsItem(EMPOWERED_BOOTS_KEY);
    public static final class_1792 EMPOWERED_NAUTILUS_ARMOR = new EmpoweredNautilusArmorItem(EMPOWERED_NAUTILUS_ARMOR_KEY);
    public static final class_1792 EMPOWERED_HORSE_ARMOR = new EmpoweredHorseArmorItem(EMPOWERED_HORSE_ARMOR_KEY);





    //ITEM TEMPLATE KEY
    public static final class_5321<class_1792> EMPOWERED_TEMPLATE_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("seldenix", "empowered_upgrade_smithing_template"));

    //ITEM TEMPLATE
    private static final class_2561 EMPOWERED_APPLIES_TO = class_2561.method_43471("item.seldenix.smithing_template.empowered_upgrade.applies_to").method_27692(class_124.field_1078);
    /**
     * This text and the applies-to text above pass class_124.field_1078 through method_27692,
     * while the two slot descriptions below are built from their key strings alone. All four
     * strings share the prefix item.seldenix.smithing_template.empowered_upgrade.
     */
    private static final class_2561 EMPOWERED_INGREDIENTS = class_2561.method_43471("item.seldenix.smithing_template.empowered_upgrade.ingredients").method_27692(class_124.field_1078);
    private static final class_2561 EMPOWERED_BASE_SLOT_DESCRIPTION = class_2561.method_43471("item.seldenix.smithing_template.empowered_upgrade.base_slot_description");
    private static final class_2561 EMPOWERED_ADDITIONS_SLOT_DESCRIPTION = class_2561.method_43471("item.seldenix.smithing_template.empowered_upgrade.additions_slot_description");

    //DON'T MESS WITH THIS STUFF
    private static List<class_2960> getUpgradeBaseSlotEmptyIcons() {
        // Thirteen identifiers, each built from a path alone. The mod's own identifiers pass
        // "seldenix" explicitly instead.
        return List.of(class_2960.method_60656("container/slot/helmet"), class_2960.method_60656("container/slot/sword"), class_2960.method_60656("container/slot/chestplate"), class_2960.method_60656("container/slot/pickaxe"), class_2960.method_60656("container/slot/leggings"), class_2960.method_60656("container/slot/axe"), class_2960.method_60656("container/slot/boots"), class_2960.method_60656("container/slot/hoe"), class_2960.method_60656("container/slot/shovel"), class_2960.method_60656("container/slot/nautilus_armor"), class_2960.method_60656("container/slot/spear"), class_2960.method_60656("container/slot/shield"), class_2960.method_60656("container/slot/horse_armor"));
    }
    /**
     * Returns a single identifier, built like the thirteen above from a path with no namespace.
     * Each list comes from List.of, so it cannot be modified after it is returned.
     */
    private static List<class_2960> getUpgradeAdditionsSlotEmptyIcons() {
        return List.of(class_2960.method_60656("container/slot/ingot"));
    }
    /**
     * Built and registered at class initialization rather than in registerModItems, so the
     * template is in the registry once the class loads, whether or not that method is ever called.
     * The identifier is written out again here with the same path as EMPOWERED_TEMPLATE_KEY, which
     * the item settings also receive through method_63686; keeping the two strings equal keeps the
     * registry entry and the item's key the same. The four text components go to class_8052 by
     * position and share one type, so swapping two of them would still compile.
     */
    public static final class_1792 EMPOWERED_UPGRADE_TEMPLATE = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("seldenix", "empowered_upgrade_smithing_template"), new class_8052(EMPOWERED_APPLIES_TO, EMPOWERED_INGREDIENTS, EMPOWERED_BASE_SLOT_DESCRIPTION, EMPOWERED_ADDITIONS_SLOT_DESCRIPTION, getUpgradeBaseSlotEmptyIcons(), getUpgradeAdditionsSlotEmptyIcons(), new class_1792.class_1793().method_63686(ModItems.EMPOWERED_TEMPLATE_KEY).method_24359()));

    /**
     * Registers the 22 item objects in the same registry, each under the key it was constructed
     * with. Calling this method loads the class first, so the template is already registered
     * before the first line here runs.
     */
    public static void registerModItems() {
        //ITEM REGISTRY
        class_2378.method_39197(class_7923.field_41178, ModItems.EMPOWERED_INGOT_KEY, EMPOWERED_INGOT);
        // Each key is paired with its field by hand. Adding an item means adding a key, an item
        // field and a line here; without the line, the object is built but never registered.
        class_2378.method_39197(class_7923.field_41178, ModItems.EMPOWERED_SCRAP_KEY, EMPOWERED_SCRAP);
        class_2378.method_39197(class_7923.field_41178, ModItems.EMPOWERED_BOSS_SUMMONING_KEY_KEY, EMPOWERED_BOSS_SUMMONING_KEY);
        class_2378.method_39197(class_7923.field_41178, ModItems.EMPOWERED_PICKAXE_KEY, EMPOWERED_PICKAXE);
        class_2378.method_39197(class_7923.field_41178, ModItems.EMPOWERED_AXE_KEY, EMPOWERED_AXE);
        class_2378.method_39197(class_7923.field_41178, ModItems.EMPOWERED_SHOVEL_KEY, EMPOWERED_SHOVEL);
        class_2378.method_39197(class_7923.field_41178, ModItems.EMPOWERED_HOE_KEY, EMPOWERED_HOE);
        class_2378.method_39197(class_7923.field_41178, ModItems.EMPOWERED_SWORD_KEY, EMPOWERED_SWORD);
        class_2378.method_39197(class_7923.field_41178, ModItems.EMPOWERED_MACE_KEY, EMPOWERED_MACE);
        class_2378.method_39197(class_7923.field_41178, ModItems.EMPOWERED_SPEAR_KEY, EMPOWERED_SPEAR);
        class_2378.method_39197(class_7923.field_41178, ModItems.EMPOWERED_BOW_KEY, EMPOWERED_BOW);
        class_2378.method_39197(class_7923.field_41178, ModItems.EMPOWERED_CROSSBOW_KEY, EMPOWERED_CROSSBOW);
        class_2378.method_39197(class_7923.field_41178, ModItems.EMPOWERED_FISHING_ROD_KEY, EMPOWERED_FISHING_ROD);
        class_2378.method_39197(class_7923.field_41178, ModItems.EMPOWERED_ELYTRA_KEY, EMPOWERED_ELYTRA);
        class_2378.method_39197(class_7923.field_41178, ModItems.EMPOWERED_SHIELD_KEY, EMPOWERED_SHIELD);
        class_2378.method_39197(class_7923.field_41178, ModItems.EMPOWERED_HELMET_KEY, EMPOWERED_HELMET);
        class_2378.method_39197(class_7923.field_41178, ModItems.EMPOWERED_CHESTPLATE_KEY, EMPOWERED_CHESTPLATE);
        class_2378.method_39197(class_7923.field_41178, ModItems.EMPOWERED_ELYTRA_CHESTPLATE_KEY, EMPOWERED_ELYTRA_CHESTPLATE);
        class_2378.method_39197(class_7923.field_41178, ModItems.EMPOWERED_LEGGINGS_KEY, EMPOWERED_LEGGINGS);
        class_2378.method_39197(class_7923.field_41178, ModItems.EMPOWERED_BOOTS_KEY, EMPOWERED_BOOTS);
        class_2378.method_39197(class_7923.field_41178, ModItems.EMPOWERED_NAUTILUS_ARMOR_KEY, EMPOWERED_NAUTILUS_ARMOR);
        class_2378.method_39197(class_7923.field_41178, ModItems.EMPOWERED_HORSE_ARMOR_KEY, EMPOWERED_HORSE_ARMOR);




        // Logged only after every call above returns without throwing. The calls in this method
        // register items only; the template was registered earlier, when the class loaded.
        SeldeNix.LOGGER.info("All Empowered items, weapons, tools, and blocks have been successfully registered!");
    }
}

/*
 * Builds eleven objects of the mod's own class_2248 subclasses as static constants and registers
 * them, pairing each with a class_1747 wrapper. Each constant is configured through a
 * class_4970.class_2251 settings chain tagged with its own class_5321 key. Each key has a twin of
 * the same "seldenix" path typed for class_1792. All keys and constants are filled in during class
 * initialization, in declaration order, so they exist before registerModBlocks runs.
 * registerModBlocks then puts each constant into class_7923.field_41175 under its class_2248 key
 * and each wrapper into class_7923.field_41178 under the twin key, reusing the same key objects
 * the settings received.
 */
package com.seldenix.block;

import com.seldenix.SeldeNix;
import com.seldenix.block.blocks.BossBlock;
import com.seldenix.block.blocks.BossPortal;
import com.seldenix.block.blocks.EmpoweredBlock;
import com.seldenix.block.blocks.EmpoweredCrateBlock;
import com.seldenix.block.blocks.EmpoweredFurnaceBlock;
import com.seldenix.block.blocks.EmpoweredSculkTrap;
import com.seldenix.block.blocks.EmpoweredTrialSpawnerBlock;
import com.seldenix.block.blocks.Empowereddebris;
import com.seldenix.block.nonblocks.BossSlab;
import com.seldenix.block.nonblocks.BossStairs;
import com.seldenix.block.nonblocks.BossWall;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2363;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModBlocks {
    /**
     * Every key below passes the literal "seldenix" rather than this field, so editing modid alone
     * leaves the namespace of all twenty-two keys unchanged.
     */
    public static final String modid = "seldenix";
    /**
     * Keys come in pairs sharing one path: the first targets class_7924.field_41254 and is typed
     * class_2248, the second targets class_7924.field_41197 and is typed class_1792. Static fields
     * initialize in textual order, so keys must stay declared above the constants that read them;
     * a key placed below would still be null when method_63500 receives it.
     */
    public static final class_5321<class_2248> EMPOWERED_BLOCK_KEY = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("seldenix", "empowered_block"));
    public static final class_5321<class_1792> EMPOWERED_BLOCK_ITEM_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("seldenix", "empowered_block"));
    public static final class_5321<class_2248> EMPOWERED_SCULK_TRAP_KEY = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("seldenix", "empowered_sculk_trap"));
    public static final class_5321<class_1792> EMPOWERED_SCULK_TRAP_ITEM_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("seldenix", "empowered_sculk_trap"));
    public static final class_5321<class_2248> EMPOWERED_FURNACE_KEY = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("seldenix", "empowered_furnace"));
    public static final class_5321<class_1792> EMPOWERED_FURNACE_ITEM_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("seldenix", "empowered_furnace"));
    public static final class_5321<class_2248> EMPOWERED_TRIAL_SPAWNER_KEY = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("seldenix", "empowered_trial_spawner"));
    public static final class_5321<class_1792> EMPOWERED_TRIAL_SPAWNER_ITEM_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("seldenix", "empowered_trial_spawner"));
    public static final class_5321<class_2248> BOSS_BLOCK_KEY = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("seldenix", "boss_block"));
    public static final class_5321<class_1792> BOSS_BLOCK_ITEM_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("seldenix", "boss_block"));
    public static final class_5321<class_2248> BOSS_PORTAL_KEY = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("seldenix", "boss_portal"));
    public static final class_5321<class_1792> BOSS_PORTAL_ITEM_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("seldenix", "boss_portal"));
    public static final class_5321<class_2248> BOSS_STAIRS_KEY = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("seldenix", "boss_stairs"));
    public static final class_5321<class_1792> BOSS_STAIRS_ITEM_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("seldenix", "boss_stairs"));
    public static final class_5321<class_2248> BOSS_SLAB_KEY = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("seldenix", "boss_slab"));
    public static final class_5321<class_1792> BOSS_SLAB_ITEM_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("seldenix", "boss_slab"));
    public static final class_5321<class_2248> BOSS_WALL_KEY = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("seldenix", "boss_wall"));
    public static final class_5321<class_1792> BOSS_WALL_ITEM_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("seldenix", "boss_wall"));
    public static final class_5321<class_2248> EMPOWERED_DEBRIS_BLOCK_KEY = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("seldenix", "empowered_debris"));
    public static final class_5321<class_1792> EMPOWERED_DEBRIS_BLOCK_ITEM_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("seldenix", "empowered_debris"));
    public static final class_5321<class_2248> EMPOWERED_CRATE_KEY = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("seldenix", "empowered_crate"));
    public static final class_5321<class_1792> EMPOWERED_CRATE_ITEM_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("seldenix", "empowered_crate"));
    /**
     * Each constant hands method_63500 the same key that registerModBlocks later registers it
     * under, so a rename must change one key field, not two strings. The pair 30.0f, 1200.0f is
     * shared by this constant, EMPOWERED_FURNACE, EMPOWERED_DEBRIS and EMPOWERED_CRATE. Only this
     * one and EMPOWERED_DEBRIS call method_50012 with class_3619.field_15974.
     */
    public static final class_2248 EMPOWERED_BLOCK = new EmpoweredBlock(class_4970.class_2251.method_9637().method_63500(EMPOWERED_BLOCK_KEY).method_9629(30.0f, 1200.0f).method_9626(class_2498.field_22150).method_29292().method_50012(class_3619.field_15974));
    /**
     * The only constant using the pair 15.0f, 360000.0f and the sound argument
     * class_2498.field_37644; it skips method_29292.
     */
    public static final class_2248 EMPOWERED_SCULK_TRAP = new EmpoweredSculkTrap(class_4970.class_2251.method_9637().method_63500(EMPOWERED_SCULK_TRAP_KEY).method_9629(15.0f, 360000.0f).method_9626(class_2498.field_37644));
    /**
     * The lambda given to method_9631 reads the boolean property class_2363.field_11105 from each
     * state it is called with. A state where that property is true yields 13 and any other yields
     * 0, so the value follows the property instead of being fixed for the constant.
     */
    public static final class_2248 EMPOWERED_FURNACE = new EmpoweredFurnaceBlock(class_4970.class_2251.method_9637().method_63500(EMPOWERED_FURNACE_KEY).method_9631(state -> state.method_11654(class_2363.field_11105) ? 13 : 0).method_9629(30.0f, 1200.0f).method_9626(class_2498.field_11544).method_29292());
    /**
     * Six constants use the pair -1.0f, 3600000.0f: this one, EMPOWERED_TRIAL_SPAWNER,
     * BOSS_PORTAL, BOSS_STAIRS, BOSS_SLAB and BOSS_WALL. BOSS_BLOCK and its stairs, slab and wall
     * share class_2498.field_11544 with EMPOWERED_FURNACE.
     */
    public static final class_2248 BOSS_BLOCK = new BossBlock(class_4970.class_2251.method_9637().method_63500(BOSS_BLOCK_KEY).method_9629(-1.0f, 3600000.0f).method_9626(class_2498.field_11544));
    /**
     * The only constant whose settings call method_22488, and the only one using
     * class_2498.field_47346.
     */
    public static final class_2248 EMPOWERED_TRIAL_SPAWNER = new EmpoweredTrialSpawnerBlock(class_4970.class_2251.method_9637().method_63500(EMPOWERED_TRIAL_SPAWNER_KEY).method_9629(-1.0f, 3600000.0f).method_9626(class_2498.field_47346).method_22488());
    public static final class_2248 EMPOWERED_DEBRIS = new Empowereddebris(class_4970.class_2251.method_9637().method_63500(EMPOWERED_DEBRIS_BLOCK_KEY).method_9629(30.0f, 1200.0f).method_9626(class_2498.field_22151).method_29292().method_50012(class_3619.field_15974));
    /**
     * Unlike EMPOWERED_BLOCK and EMPOWERED_DEBRIS, the crate passes class_3619.field_15971 to
     * method_50012 and does not call method_29292.
     */
    public static final class_2248 EMPOWERED_CRATE = new EmpoweredCrateBlock(class_4970.class_2251.method_9637().method_63500(EMPOWERED_CRATE_KEY).method_9629(30.0f, 1200.0f).method_9626(class_2498.field_11547).method_50012(class_3619.field_15971));
    /**
     * The only constant whose settings never call method_9626, so it keeps whatever the settings
     * chain starts with.
     */
    public static final class_2248 BOSS_PORTAL = new BossPortal(class_4970.class_2251.method_9637().method_63500(BOSS_PORTAL_KEY).method_9629(-1.0f, 3600000.0f));
    /**
     * BOSS_STAIRS calls BOSS_BLOCK.method_9564() while initializing, so BOSS_BLOCK must stay
     * declared above it. Moved below, BOSS_BLOCK would still be null at this point and class
     * initialization would fail with a NullPointerException.
     */
    public static final class_2248 BOSS_STAIRS = new BossStairs(BOSS_BLOCK.method_9564(), class_4970.class_2251.method_9637().method_63500(BOSS_STAIRS_KEY).method_9629(-1.0f, 3600000.0f).method_9626(class_2498.field_11544));
    public static final class_2248 BOSS_SLAB = new BossSlab(class_4970.class_2251.method_9637().method_63500(BOSS_SLAB_KEY).method_9629(-1.0f, 3600000.0f).method_9626(class_2498.field_11544));
    public static final class_2248 BOSS_WALL = new BossWall(class_4970.class_2251.method_9637().method_63500(BOSS_WALL_KEY).method_9629(-1.0f, 3600000.0f).method_9626(class_2498.field_11544));

    /**
     * Adds all eleven constants to class_7923.field_41175 first, then eleven class_1747 wrappers
     * to class_7923.field_41178. Each wrapper is built around the constant of the same path and
     * gets the matching class_1792 key through method_63686. The message is logged before any
     * entry is added.
     */
    public static void registerModBlocks() {
        SeldeNix.LOGGER.info("Registered: All ModBlocks and corresponding BlockItems via the 1.21.11 API!");
        class_2378.method_39197(class_7923.field_41175, EMPOWERED_BLOCK_KEY, EMPOWERED_BLOCK);
        class_2378.method_39197(class_7923.field_41175, EMPOWERED_SCULK_TRAP_KEY, EMPOWERED_SCULK_TRAP);
        class_2378.method_39197(class_7923.field_41175, EMPOWERED_FURNACE_KEY, EMPOWERED_FURNACE);
        class_2378.method_39197(class_7923.field_41175, EMPOWERED_CRATE_KEY, EMPOWERED_CRATE);
        class_2378.method_39197(class_7923.field_41175, EMPOWERED_TRIAL_SPAWNER_KEY, EMPOWERED_TRIAL_SPAWNER);
        class_2378.method_39197(class_7923.field_41175, BOSS_BLOCK_KEY, BOSS_BLOCK);
        class_2378.method_39197(class_7923.field_41175, BOSS_PORTAL_KEY, BOSS_PORTAL);
        class_2378.method_39197(class_7923.field_41175, BOSS_SLAB_KEY, BOSS_SLAB);
        class_2378.method_39197(class_7923.field_41175, BOSS_WALL_KEY, BOSS_WALL);
        class_2378.method_39197(class_7923.field_41175, BOSS_STAIRS_KEY, BOSS_STAIRS);
        class_2378.method_39197(class_7923.field_41175, EMPOWERED_DEBRIS_BLOCK_KEY, EMPOWERED_DEBRIS);
        // The five empowered wrappers (block, sculk trap, furnace, crate and debris) add
        // method_24359 to their class_1792.class_1793 settings.
        class_2378.method_39197(class_7923.field_41178, EMPOWERED_BLOCK_ITEM_KEY, new class_1747(EMPOWERED_BLOCK, new class_1792.class_1793().method_63686(EMPOWERED_BLOCK_ITEM_KEY).method_24359()));
        class_2378.method_39197(class_7923.field_41178, EMPOWERED_SCULK_TRAP_ITEM_KEY, new class_1747(EMPOWERED_SCULK_TRAP, new class_1792.class_1793().method_63686(EMPOWERED_SCULK_TRAP_ITEM_KEY).method_24359()));
        class_2378.method_39197(class_7923.field_41178, EMPOWERED_FURNACE_ITEM_KEY, new class_1747(EMPOWERED_FURNACE, new class_1792.class_1793().method_63686(EMPOWERED_FURNACE_ITEM_KEY).method_24359()));
        // Only the crate wrapper also calls method_7889 with 1, chained after method_24359.
        class_2378.method_39197(class_7923.field_41178, EMPOWERED_CRATE_ITEM_KEY, new class_1747(EMPOWERED_CRATE, new class_1792.class_1793().method_63686(EMPOWERED_CRATE_ITEM_KEY).method_24359().method_7889(1)));
        class_2378.method_39197(class_7923.field_41178, EMPOWERED_DEBRIS_BLOCK_ITEM_KEY, new class_1747(EMPOWERED_DEBRIS, new class_1792.class_1793().method_63686(EMPOWERED_DEBRIS_BLOCK_ITEM_KEY).method_24359()));
        // This wrapper and the five after it set only the key on their settings: no method_24359
        // and no method_7889.
        class_2378.method_39197(class_7923.field_41178, BOSS_BLOCK_ITEM_KEY, new class_1747(BOSS_BLOCK, new class_1792.class_1793().method_63686(BOSS_BLOCK_ITEM_KEY)));
        class_2378.method_39197(class_7923.field_41178, EMPOWERED_TRIAL_SPAWNER_ITEM_KEY, new class_1747(EMPOWERED_TRIAL_SPAWNER, new class_1792.class_1793().method_63686(EMPOWERED_TRIAL_SPAWNER_ITEM_KEY)));
        class_2378.method_39197(class_7923.field_41178, BOSS_PORTAL_ITEM_KEY, new class_1747(BOSS_PORTAL, new class_1792.class_1793().method_63686(BOSS_PORTAL_ITEM_KEY)));
        class_2378.method_39197(class_7923.field_41178, BOSS_SLAB_ITEM_KEY, new class_1747(BOSS_SLAB, new class_1792.class_1793().method_63686(BOSS_SLAB_ITEM_KEY)));
        class_2378.method_39197(class_7923.field_41178, BOSS_WALL_ITEM_KEY, new class_1747(BOSS_WALL, new class_1792.class_1793().method_63686(BOSS_WALL_ITEM_KEY)));
        class_2378.method_39197(class_7923.field_41178, BOSS_STAIRS_ITEM_KEY, new class_1747(BOSS_STAIRS, new class_1792.class_1793().method_63686(BOSS_STAIRS_ITEM_KEY)));
    }
}

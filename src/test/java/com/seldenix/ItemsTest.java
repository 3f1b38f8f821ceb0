/*
 * Checks the boss summoning key on server and client worlds, the settings each registered item was
 * built with, and the order of entries in the mod's creative tab. Static helpers filter a world's
 * entities by class, compare exact coordinates, fetch an item's settings by path from the item
 * registry, and format several items' settings into one string so that one assertEquals covers a
 * whole group. The key test runs its cases in sequence on one server, so later counts include
 * entities spawned earlier.
 */
package com.seldenix;

import static com.seldenix.Items.ModItems.*;
import static net.minecraft.class_1269.*;
import static org.junit.jupiter.api.Assertions.*;

import com.seldenix.Items.Material.*;
import com.seldenix.Items.ModItemGroups;
import com.seldenix.entity.custom.*;

import java.util.*;
import java.util.function.Function;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

/** The summoning key in use, the items' definitions, the creative tab. */
class ItemsTest extends ModTest {
    /**
     * Keeps only entities of the given class, cast to it, in world order.
     */
    static <T> List<T> all(class_1937 world, Class<T> type) {
        return world.getEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    static void assertAt(double x, double y, double z, class_1297 e) {
        // Compares as lists so a failure shows all three coordinates; the match is exact, with no
        // tolerance.
        assertEquals(List.of(x, y, z), List.of(e.method_23317(), e.method_23318(), e.method_23321()));
    }

    static class_1792.class_1793 settings(String path) {
        // The path gets the empowered_ prefix, so settings("bow") reads seldenix:empowered_bow.
        return class_7923.field_41178.method_63535(class_2960.method_60655("seldenix", "empowered_" + path)).getSettings();
    }

    static String describe(String paths, Function<class_1792.class_1793, Object> value) {
        // Splits the paths on single spaces and joins "path value" pairs with ", ", for example
        // "bow 768 30 1".
        return String.join(", ", Arrays.stream(paths.split(" ")).map(p -> p + " " + value.apply(settings(p))).toList());
    }

    static class_1269 useKey(class_1657 user, int keys) {
        // Puts the given number of keys in the main hand, replacing what was there, and uses them.
        user.equipStack(class_1304.MAINHAND, stack(EMPOWERED_BOSS_SUMMONING_KEY, keys));
        return user.useItem(class_1268.field_5808);
    }

    @Test
    void summoningKeySpawnsSourceAhead() {
        MinecraftServer server = startServer();
        class_3218 overworld = server.method_30002();
        // At (0.5, 64, 0.5) looking level along +Z: eyes at y 65.62, 3 blocks ahead is block (0, 65, 3).
        class_3222 player = join(server, overworld, 0.5, 64, 0.5);
        assertEquals(field_5812, useKey(player, 2));
        assertAt(0.5, 65, 3.5, all(overworld, EmpoweredSourceEntity.class).get(0));
        // Exactly these two sounds, in this order, have played in the overworld by this point.
        assertEquals(List.of(class_3417.field_14865, class_3417.field_38066), overworld.sounds.stream().map(s -> s.sound()).toList());
        // One of the two keys was used up.
        assertEquals(1, player.method_6047().method_7947());
        // The key then cools down for 60 seconds; after that a creative player spawns another and keeps the key.
        assertEquals(field_5811, player.useItem(class_1268.field_5808));
        for (int tick = 0; tick < 1200; tick++) {
            // Ticking only the player for 1200 ticks runs out the cooldown without ticking the
            // server.
            player.method_5773();
        }
        player.method_31549().field_7477 = true;
        assertEquals(field_5812, player.useItem(class_1268.field_5808));
        // The count of 2 includes the source from the first use.
        assertEquals(2, all(overworld, EmpoweredSourceEntity.class).size());
        assertEquals(1, player.method_6047().method_7947());

        // In the empowered dimension the boss comes at (0, 65, 0), wherever the user stands.
        class_3218 arena = server.method_3847(SeldeNix.EMPOWERED_DIMENSION_KEY);
        class_3222 other = join(server, arena, 20.5, 70, -7.5);
        assertEquals(field_5812, useKey(other, 1));
        // The boss appears at the block centre (0.5, 65, 0.5) although the user stands at (20.5,
        // 70, -7.5), and the single key is used up.
        assertAt(0.5, 65, 0.5, all(arena, EmpoweredBossEntity.class).get(0));
        assertTrue(other.method_6047().method_7960());

        // On a client world: one particle 3 blocks along the look (+X here), nothing spawned, key kept.
        class_1937 client = new class_1937(true, MinecraftServer.OVERWORLD, null);
        class_742 local = new class_742(client);
        local.setPos(0.5, 64, 0.5);
        local.setYaw(-90);
        assertEquals(field_5812, useKey(local, 1));
        class_1937.Particle p = client.particles.get(0);
        assertEquals(List.of(1, class_2398.field_11236), List.of(client.particles.size(), p.type()));
        // Rounded to hundredths so the eye height of 65.62 can be compared exactly.
        assertEquals(List.of(3.5, 65.62, 0.5), List.of(p.x(), p.y(), p.z()).stream().map(v -> Math.round(v * 100) / 100.0).toList());
        assertEquals(List.of(), client.getEntities());
        assertEquals(1, local.method_6047().method_7947());
    }

    @Test
    void itemDefinitionsCarryTheirSettings() {
        for (var entry : class_7923.field_41178.entries()) {
            class_2960 id = entry.getKey().getValue();
            var s = entry.comp_349().getSettings();
            if (id.getNamespace().equals("seldenix")) {
                // Every seldenix item must carry its own id as registry key and be fireproof,
                // except paths starting with boss_ and empowered_trial_spawner.
                assertEquals(List.of(id, !id.getPath().matches("boss_.*|empowered_trial_spawner")), List.of(s.registryKey.getValue(), s.fireproof));
            }
        }
        // Each value is maxDamage, enchantability and maxCount.
        assertEquals("elytra 800 25 1, bow 768 30 1, crossbow 930 30 1, fishing_rod 128 30 1, mace 1000 30 1, shield 672 0 1, "
                + "boss_summoning_key 0 0 1, crate 0 0 1", describe("elytra bow crossbow fishing_rod mace shield boss_summoning_key crate",
                s -> s.maxDamage + " " + s.enchantability + " " + s.maxCount));
        // Each value is armor and slot, with null in place of the slot if the material is not
        // ModArmorMaterials.EMPOWERED.
        assertEquals("helmet 6 field_6169, chestplate 16 field_6174, elytra_chestplate 16 field_6174, leggings 12 field_6172, "
                + "boots 6 field_6166, horse_armor 27 BODY, nautilus_armor 27 BODY", describe("helmet chestplate elytra_chestplate leggings "
                + "boots horse_armor nautilus_armor", s -> s.armor + " " + (s.armorMaterial == ModArmorMaterials.EMPOWERED ? s.equipmentType.slot : null)));
        // The hoe's attack speed is written -0.0f.
        assertEquals("sword 3.0 -2.4 3000, axe 5.0 -3.0 3000, pickaxe 1.0 -2.8 3000, shovel 1.5 -3.0 3000, hoe -5.0 -0.0 3000",
                describe("sword axe pickaxe shovel hoe", s -> s.attackDamage + " " + s.attackSpeed + " " + (s.toolMaterial == ModMaterials.EMPOWERED_TOOL ? s.maxDamage : null)));

        var mace = new class_1799(EMPOWERED_MACE).method_58694(class_9334.field_49636).modifiers();
        // The display text adds the player's base values: 1 + 8.0 shows as 9 attack damage and 4 -
        // 3.15 as 0.85 attack speed.
        assertEquals(List.of(class_5134.field_23721, 8.0, " 9 Attack Damage ", class_5134.field_23723, -3.15, " 0.85 Attack Speed"),
                mace.stream().flatMap(e -> List.of(e.attribute(), e.modifier().value(), e.display().text().getString()).stream()).toList());

        class_10707 blocking = new class_1799(EMPOWERED_SHIELD).method_58694(class_9334.field_56396);
        var reduction = blocking.damageReductions().get(0);
        // One reduction entry: blocking angle 100, base 0, factor 1, plus the bypass tag.
        assertEquals(List.of(100f, 0f, 1f, class_8103.field_56242), List.of(reduction.horizontalBlockingAngle(), reduction.base(), reduction.factor(), blocking.bypassedBy().get()));

        for (class_1792 elytra : List.of(EMPOWERED_ELYTRA, EMPOWERED_ELYTRA_CHESTPLATE)) {
            class_1799 stack = new class_1799(elytra);
            assertEquals(class_3902.field_17274, stack.method_58694(class_9334.field_54197));
            var equippable = stack.method_58694(class_9334.field_54196);
            // Both are worn in the chest slot and their model id matches the item's name; only the
            // elytra chestplate takes damage when hurt.
            assertEquals(List.of(class_1304.field_6174, elytra == EMPOWERED_ELYTRA_CHESTPLATE, elytra.toString()),
                    List.of(equippable.slot(), equippable.damageOnHurt(), equippable.model().getValue().toString()));
        }
        assertEquals(class_1839.field_8947, EMPOWERED_CROSSBOW.method_7853(new class_1799(EMPOWERED_CROSSBOW)));

        class_8052 template = (class_8052) EMPOWERED_UPGRADE_TEMPLATE;
        // 13 empty base-slot icons and a single additions icon.
        assertEquals(List.of("item.seldenix.smithing_template.empowered_upgrade.applies_to", 13, List.of(class_2960.method_60656("container/slot/ingot"))),
                List.of(template.appliesToText.getTranslationKey(), template.emptyBaseSlotTextures.size(), template.emptyAdditionsSlotTextures));
    }

    @Test
    void creativeTabListsTheModsEntriesInOrder() {
        class_1761 tab = ModItemGroups.EMPOWERED_ARMORY_GROUP;
        // A leading + marks a boss_ path and anything else gets empowered_, so +portal becomes
        // boss_portal and ingot becomes empowered_ingot.
        List<String> expected = Arrays.stream(("ingot scrap block sculk_trap +portal +block +wall furnace debris +slab +stairs "
                + "trial_spawner crate upgrade_smithing_template sword spear mace pickaxe axe shovel hoe crossbow bow boss_summoning_key "
                + "helmet chestplate elytra_chestplate leggings boots elytra shield nautilus_armor horse_armor fishing_rod").split(" "))
                .map(p -> p.startsWith("+") ? "boss_" + p.substring(1) : "empowered_" + p).toList();
        // Compared by registry path in display order, so inserting or reordering a tab entry fails
        // here.
        assertEquals(expected, tab.getDisplayStacks().stream().map(s -> class_7923.field_41178.getId(s.method_7909()).getPath()).toList());
        assertEquals(EMPOWERED_INGOT, tab.getIcon().method_7909());
        assertEquals("itemGroup.seldenix.empowered_armory_group", tab.getDisplayName().getTranslationKey());
    }
}

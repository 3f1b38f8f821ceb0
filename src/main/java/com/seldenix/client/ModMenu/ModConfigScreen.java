/*
 * Builds the mod's Cloth Config settings screen. create reloads the saved values through
 * ConfigManager, then lays out six whole-number boss fields, a string list of drop item IDs and
 * two decimal item multipliers across three categories. Each entry's save consumer writes back
 * into the shared ConfigManager.INSTANCE. When the user saves, Cloth runs all those consumers
 * before ConfigManager.saveConfig, so the file receives the edited values.
 */
package com.seldenix.client.ModMenu;

import com.seldenix.config.ConfigManager;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class ModConfigScreen {
    /**
     * Takes the screen to return to when this one closes. Every call rebuilds all entries from the
     * current ConfigManager.INSTANCE values, so nothing carries over between openings.
     */
    public static class_437 create(class_437 parent) {
        // A new list on each call holding the three item IDs that the drop pool entry resets to.
        // It is separate from the list ConfigManager holds, so a reset does not touch the live
        // config until save.
        List<String> alternativeBossDropsDefault = new ArrayList<>();
        alternativeBossDropsDefault.add("minecraft:netherite_upgrade_smithing_template");
        alternativeBossDropsDefault.add("minecraft:netherite_scrap");
        alternativeBossDropsDefault.add("minecraft:diamond");
        ConfigManager.loadConfig(); // loads the config for us before we can edit it in the options!

        // Passing parent lets Cloth go back to the calling screen when this one is closed.
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(class_2561.method_43470("§6Empowered Armory Config§r"));

        // Created once, in this order, and every entry below goes into one of these three.
        ConfigCategory generalCategory = builder.getOrCreateCategory(class_2561.method_43470("Bosses & Balancing"));
        ConfigCategory dropsCategory = builder.getOrCreateCategory(class_2561.method_43470("Alternative Drops"));
        ConfigCategory itemCategory = builder.getOrCreateCategory(class_2561.method_43470("Items"));
        // Starting values are read here, after loadConfig, so each field opens on the saved
        // number, and the int cast matches the field type. For example, a saved 100000 opens as
        // 100000, while typing 40000 falls under the 50,000 minimum and Cloth flags it as invalid.
        generalCategory.addEntry(builder.entryBuilder()
                .startIntField(class_2561.method_43470("§6Empowered Colossus Max HP"), (int) ConfigManager.INSTANCE.empoweredBossMaxHealth)
                .setDefaultValue(100_000)
                .setSaveConsumer(newValue -> {
                    // Runs only when the user saves; until then edits stay in the screen and
                    // ConfigManager keeps the old value.
                    ConfigManager.INSTANCE.empoweredBossMaxHealth = newValue;
                })
                .setMax(10_000_000)
                .setMin(50000)
                .requireRestart()
                .build());

        generalCategory.addEntry(builder.entryBuilder()
                .startIntField(class_2561.method_43470("§6Empowered Colossus Damage"), (int) ConfigManager.INSTANCE.empoweredBossAttackDamage)
                .setMin(10)
                .setMax(100)
                .setDefaultValue(14)
                .setSaveConsumer(newValue -> {
                    ConfigManager.INSTANCE.empoweredBossAttackDamage = newValue;
                })
                .requireRestart()
                .build());

        generalCategory.addEntry(builder.entryBuilder()
                .startIntField(class_2561.method_43470("§6Empowered Colossus Max Damage Takes"), (int) ConfigManager.INSTANCE.empoweredBossDamageTaken)
                .setMin(1)
                .setMax(100)
                .setDefaultValue(50)
                .setSaveConsumer(newValue -> {
                    ConfigManager.INSTANCE.empoweredBossDamageTaken = newValue;
                })
                .requireRestart()
                .build());

        generalCategory.addEntry(builder.entryBuilder()
                .startIntField(class_2561.method_43470("§6Empowered Source Max HP"), (int) ConfigManager.INSTANCE.empoweredSourceMaxHealth)
                .setMax(100_000)
                .setMin(1_000)
                .setDefaultValue(1500)
                .setSaveConsumer(newValue -> {
                    ConfigManager.INSTANCE.empoweredSourceMaxHealth = newValue;
                })
                .requireRestart()
                .build());
        generalCategory.addEntry(builder.entryBuilder()
                .startIntField(class_2561.method_43470("§6Empowered Source Damage"), (int) ConfigManager.INSTANCE.empoweredSourceAttackDamage)
                .setMin(5)
                .setMax(90)
                .setDefaultValue(10)
                .setSaveConsumer(newValue -> {
                    ConfigManager.INSTANCE.empoweredSourceAttackDamage = newValue;
                })
                .requireRestart()
                .build());

        generalCategory.addEntry(builder.entryBuilder()
                .startIntField(class_2561.method_43470("§6Empowered Source Max Damage Takes"), (int) ConfigManager.INSTANCE.empoweredSourceDamageTaken)
                .setMin(1)
                .setMax(50)
                .setDefaultValue(30)
                .setSaveConsumer(newValue -> {
                    ConfigManager.INSTANCE.empoweredSourceDamageTaken = newValue;
                })
                .requireRestart()
                .build());

        // Opens on the live ConfigManager list and is shown expanded; like the number fields, it
        // is flagged as needing a restart.
        dropsCategory.addEntry(builder.entryBuilder()
                .startStrList(class_2561.method_43470("Alternative Drop Pool Items"), ConfigManager.INSTANCE.alternativeBossDrops)
                .setExpanded(true)
                .setDefaultValue(alternativeBossDropsDefault)
                .setTooltip(class_2561.method_43470("Enter valid Registry IDs (e.g., 'minecraft:diamond'). One random item will be chosen!"))
                    .requireRestart()
                .setSaveConsumer(newList -> {
                    // Points the field at the list Cloth hands back, so ConfigManager holds that
                    // list object from then on.
                    ConfigManager.INSTANCE.alternativeBossDrops = newList;
                })
                .build());

        // The two multipliers accept 1.1 to 2.0 with a default of 1.5, and unlike every other
        // entry they are not flagged as needing a restart.
        itemCategory.addEntry(builder.entryBuilder()
                .startDoubleField(class_2561.method_43470("§6Empowered Bow arrow speed multiplier"), ConfigManager.INSTANCE.empoweredbowspeedmultiplier)
                .setSaveConsumer(newValue -> ConfigManager.INSTANCE.empoweredbowspeedmultiplier = newValue)
                .setMin(1.1)
                .setDefaultValue(1.5)
                .setMax(2.0)
                .build());

        itemCategory.addEntry(builder.entryBuilder()
                .startDoubleField(class_2561.method_43470("§6Empowered CrossBow arrow speed multiplier"), ConfigManager.INSTANCE.empoweredcrossbowspeedmultiplier)
                .setSaveConsumer(newValue -> ConfigManager.INSTANCE.empoweredcrossbowspeedmultiplier = newValue)
                .setMin(1.1)
                .setDefaultValue(1.5)
                .setMax(2.0)
                .build());

        // Cloth runs this after every entry's save consumer, so saveConfig writes all the edited
        // values to disk together.
        builder.setSavingRunnable(ConfigManager::saveConfig);
        return builder.build();
    }
}

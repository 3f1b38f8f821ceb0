/*
 * Plain holder of tunable values for the empowered boss and source entities, bow and crossbow
 * speed multipliers, and fallback boss drop item IDs. The constructor seeds the drop list.
 */
package com.seldenix.config;

import java.util.ArrayList;
import java.util.List;

public class ModConfig {

    public double empoweredBossMaxHealth = 100000.0;
    public double empoweredBossAttackDamage = 14.0;
    public float empoweredBossDamageTaken= 50;
    public double empoweredSourceMaxHealth = 1500.0;
    public double empoweredSourceAttackDamage = 10.0;
    public float empoweredSourceDamageTaken= 30;
    public double empoweredbowspeedmultiplier = 1.5;
    public double empoweredcrossbowspeedmultiplier = 1.5;
    /**
     * Each entry is a namespaced item ID string, such as minecraft:diamond.
     */
    public List<String> alternativeBossDrops = new ArrayList<>();

    public ModConfig() {
        // Default alternative boss drops
        alternativeBossDrops.add("minecraft:netherite_upgrade_smithing_template");
        alternativeBossDrops.add("minecraft:netherite_scrap");
        alternativeBossDrops.add("minecraft:diamond");
    }
}

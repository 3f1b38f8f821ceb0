/*
 * Runs a boss mob whose damage intake, melee hits and ranged specials depend on whether players
 * use and wear the mod's empowered gear. Incoming damage is filtered and scaled before it reaches
 * the inherited handler, while outgoing hits read the boss's missing-health fraction so both melee
 * and beam explosions grow stronger as it weakens. Server code sends status bytes 101 and 102 to
 * clients, which start the roar and sonic-boom animation states. Health is scaled by world
 * difficulty once, on the first server tick, and a saved flag keeps that from repeating after a
 * reload. Death drops a rare mace or a random configured item and clears the portal's active flag.
 */
package com.seldenix.entity.custom;

import com.seldenix.SeldeNix;
import com.seldenix.Items.ModItems;
import com.seldenix.block.blocks.BossPortal;
import com.seldenix.config.ConfigManager;
import com.seldenix.effect.ModEffects;
import com.seldenix.effect.SculkInfectionEffect;
import com.seldenix.enchants.ModEnchant;
import com.seldenix.entity.ModEntities;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1259;
import net.minecraft.class_1267;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2743;
import net.minecraft.class_2960;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.class_7094;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8103;
import net.minecraft.class_8111;

public class EmpoweredBossEntity extends class_1588 {

    /**
     * Clients start these states when status 101 (roar) or 102 (sonic boom) arrives; server code
     * on both the boss and its goals broadcasts those bytes.
     */
    public final class_7094 roaringAnimationState = new class_7094();
    public final class_7094 sonicBoomAnimationState = new class_7094();
    /**
     * Progress is set from current health over the max-health attribute on each server tick, and
     * players join or leave it as the entity starts or stops being tracked for them.
     */
    private final class_3213 bossBar = new class_3213(this.method_5476(), class_1259.class_1260.field_5782, class_1259.class_1261.field_5795);

    private static final class_3414 WARDEN_ATTACK_SOUND = class_3414.method_47908(class_2960.method_60655("minecraft", "entity.warden.attack"));

    public EmpoweredBossEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }
    public class_1309 Bosstarget = this.method_5968();

    public static final class_1322 EMPOWERED_HP_MODIFIER = new class_1322(
            class_2960.method_60655("seldenix", "boss_hp_bonus"),
            ConfigManager.INSTANCE.empoweredBossMaxHealth,
            class_1322.class_1323.field_6328
    );
    /**
     * Saved and loaded under the key "hpInitialized"; while false, the next server tick rescales
     * max health and refills health.
     */
    private boolean hpInitialized = false;

    @Override
    protected void method_5959() {
        // The first selector picks targets, with players looked for at priority 1; in both
        // selectors a smaller number wins when two goals want the same controls.
        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
        this.field_6185.method_6277(2, new class_1399(this));
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new EmpoweredBossAttackGoal(this));
        this.field_6201.method_6277(4, new BossSummonMinionsGoal(this));
        this.field_6201.method_6277(5, new class_1394(this, 1.0D));
        this.field_6201.method_6277(6, new class_1376(this));
    }
    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        // Any source carrying one of these tags or types is refused before any other check, so
        // none of them ever reaches the inherited damage handler.
        if (source.method_48789(class_8103.field_42246)) return false;
        if (source.method_48789(class_8103.field_42249)) return false;
        if (source.method_48789(class_8103.field_42241)) return false;
        if (source.method_49708(class_8111.field_42345)) return false;
        if (source.method_49708(class_8111.field_42342)) return false;
        if (source.method_48789(class_8103.field_42247)) return false;
        if (source.method_49708(class_8111.field_42340)) return false;
        // A source without this tag is refused with a quiet sound, so only sources with it go on
        // to the player checks.
        if (!source.method_48789(class_8103.field_50104)) {
            this.method_5783(class_3417.field_14785, 0.3f, 2.0f);
            return false;
        }
        // Only a source whose attacker is a player can land; any other attacker falls through to
        // the refusal at the end.
        if (source.method_5529() instanceof class_1657 player) {
            double distanceToPlayer = this.method_5739(player);
            // Hits from farther than 10 blocks are refused with a sound, so ranged attacks from a
            // distance do nothing.
            if (distanceToPlayer > 10.0) {
                this.method_5783(class_3417.field_14785, 0.5f, 1.5f);
                return false;
            }
            // The player must also pass the boss's sensing check, otherwise the hit is refused the
            // same way.
            if (!method_5985().method_6369(player)) {
                this.method_5783(class_3417.field_14785, 0.5f, 1.5f);
                return false;
            }
            class_1799 heldItem = player.method_5998(class_1268.field_5808);
            boolean isEmpoweredMeleeWeapon = heldItem.method_31574(ModItems.EMPOWERED_SWORD) ||
                    heldItem.method_31574(ModItems.EMPOWERED_AXE) ||
                    heldItem.method_31574(ModItems.EMPOWERED_SPEAR) ||
                    heldItem.method_31574(ModItems.EMPOWERED_MACE);
            if (!isEmpoweredMeleeWeapon) {
                this.method_5783(class_3417.field_14785, 0.5f, 2.0f);
                return false;
            }
            // The cap is applied before the enchantment multiplier, so the final amount can exceed
            // the configured value.
            if (amount > ConfigManager.INSTANCE.empoweredBossDamageTaken) {
                amount = ConfigManager.INSTANCE.empoweredBossDamageTaken;
            }
            class_1799 weapon = player.method_6047();
            class_6880<class_1887> empowered_slayer = world.method_30349()
                    .method_30530(class_7924.field_41265)
                    .method_46747(ModEnchant.EMPOWERED_SLAYER);

            float level = class_1890.method_8225(empowered_slayer, weapon);
            // Each enchantment level adds a tenth: with a cap of 20 and level 3, the multiplier is
            // 1.3 and the boss takes 26.
            float levelMultiplier = 1f + (level / 10);
            amount = amount * levelMultiplier;

            this.method_56078(class_3417.field_38069);
            System.out.println(amount);
            return super.method_64397(world, source, amount);
        }
        return false;
    }


    // Fall handling is skipped entirely
    @Override
    protected void method_5623(double heightDifference, boolean onGround, class_2680 state, class_2338 landedPosition) {
    }
    /**
     * Helmet, leggings and boots must all match, while the chest slot may hold either of two
     * items; any empty or other slot makes this false.
     */
    private boolean isWearingFullEmpoweredArmor(class_1657 player) {
        boolean hasBaseArmor = player.method_6118(class_1304.field_6169).method_31574(ModItems.EMPOWERED_HELMET) &&
                player.method_6118(class_1304.field_6172).method_31574(ModItems.EMPOWERED_LEGGINGS) &&
                player.method_6118(class_1304.field_6166).method_31574(ModItems.EMPOWERED_BOOTS);
        boolean hasValidChestplate = player.method_6118(class_1304.field_6174).method_31574(ModItems.EMPOWERED_CHESTPLATE) ||
                player.method_6118(class_1304.field_6174).method_31574(ModItems.EMPOWERED_ELYTRA_CHESTPLATE);
        return hasBaseArmor && hasValidChestplate;
    }
    /**
     * Fraction of health lost, from 0 at full health upward; with max 1000 and current 250 it
     * returns 0.75.
     */
    private float getMissingHealthPercentage() {
        float maxHealth = this.method_6063();
        float currentHealth = this.method_6032();
        return (maxHealth - currentHealth) / maxHealth;
    }

    /**
     * Status 102 is broadcast first, so every player melee hit plays the sonic-boom animation
     * whatever branch follows.
     */
    @Override
    public boolean method_6121(class_3218 world, class_1297 target) {
        if (target instanceof class_1657 player) {

            float baseDamage = (float)this.method_45325(class_5134.field_23721);
            world.method_8421(this, (byte)102);
            this.method_5783(WARDEN_ATTACK_SOUND, 1.5f, 1.0f);
            class_1282 baseSource = world.method_48963().method_48812(this);
            // Without the full set the player takes an amount far beyond any normal health and the
            // method returns at once.
            if (!isWearingFullEmpoweredArmor(player)) {
                player.method_64397(world, baseSource, 10000000);
                this.method_5783(WARDEN_ATTACK_SOUND, 1.5f, 1.0f);
                return true;
            }
            //Berserk Mode Hit for first 1/2 health
            else if (this.method_6032() > (this.method_6063() / 2f)) {

                // A player whose id key is in this map gets only the inherited attack, with no
                // berserk scaling.
                if(SculkInfectionEffect.TRAPPED_INVENTORIES.containsKey(target.method_5667())) {
                    return super.method_6121(world, target);
                }
                else {
                    // At 70% health the missing fraction is 0.3, so the hit deals 1.3 times the
                    // attack-damage attribute.
                    float berserkMultiplier = 1.0f + getMissingHealthPercentage();
                    float finalDamage = baseDamage * berserkMultiplier;
                    if (player.method_6059(class_1294.field_5907)) {
                        // The effect's amplifier plus one is compared; at 5 or more the effect is
                        // replaced with amplifier 3 and its remaining duration, capping it before
                        // the hit lands.
                        int amplifier = player.method_6112(class_1294.field_5907).method_5578() + 1;
                        if (amplifier >= 5) {
                            int EffectDuration = player.method_6112(class_1294.field_5907).method_5584();
                            player.method_6016(class_1294.field_5907);
                            player.method_6092(new class_1293(class_1294.field_5907, EffectDuration, 3, false, false, false));
                            return player.method_64397(world, baseSource, finalDamage);
                        } else {
                            return player.method_64397(world, baseSource, finalDamage);
                        }
                    }
                }
            }

            //Super Berserk Mode Hit for below 1/2 health
            else if(this.method_6032() < (this.method_6063() / 2.0f)) {
                // Below half health the same scaling is doubled: at 30% health the multiplier is
                // 1.7, so the hit is 3.4 times base damage.
                world.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_38064, class_3419.field_15251, 2.0f, 0.5f);
                float berserkMultiplier = 1.0f + getMissingHealthPercentage();
                float StageDamage = baseDamage * berserkMultiplier;
                float finalDamage = StageDamage * 2;
                if (player.method_6059(class_1294.field_5907)) {
                    int amplifier = player.method_6112(class_1294.field_5907).method_5578() + 1;
                    if (amplifier >= 5) {
                        int EffectDuration = player.method_6112(class_1294.field_5907).method_5584();
                        player.method_6016(class_1294.field_5907);
                        player.method_6092(new class_1293(class_1294.field_5907, EffectDuration, 3, false, false, false));
                        return player.method_64397(world, baseSource, finalDamage);
                    } else {
                        return player.method_64397(world, baseSource, finalDamage);
                    }
                }
                if (target instanceof class_3222 serverPlayer) {
                    serverPlayer.field_13987.method_14364(new class_2743(target));
                }
            }
        }
        return super.method_6121(world, target);
    }
    @Override
    public boolean method_17326() {
        return true;
    }

    @Override
    public boolean method_5947(){
        return true;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // This runs once per boss. hpInitialized, saved with the boss, is what stops the difficulty
        // scaling from repeating every tick or on every reload.
        if (!this.method_73183().method_8608() && !hpInitialized) {
            class_1324 maxHealthAttr = this.method_5996(class_5134.field_23716);

            if (maxHealthAttr != null) {
                // One difficulty doubles the configured health and another triples it; every other
                // difficulty keeps it, so a config value of 500 gives 1000 or 1500.
                class_1267 difficulty = this.method_73183().method_8407();
                double targetHP = ConfigManager.INSTANCE.empoweredBossMaxHealth;
                double targetHPfinal = 0;
                if (difficulty == class_1267.field_5802) {
                     targetHPfinal =  targetHP * 2;
                } else if (difficulty == class_1267.field_5807) {
                    targetHPfinal =  targetHP * 3;
                } else {
                    targetHPfinal =  targetHP;
                }

                    // Setting the attribute base replaces the 100000 given in the attribute
                    // builder, and health is then refilled to the new maximum.
                    maxHealthAttr.method_6192(targetHPfinal);
                    this.method_6033((float) targetHPfinal);
                    hpInitialized = true;
            }
        }
    }
    /**
     * Writing the flag lets a reloaded boss keep its scaled health instead of being rescaled and
     * healed.
     */
    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        view.method_71472("hpInitialized", hpInitialized);
    }

    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        // Data without the key reads as false, so such a boss is scaled again on its next server
        // tick.
        hpInitialized = view.method_71433("hpInitialized", false);
    }
    /**
     * Max health here is only a start value that the first server tick overwrites; attack damage
     * is read from config when these attributes are built.
     */
    public static class_5132.class_5133 createBossAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 100000)
                .method_26868(class_5134.field_23719, 0.30D)
                .method_26868(class_5134.field_23721, ConfigManager.INSTANCE.empoweredBossAttackDamage)
                .method_26868(class_5134.field_23718, 1.0D)
                .method_26868(class_5134.field_23717, 40)
                .method_26868(class_5134.field_51579, 0)
                .method_26868(class_5134.field_47760, 2);
    }
    @Override
    protected void method_16077(class_3218 world, class_1282 damageSource, boolean causedByPlayer) {
        super.method_16077(world, damageSource, causedByPlayer);
        // One random float per death gives a 5% chance of the mace with its sound and particles;
        // otherwise the alternative list is used.
        if (this.field_5974.method_43057() < 0.05f) {
            class_1799 legendaryMace = new class_1799(ModItems.EMPOWERED_MACE);
            this.method_5775(world, legendaryMace);
            world.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_15195, class_3419.field_15248, 2.0f, 1.0f);
            world.method_65096(class_2398.field_11220, this.method_23317(), this.method_23318() + 1.0, this.method_23321(), 50, 0.5, 0.5, 0.5, 0.15);

        }
        else {
            List<String> rawDropsList = ConfigManager.INSTANCE.alternativeBossDrops;

            if (rawDropsList != null && !rawDropsList.isEmpty()) {
                List<String> filteredDropsList = new ArrayList<>();
                String forbiddenMaceId = "seldenix:empowered_mace";

                // Null entries are skipped, and an entry equal to the mace id after trimming and
                // lowercasing is swapped for a poisonous potato so the list can't bypass the 5%
                // roll.
                for (String itemId : rawDropsList) {
                    if (itemId == null) continue;

                    String normalizedId = itemId.trim().toLowerCase();

                    if (!normalizedId.equals(forbiddenMaceId)) {
                        // The untrimmed original string is kept, so normalizing only affects the
                        // comparison.
                        filteredDropsList.add(itemId);
                    } else {
                        String replacementPotato = "minecraft:poisonous_potato";
                        filteredDropsList.add(replacementPotato);
                    }
                }

                if (!filteredDropsList.isEmpty()) {
                    // Every entry, swapped potatoes included, has the same chance of being picked.
                    int randomIndex = this.field_5974.method_43048(filteredDropsList.size());
                    String chosenItemId = filteredDropsList.get(randomIndex);

                    class_2960 id = class_2960.method_12829(chosenItemId);
                    // An id that fails to parse gives null and drops nothing; a lookup that
                    // returns the excluded item constant also drops nothing.
                    if (id != null) {
                        class_1792 dropItem = class_7923.field_41178.method_63535(id);
                        if (dropItem != class_1802.field_8162) {
                            class_1799 alternativeDropStack = new class_1799(dropItem);
                            this.method_5775(world, alternativeDropStack);
                        }
                    }
                }
            }
            world.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_15197, class_3419.field_15248, 1.5f, 1.2f);
        }
        // Cleared on every call, whichever drop branch ran.
        BossPortal.isBossActive = false;
    }

    @Override
    protected void method_5958(class_3218 world) {
        super.method_5958(world);

        this.bossBar.method_5408((float)(this.method_6032() / this.method_45325(class_5134.field_23716)));

        // With a target and below half health, the boss roars every 140 ticks of age, sending
        // status 101 so clients play the roar animation.
        if (this.method_5968() != null && this.method_6032() < (this.method_6063() / 2f) && this.field_6012 % 140 == 0) {

            world.method_8421(this, (byte)101);
            this.method_5783(class_3417.field_38075, 3.0f, 0.5f);

        }

        class_1309 target = this.method_5968();
        if (target != null && target.method_5805()) {
            // Farther than 3 blocks (9 squared) the boss paths to the living target at speed 1.25;
            // within that range navigation stops so the attack goal can work.
            double distanceSq = this.method_5858(target);
            if (distanceSq > 9.0) {
                this.method_5942().method_6335(target, 1.25);
            } else {
                this.method_5942().method_6340();
            }
        }
    }
    @Override
    public void method_5711(byte status) {
        // Client side of the status bytes: 101 starts the roar state, 102 the sonic-boom state,
        // and all other bytes go to the inherited handling.
        if (status == 101) {
            this.roaringAnimationState.method_41322(this.field_6012);
        } else if (status == 102) {
            this.sonicBoomAnimationState.method_41322(this.field_6012);
        } else {
            super.method_5711(status);
        }
    }
    @Override
    public void method_5837(class_3222 player) {
        super.method_5837(player);
        // Paired with the removal below so the bar is shown only to players currently tracking the
        // boss.
        this.bossBar.method_14088(player);
    }

    @Override
    public void method_5742(class_3222 player) {
        super.method_5742(player);
        this.bossBar.method_14089(player);
    }
    /**
     * Public entry point for a magic-source hit on one player, followed by knockback along the
     * horizontal offset between boss and player.
     */
    public void executeSonicBoomAttack(class_3218 world, class_1657 targetPlayer) {
        world.method_8421(this, (byte)102);
        this.method_5783(class_3417.field_38830, 3.0F, 1.0F);
        class_1282 magicSource = world.method_48963().method_48831();
        // Without the full armor set the hit is 1000; with it the base is 10 before any effect
        // scaling.
        float damageAmount = isWearingFullEmpoweredArmor(targetPlayer) ? 10.0F : 1000.0F;
        if (isWearingFullEmpoweredArmor(targetPlayer) && targetPlayer.method_6059(class_1294.field_5907)) {
            class_1293 effectInstance = targetPlayer.method_6112(class_1294.field_5907);
            if (effectInstance != null) {
                int amplifier = effectInstance.method_5578() + 1;
                // At amplifier plus one of 5 the divisor below would reach zero, so the raw 10 is
                // dealt and the method returns without knockback.
                if (amplifier >= 5) {
                    targetPlayer.method_64397(world, magicSource, damageAmount);
                    return;
                }
                // Lower levels raise the damage: level 1 gives 10 / 0.8 = 12.5 and level 4 gives
                // 10 / 0.2 = 50.
                damageAmount = damageAmount / (1.0F - 0.20F * amplifier);
            }
        }
        targetPlayer.method_64397(world, magicSource, damageAmount);
        double dx = targetPlayer.method_23317() - this.method_23317();
        double dz = targetPlayer.method_23321() - this.method_23321();
        // Strength 1.5 is passed with the negated horizontal offset from boss to player.
        targetPlayer.method_6005(1.5, -dx, -dz);
    }

    /**
     * Periodically drops four minions above the boss's target, using its own cooldown counter.
     */
    private static class BossSummonMinionsGoal extends class_1352 {
        private final EmpoweredBossEntity boss;
        private int cooldown = 100;

        public BossSummonMinionsGoal(EmpoweredBossEntity boss) {
            this.boss = boss;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            // The cooldown only falls when the start check is polled, one step per check, so the
            // first summon needs 100 checks.
            if (cooldown > 0) {
                cooldown--;
                return false;
            }
            return boss.method_5968() != null && boss.method_5968().method_5805();
        }

        @Override
        public void method_6269() {
            // Reset to 400 as the goal starts, before the spawn loop runs.
            cooldown = 400;
            class_1937 world = boss.method_73183();
            class_1309 target = boss.method_5968();

            if (!world.method_8608() && world instanceof class_3218 serverWorld && target != null) {
                if (boss.roaringAnimationState != null) {
                    serverWorld.method_8421(boss, (byte)101);
                }
                serverWorld.method_43128(null, boss.method_23317(), boss.method_23318(), boss.method_23321(), class_3417.field_14792, class_3419.field_15251, 1.5f, 0.5f);
                for (int i = 0; i < 4; i++) {
                    // Each minion lands within 4 blocks of the target on both horizontal axes and
                    // 5 blocks above it, and is given the target.
                    double mx = target.method_23317() + (boss.method_59922().method_43058() - 0.5) * 8.0;
                    double mz = target.method_23321() + (boss.method_59922().method_43058() - 0.5) * 8.0;
                    double my = target.method_23318() + 5.0;
                    class_2338 minionSpawnPos = class_2338.method_49637(mx, my, mz);
                    EmpoweredMinionEntity minion = ModEntities.EMPOWERED_BOSS_MINION.method_47821(serverWorld, minionSpawnPos, class_3730.field_16461);
                    if (minion != null) {
                        minion.method_5980(target);
                        serverWorld.method_65096(class_2398.field_38002, mx, my, mz, 10, 0.2, 0.2, 0.2, 0.02);
                    }
                }
            }

        }
    }
    /**
     * Main combat goal: it counts down its cooldowns each tick and picks one attack by squared
     * distance and random rolls.
     */
    private static class EmpoweredBossAttackGoal extends class_1352 {
        private final EmpoweredBossEntity boss;
        private int attackCooldown = 0;
        private int minionCooldown = 100;
        private float getMissingHealthPercentage() {
            float maxHealth = boss.method_6063();
            float currentHealth = boss.method_6032();
            return (maxHealth - currentHealth) / maxHealth;
        }
        public EmpoweredBossAttackGoal(EmpoweredBossEntity boss) {
            this.boss = boss;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }
        /**
         * Runs only while the target is a living player, which makes the cast in the tick method
         * hold for as long as the goal runs.
         */
        @Override
        public boolean method_6264() {
            class_1309 target = boss.method_5968();
            return target instanceof class_1657 && target.method_5805();
        }
        @Override
        public void method_6269() {
            this.attackCooldown = 0;
        }
        @Override
        public void method_6268() {
            class_1309 target = boss.method_5968();
            if (target == null) return;
            class_1657 player = (class_1657) target;
            boss.method_5988().method_6226(player, 30.0f, 30.0f);
            boss.method_6057(player);
            double distanceSq = boss.method_5858(player);
            if (attackCooldown > 0) {
                attackCooldown--;
            }
            // The minion cooldown only decreases in the mod's empowered dimension, so outside it
            // this goal never summons.
            if(minionCooldown > 0 && boss.method_73183().method_27983() == SeldeNix.EMPOWERED_DIMENSION_KEY) {
                minionCooldown--;
            }
            // Minion summon
            if(minionCooldown <=0 && boss.method_73183() instanceof class_3218 serverWorld) {
                // Reset first so the summon happens at most once per 400 counted ticks.
                minionCooldown = 400;
                    serverWorld.method_43128(null, boss.method_23317(), boss.method_23318(), boss.method_23321(), class_3417.field_14792, class_3419.field_15251, 1.5f, 0.5f);
                    serverWorld.method_8421(boss, (byte)102);
                    int summonCount = 4;
                    for (int i = 0; i < summonCount; i++) {
                        double mx = target.method_23317() + (boss.method_59922().method_43058() - 0.5) * 2.0;
                        double mz = target.method_23321() + (boss.method_59922().method_43058() - 0.5) * 2.0;
                        double my = target.method_23318() + 5.0;
                        // Spawning 5 blocks above is moved to 5 below once that height reaches 99:
                        // a target at y 96 would get 101, so minions appear at 91.
                        if(my >= 99){
                            my = target.method_23318() -5;
                        }
                        class_2338 minionSpawnPos = class_2338.method_49637(mx, my, mz);
                        EmpoweredMinionEntity minion = ModEntities.EMPOWERED_BOSS_MINION.method_47821(serverWorld, minionSpawnPos, class_3730.field_16461);
                        if (minion != null) {
                            minion.method_18395(player);
                            minion.method_5980(target);
                            serverWorld.method_65096(class_2398.field_38002, mx, my, mz, 10, 0.2, 0.2, 0.2, 0.02);
                        }
                    }
            }

            if (attackCooldown == 0 && boss.method_73183() instanceof class_3218 serverWorld) {
                //Standard Attack
                if (distanceSq <= 16.0) {
                    // Melee within 4 blocks (16 squared) goes through the boss's attack method and
                    // takes priority over every other branch.
                    boss.method_6121(serverWorld, target);
                    attackCooldown = 20;
                }
                // AOE Lightning Attack
                else if (distanceSq > 225.0 && distanceSq <= 625.0 && boss.method_59922().method_43048(3) == 0) {

                    // The branches are checked in order with rolls made only when the range
                    // matches: at a squared distance of 300 lightning has a 1 in 3 chance, and
                    // when it misses the sonic beam fires.
                    attackCooldown = 100;
                    int lightningStrikes = 0;
                    // Fifteen entities of this type are spawned on the target's block position in
                    // one tick.
                    while(lightningStrikes < 15) {
                        class_1299.field_6112.method_47821(serverWorld, target.method_24515(), class_3730.field_16461);
                        lightningStrikes++;
                    }
                    serverWorld.method_8421(boss, (byte)102);
                }
                // Sculk Infection AOE
                else if (distanceSq >= 16.0 && distanceSq <= 144.0 && boss.method_59922().method_43048(4) == 0) {
                    // Squared distance 16 is already taken by melee, so this branch is reached
                    // only from just past 4 blocks to 12 blocks.
                    attackCooldown = 80;
                    serverWorld.method_8421(boss, (byte)101);
                    executeSculkInfectionAttack(serverWorld, player);
                }
                // Teleport shenanigans
                else if (distanceSq > 100.0 && distanceSq <= 225.0 && boss.method_59922().method_43048(4) == 0) {
                    attackCooldown = 60;
                    serverWorld.method_8421(boss, (byte)101);
                    // The boss moves 1.5 blocks opposite the player's facing vector at the
                    // player's height, with a sound at both the old and the new spot.
                    double tpX = player.method_23317() - player.method_5828(1.0f).field_1352 * 1.5;
                    double tpZ = player.method_23321() - player.method_5828(1.0f).field_1350 * 1.5;
                    double tpY = player.method_23318();
                    serverWorld.method_43128(null, boss.method_23317(), boss.method_23318(), boss.method_23321(), class_3417.field_14879, class_3419.field_15251, 1.5f, 1.0f);
                    boss.method_24203(tpX, tpY, tpZ);
                    serverWorld.method_43128(null, tpX, tpY, tpZ, class_3417.field_14879, class_3419.field_15251, 1.5f, 1.0f);
                }
                //Sonic Beam Attack
                else if (distanceSq > 150.0 && distanceSq <= 400.0) {
                    // At squared distance 130 no branch may fire, since the beam needs more than
                    // 150; the cooldown stays 0 and the choice is rolled again next tick.
                    attackCooldown = 140;
                    executeExplosiveSonicBeam(serverWorld, player);
                }
            }
        }

        /**
         * Stacks the sculk infection effect, scaling its added duration with both the current
         * stack and the boss's lost health.
         */
        private void executeSculkInfectionAttack(class_3218 serverWorld, class_1657 player) {
            serverWorld.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_28081, class_3419.field_15251, 1.5f, 1.2f);
            serverWorld.method_43128(null, boss.method_23317(), boss.method_23318(), boss.method_23321(), class_3417.field_38075, class_3419.field_15251, 1.0f, 1.0f);

            class_1293 activeEffect = player.method_6112(ModEffects.SCULK_INFECTION);
            int currentAmplifier = 0;
            int currentDuration = 0;

            // An existing effect raises the new amplifier by one and its remaining duration is
            // carried over.
            if (activeEffect != null) {
                currentAmplifier = activeEffect.method_5578() + 1;
                currentDuration = activeEffect.method_5584();
            }
            // The lost-health fraction is rounded to tenths: 0.3 gives 3 and full health gives 0.
            int MissingHealthMultiplier = Math.round(getMissingHealthPercentage() * 10.0f);

            // A first hit at 70% health lasts 600 * 1 * 3 = 1800 ticks at amplifier 0; at full
            // health the result is only the remaining duration.
            player.method_6092(new class_1293(
                    ModEffects.SCULK_INFECTION,
                    600*(currentAmplifier + 1)*(MissingHealthMultiplier) + currentDuration,
                    currentAmplifier,
                    false, true, true
            ));

            // Fifteen particles scatter within half a block of the player, and status 102 is sent
            // on each pass, fifteen times per call.
            for (int i = 0; i < 15; i++) {

                double offsetX = (boss.method_59922().method_43058() - 0.5) * 1.0;
                double offsetZ = (boss.method_59922().method_43058() - 0.5) * 1.0;

                serverWorld.method_65096(class_2398.field_38002,
                        player.method_23317() + offsetX,
                        player.method_23318() ,
                        player.method_23321() + offsetZ,
                        1, 0.0, 0.1, 0.0, 0.02);
                serverWorld.method_8421(boss, (byte)102);
            }
        }
        /**
         * Casts a beam up to 48 blocks toward the target, and every block-sized step can hurt the
         * target and explode.
         */
        private void executeExplosiveSonicBeam(class_3218 serverWorld, class_1657 target) {
            class_243 startPos = boss.method_33571();
            class_243 direction = target.method_33571().method_1020(startPos).method_1029();
            class_243 endPos = startPos.method_1019(direction.method_1021(48.0));

            // The ray stops at the first block hit; a miss leaves the beam at its full 48-block
            // end.
            class_3965 hitResult = serverWorld.method_17742(new class_3959(
                    startPos, endPos,
                    class_3959.class_3960.field_17558,
                    class_3959.class_242.field_1348,
                    boss
            ));

            class_243 finalImpactPos = (hitResult.method_17783() == class_239.class_240.field_1333) ? endPos : hitResult.method_17784();

            double distance = startPos.method_1022(finalImpactPos);
            // One step per whole block of length: a 20-block beam gives 20 steps, and a length
            // under 1 gives none and does nothing.
            int particleCount = (int) distance;

            for (int i = 0; i < particleCount; i++) {
                double percent = (double) i / particleCount;
                class_243 particlePos = startPos.method_35590(finalImpactPos, percent);
                serverWorld.method_65096(class_2398.field_38908,
                        particlePos.field_1352, particlePos.field_1351, particlePos.field_1350,
                        1, 0, 0, 0, 0);
                serverWorld.method_43128(null, boss.method_23317(), boss.method_23318(), boss.method_23321(), class_3417.field_38830, class_3419.field_15251, 3.0f, 1.0f);
                serverWorld.method_60511(null, particlePos.field_1352, particlePos.field_1351, particlePos.field_1350, class_3417.field_15152, class_3419.field_15251, 1.5f, 1.2f);
                // While the boss can see the target, each step deals 10 damage, so the target can
                // be hit once per step.
                if (boss.method_6057(target)) {
                    target.method_64397(serverWorld, serverWorld.method_48963().method_48821(boss), 10.0f);
                    // Scaling by 0 drops the beam direction, leaving only 0.6 straight up, given on
                    // the first step alone.
                    class_243 knockback = direction.method_1021(0.0).method_1031(0, i == 0 ? 0.6 : 0.0, 0);
                    target.method_18799(target.method_18798().method_1019(knockback));
                    target.field_64356 = true;
                    if (target instanceof class_3222 serverPlayer) {
                        serverPlayer.field_13987.method_14364(new class_2743(target));
                    }

                }
                // Explosion power is 2.5 times one plus the lost fraction, so at half health each
                // step explodes with power 3.75.
                float MissingHealth = (1.0f + getMissingHealthPercentage());
                float explosionpower = 2.5f;
                float finalexplosionpower = explosionpower * MissingHealth;
                serverWorld.method_55117(
                        boss,
                        null,
                        null,
                        particlePos.field_1352, particlePos.field_1351, particlePos.field_1350,
                        finalexplosionpower,
                        true,
                        class_1937.class_7867.field_40890
                );
            }
        }
    }
}

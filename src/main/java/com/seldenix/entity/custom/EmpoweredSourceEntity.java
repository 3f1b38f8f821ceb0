/*
 * A hostile boss mob that shows a boss bar, fights with its own set of goals, and takes damage
 * only from nearby, visible players who hold certain melee weapons. Its melee damage and the power
 * of its beam explosions grow with the fraction of health it has lost, and a player not wearing a
 * full set of the listed armor is struck for 100000 damage. The offhand-lock goal adds a player's
 * UUID to the static LOCKED_OFFHAND_PLAYERS set. The tick then keeps that player's offhand empty
 * while they are the target, and dropping loot clears the set for every player. Entity status
 * bytes 101 and 102 start the roar and sonic-boom animations on clients.
 */
package com.seldenix.entity.custom;

import com.seldenix.Items.ModItems;
import com.seldenix.config.ConfigManager;
import com.seldenix.enchants.ModEnchant;

import java.util.EnumSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_124;
import net.minecraft.class_1259;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7094;
import net.minecraft.class_7924;
import net.minecraft.class_8103;
import net.minecraft.class_8111;

public class EmpoweredSourceEntity extends class_1588 {


    /**
     * Started on the client by status bytes, and for roaring also on each client tick; the two
     * beam goals also start the roar on the server-side copy.
     */
    public final class_7094 roaringAnimationState = new class_7094();
    public final class_7094 sonicBoomAnimationState = new class_7094();
    /**
     * Static, so one set serves every instance of this boss; a UUID stays in it until any instance
     * drops its loot, which clears the whole set.
     */
    public static final Set<UUID> LOCKED_OFFHAND_PLAYERS = ConcurrentHashMap.newKeySet();
    /**
     * Players join this bar when they start tracking the entity and leave when they stop; dropping
     * loot removes everyone.
     */
    private final class_3213 bossBar;

    public EmpoweredSourceEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        this.bossBar = new class_3213(this.method_5476(), class_1259.class_1260.field_5782, class_1259.class_1261.field_5795);
        this.bossBar.method_5406(true);
    }



    @Override
    protected void method_5958(class_3218 world) {
        super.method_5958(world);

        // Progress is health divided by the max-health attribute, so 150 of 300 fills half the
        // bar.
        bossBar.method_5408((float) (this.method_6032() / this.method_45325(class_5134.field_23716)));

        // Below half health and with a target, the server sends status 101 every 140 ticks of age
        // so clients start the roar, and a low-pitched sound plays.
        if (this.method_5968() != null && this.method_6032() < this.method_6063() / 2.0F && this.field_6012 % 140 == 0) {

            world.method_8421(this, (byte) 101);
            this.method_5783(class_3417.field_38075, 3.0F, 0.5F);

        }
        class_1309 target = this.method_5968();
        if (target != null && target.method_5805()) {
            double distanceSq = this.method_5858(target);

            // The boss chases at speed 1.25 while farther than 3 blocks (9 squared) and stops
            // pathing once inside that range.
            if (distanceSq > 9.0) {
                this.method_5942().method_6335(target, 1.25);
            } else {
                this.method_5942().method_6340();
            }
        }
    }

    @Override
    public void method_5837(class_3222 player) {
        super.method_5837(player);
        bossBar.method_14088(player);
    }

    @Override
    public void method_5742(class_3222 player) {
        super.method_5742(player);
        bossBar.method_14089(player);
    }

    /**
     * Lower numbers win when goals compete for the same controls; the offhand-lock goal claims no
     * controls, so it can run alongside the others.
     */
    protected void method_5959() {

        this.field_6201.method_6277(1, new class_1347(this));

        this.field_6201.method_6277(2, new AggressiveTeleportGoal(this));

        this.field_6201.method_6277(3, new SourceMeleeAttackGoal(this, 1.25D, true));

        this.field_6201.method_6277(4, new ExplosiveBeamGoal(this));

        this.field_6201.method_6277(5, new OffhandLockBeamGoal(this));

        this.field_6201.method_6277(6, new class_1394(this, 1.0D));

        this.field_6201.method_6277(7, new class_1376(this));

        // The boss first retaliates against whatever hurt it, then looks for players to target.
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400(this, class_1657.class, true));
    }
    @Override
    public void method_5773() {
        // A locked player's offhand is emptied again every tick while they are the target
        if (!this.method_73183().method_8608() && this.method_5968() instanceof class_1657 target) {

            // Only a player the offhand goal has locked is affected; the stack goes into the main
            // inventory, or is dropped on the ground if it doesn't fit, rather than being deleted.
            if (LOCKED_OFFHAND_PLAYERS.contains(target.method_5667())) {
                class_1268 hand = class_1268.field_5810;
                class_1799 handStack = target.method_5998(hand);
                if (!handStack.method_7960()) {
                    target.method_6122(hand, class_1799.field_8037);
                    if (!target.method_31548().method_7394(handStack)) {
                        target.method_7328(handStack, false);
                    }
                    target.method_31548().method_5431();
                }
            }
        }

        // The base tick runs after the offhand check; on the client the roar state is started
        // again on any tick where it is not already running.
        super.method_5773();
        if (this.method_73183().method_8608()) {
            this.roaringAnimationState.method_41322(this.field_6012);
        }
    }

    /**
     * Fraction of health lost, from 0 at full health to just under 1 near death; with max 400 and
     * current 100 it returns 0.75. A max health of zero would divide by zero.
     */
    private float getMissingHealthPercentage() {
        float maxHealth = this.method_6063();
        float currentHealth = this.method_6032();
        return (maxHealth - currentHealth) / maxHealth;

    }

    /**
     * Player targets take a separately computed hit first, and the superclass attack then runs for
     * every target, player or not.
     */
    @Override
    public boolean method_6121(class_3218 world, class_1297 target) {
        if (target instanceof class_1657 player) {
            world.method_8421(this, (byte) 102);
            // Example: max 400 and current 100 give 12 × 1.75 = 21, and being under half health
            // multiplies by 1.75 again to 36.75.
            float damagemultiplier = 1.0F + getMissingHealthPercentage();
            float basedamage = 12.0F;
            float finaldamage = basedamage * damagemultiplier;

            if (this.method_6032() < this.method_6063() / 2.0F) {
                finaldamage *= 1.75F;
            }

            // Without all four pieces the player takes 100000, far beyond normal health; with
            // them, the scaled damage applies and a quieter, higher-pitched sound plays.
            if (isWearingFullNetheriteOrEmpoweredArmor(player)) {

                player.method_64397(world, world.method_48963().method_48812(this), finaldamage);

                world.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_38064, class_3419.field_15251, 1.5F, 0.6F);
            } else {

                player.method_64397(world, world.method_48963().method_48812(this), 100000.0F);
                world.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_38064, class_3419.field_15251, 2.0F, 0.5F);
            }
        }
        return super.method_6121(world, target);
    }

    /**
     * Each slot passes with the listed vanilla item or the matching empowered piece, and the chest
     * slot also accepts the empowered elytra chestplate; one empty or different slot fails the
     * whole check.
     */
    private boolean isWearingFullNetheriteOrEmpoweredArmor(class_1657 player) {

        boolean hasBaseHelmet = player.method_6118(class_1304.field_6169).method_31574(class_1802.field_22027) ||
                player.method_6118(class_1304.field_6169).method_31574(ModItems.EMPOWERED_HELMET);

        boolean hasBaseChestPlate = player.method_6118(class_1304.field_6174).method_31574(class_1802.field_22028) ||
                player.method_6118(class_1304.field_6174).method_31574(ModItems.EMPOWERED_CHESTPLATE) || player.method_6118(class_1304.field_6174).method_31574(ModItems.EMPOWERED_ELYTRA_CHESTPLATE);

        boolean hasBaseLeggings = player.method_6118(class_1304.field_6172).method_31574(class_1802.field_22029) ||
                player.method_6118(class_1304.field_6172).method_31574(ModItems.EMPOWERED_LEGGINGS);

        boolean hasBaseBoots = player.method_6118(class_1304.field_6166).method_31574(class_1802.field_22030) ||
                player.method_6118(class_1304.field_6166).method_31574(ModItems.EMPOWERED_BOOTS);

        return hasBaseHelmet && hasBaseChestPlate && hasBaseLeggings && hasBaseBoots;
    }

    @Override
    public boolean method_17326() {
        return true;
    }

    @Override
    public boolean method_5947() {
        return true;
    }

    /**
     * Each locked player still found in this world hears a sound. The shared set is then emptied,
     * which also releases players locked by other instances. The boss bar is cleared and one
     * upgrade template drops.
     */
    @Override
    protected void method_16077(class_3218 world, class_1282 damageSource, boolean causedByPlayer) {
        super.method_16077(world, damageSource, causedByPlayer);

        for (UUID uuid : LOCKED_OFFHAND_PLAYERS) {
            class_1657 p = world.method_18470(uuid);
            if (p != null) {

                world.method_43128(null, p.method_23317(), p.method_23318(), p.method_23321(), class_3417.field_19344, class_3419.field_15248, 1.5F, 1.2F);
            }
        }
        LOCKED_OFFHAND_PLAYERS.clear();
        bossBar.method_14094();
        class_1799 template = new class_1799(ModItems.EMPOWERED_UPGRADE_TEMPLATE);
        this.method_5775(world, template);
    }

    /**
     * Max health and attack damage are read from ConfigManager when this builder is called; the
     * other attributes are fixed values.
     */
    public static class_5132.class_5133 createSourceAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, ConfigManager.INSTANCE.empoweredSourceMaxHealth)
                .method_26868(class_5134.field_23719, 0.3)
                .method_26868(class_5134.field_23721, ConfigManager.INSTANCE.empoweredSourceAttackDamage)
                .method_26868(class_5134.field_23724, 12.0)
                .method_26868(class_5134.field_51580, 10.0)
                .method_26868(class_5134.field_23717, 40.0);
    }

    /**
     * Checks run in order, and any failure returns false with no damage: several damage types and
     * sources are refused outright, and anything lacking the one required tag plays a sound and is
     * refused. After that, only a player attacker within 10 blocks, whom this entity can see and
     * who holds an accepted main-hand item, gets through. Any other attacker falls through to
     * false.
     */
    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (source.method_48789(class_8103.field_42246)) {
            return false;
        }

        if (source.method_48789(class_8103.field_42249)) {
            return false;
        }
        if (source.method_48789(class_8103.field_42241)) {
            return false;
        }

        if (source.method_49708(class_8111.field_42345)) {
            return false;
        }
        if (source.method_49708(class_8111.field_42342)) {
            return false;
        }
        if (source.method_48789(class_8103.field_42247)) {
            return false;
        }

        if (source.method_49708(class_8111.field_42340)) {
            return false;
        }

        if (!source.method_48789(class_8103.field_50104)) {
            this.method_5783(class_3417.field_14785, 0.3F, 2.0F);
            return false;
        }

        if (source.method_5529() instanceof class_1657 player) {
            double distanceToPlayer = this.method_5739(player);

            if (distanceToPlayer > 10.0) {
                this.method_5783(class_3417.field_14785, 0.5F, 1.5F);
                return false;
            }

            if (!this.method_5985().method_6369(player)) {
                this.method_5783(class_3417.field_14785, 0.5F, 1.5F);
                return false;
            }

            class_1799 heldItem =  player.method_5998(class_1268.field_5808);
            boolean isMeleeWeapon = true;


            // Below half health, class_1802.field_49814 and EMPOWERED_MACE are removed from the
            // accepted items.
            if (this.method_6032() < this.method_6063() / 2.0F) {
                isMeleeWeapon =  heldItem.method_31574(class_1802.field_22022) || heldItem.method_31574(class_1802.field_22025) || heldItem.method_31574(class_1802.field_63390) || heldItem.method_31574(ModItems.EMPOWERED_SWORD) || heldItem.method_31574(ModItems.EMPOWERED_AXE) ||heldItem.method_31574(ModItems.EMPOWERED_SPEAR);
            } else{
                isMeleeWeapon = heldItem.method_31574(class_1802.field_22022) || heldItem.method_31574(class_1802.field_22025) || heldItem.method_31574(class_1802.field_49814) || heldItem.method_31574(class_1802.field_63390) || heldItem.method_31574(ModItems.EMPOWERED_SWORD) || heldItem.method_31574(ModItems.EMPOWERED_AXE) || heldItem.method_31574(ModItems.EMPOWERED_SPEAR) || heldItem.method_31574(ModItems.EMPOWERED_MACE);
            }

            if (!isMeleeWeapon) {
                this.method_5783(class_3417.field_14785, 0.5F, 2.0F);
                return false;
            }
            // The hit is capped at the configured amount, then raised by 10% per level of
            // Empowered Slayer on the main-hand item; a cap of 20 with level 3 becomes 26.
            if (amount > ConfigManager.INSTANCE.empoweredSourceDamageTaken) {
                amount = ConfigManager.INSTANCE.empoweredSourceDamageTaken;
            }
            class_1799 weapon = player.method_6047();
            float level = class_1890.method_8225(world.method_30349().method_30530(class_7924.field_41265).method_46747(ModEnchant.EMPOWERED_SLAYER), weapon);
            float levelMultiplier = 1f + level / 10f;
            amount *= levelMultiplier;
            this.method_56078(class_3417.field_38069);
            System.out.println(amount);
            return super.method_64397(world, source, amount);
        }
        return false;
    }





    /**
     * Starts when the living target is at least 12 blocks away (144 squared). It then teleports
     * the boss to within one block of the target horizontally, at the target's height, with a
     * sound at both ends and particles where it arrives.
     */
    private static class AggressiveTeleportGoal extends class_1352 {
        private final EmpoweredSourceEntity source;

        public AggressiveTeleportGoal(EmpoweredSourceEntity source) {
            this.source = source;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        @Override
        public boolean method_6264() {
            class_1309 target = source.method_5968();
            if (target == null || !target.method_5805()) return false;
            return source.method_5858(target) >= 144.0;
        }

        @Override
        public void method_6269() {
            class_1937 world = source.method_73183();
            class_1309 target = source.method_5968();
            if (world.method_8608() || target == null) return;

            // Offsets span -1 to 1 block: a random value of 0.75 gives (0.75 - 0.5) × 2 = 0.5.
            double tx = target.method_23317() + (source.method_59922().method_43058() - 0.5) * 2.0;
            double tz = target.method_23321() + (source.method_59922().method_43058() - 0.5) * 2.0;
            double ty = target.method_23318();

            world.method_43128(null, source.method_23317(), source.method_23318(), source.method_23321(), class_3417.field_14879, class_3419.field_15251, 1.5F, 1.0F);
            source.method_6082(tx, ty, tz,true);
            world.method_43128(null, tx, ty, tz, class_3417.field_14879, class_3419.field_15251, 1.5F, 1.0F);

            if (world instanceof class_3218 serverWorld) {
                serverWorld.method_65096(class_2398.field_38002, tx, ty + 1.0, tz, 25, 0.5, 0.5, 0.5, 0.08);
            }
        }
    }


    /**
     * Replaces the parent's attack timing with its own 30-tick counter, which counts down on each
     * goal tick.
     */
    private static class SourceMeleeAttackGoal extends class_1366 {
        private final EmpoweredSourceEntity sourceBoss;
        private int localCooldown = 0;

        public SourceMeleeAttackGoal(EmpoweredSourceEntity sourceBoss, double speed, boolean pauseWhenMobIdle) {
            super(sourceBoss, speed, pauseWhenMobIdle);
            this.sourceBoss = sourceBoss;
        }

        @Override
        public void method_6268() {
            super.method_6268();
            if (localCooldown > 0) {
                localCooldown--;
            }
        }

        @Override
        protected void method_6288(class_1309 target) {
            // Hits only within 4 blocks (16 squared), but the 30-tick cooldown restarts whether or
            // not the target was in reach.
            if (localCooldown <= 0 && !sourceBoss.method_73183().method_8608()) {
                if (sourceBoss.method_5858(target) <= 16.0) {
                    class_3218 serverWorld = (class_3218) sourceBoss.method_73183();
                    sourceBoss.method_6121(serverWorld, target);
                }
                localCooldown = 30;
            }
        }
    }


    /**
     * The cooldown counts down inside the start check, so it counts checks rather than world
     * ticks; it begins at 100 and resets to 200 each time the goal starts.
     */
    private static class ExplosiveBeamGoal extends class_1352 {
        private final EmpoweredSourceEntity source;
        private int cooldown = 100;

        public ExplosiveBeamGoal(EmpoweredSourceEntity source) {
            this.source = source;
        }

        @Override
        public boolean method_6264() {
            if (cooldown > 0) { cooldown--; return false; }
            return source.method_5968() != null && source.method_5968().method_5805();
        }
        private float getMissingHealthPercentage() {
            float maxHealth = source.method_6063();
            float currentHealth = source.method_6032();
            return (maxHealth - currentHealth) / maxHealth;

        }
        @Override
        public void method_6269() {
            this.cooldown = 200;
            class_1937 world = source.method_73183();
            class_1309 target = source.method_5968();

            if (!world.method_8608() && target != null && world instanceof class_3218 sw) {
                // A target closer than about 5.5 blocks (30 squared) cancels the beam, but the 200
                // cooldown set above still applies.
                if (source.method_5858(target) < 30.0) return;
                source.roaringAnimationState.method_41322(source.field_6012);
                sw.method_43128(null, source.method_23317(), source.method_23318(), source.method_23321(), class_3417.field_38075, class_3419.field_15251, 1.5F, 0.5F);
                sw.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(), class_3417.field_14865, class_3419.field_15251, 1.5F, 0.6F);

                double targetX = target.method_23317();
                double targetZ = target.method_23321();
                double targetY = target.method_23318();

                int startY = 320;

                class_2338.class_2339 scanPos = new class_2338.class_2339(targetX, startY, targetZ);

                // Moves the scan position down from y 320 while the block is air and above the
                // world's bottom.
                while (scanPos.method_10264() > sw.method_31607() && sw.method_8320(scanPos).method_26215()) {
                    scanPos.method_10098(class_2350.field_11033);
                }

                // The beam reaches 10 blocks below the target
                int floorY = (int) (targetY - 10 + getMissingHealthPercentage());

                // One pass per block from 320 down to floorY inclusive. With the target at y 64
                // and half health lost, floorY = (int) 54.5 = 54, which gives 267 passes, each
                // with particles and an explosion, and a sound on every fifth y.
                for (int y = startY; y >= floorY; y--) {
                    sw.method_65096(class_2398.field_38908, targetX, y, targetZ, 1, 0, 0, 0, 0.0);
                    sw.method_65096(class_2398.field_49140, targetX, y, targetZ, 1, 0, 0, 0, 0.0);

                    if (y % 5 == 0) {
                        sw.method_43128(null, targetX, y, targetZ, class_3417.field_38830, class_3419.field_15251, 0.8F, 1.5F);
                    }

                    // Power is 5 at full health and rises toward 10 near death, for example 7.5 at
                    // half health lost; the explosion has no source entity and passes true for
                    // fire.
                    float basepower = 5.0F;
                    float powerMultiplier = 1f + getMissingHealthPercentage();
                    float finalpower = basepower * powerMultiplier;
                    sw.method_8537(null, targetX, y + 0.5, targetZ, finalpower, true, class_1937.class_7867.field_40889);

                    // This runs on every pass at the fixed floor position, so five particles
                    // gather there per pass.
                    sw.method_65096(class_2398.field_11221, targetX, floorY + 1.0, targetZ, 5, 0.2, 0.2, 0.2, 0.0);
                }
            }
        }
    }

    // Status 101 plays the roar animation, 102 the sonic boom animation
    @Override
    public void method_5711(byte status) {
        if (status == 101) {
            this.roaringAnimationState.method_41322(this.field_6012);
        } else if (status == 102) {
            this.sonicBoomAnimationState.method_41322(this.field_6012);
        } else {
            super.method_5711(status);
        }
    }

    /**
     * Claims no control flags, so it can run alongside the movement and attack goals. After an
     * initial 150 checks it fires on a living player target who is not already locked, then waits
     * 600 checks.
     */
    private static class OffhandLockBeamGoal extends class_1352 {
        private final EmpoweredSourceEntity source;
        private int cooldown = 150;

        public OffhandLockBeamGoal(EmpoweredSourceEntity source) {
            this.source = source;
            this.method_6265(EnumSet.noneOf(class_1352.class_4134.class));
        }

        @Override
        public boolean method_6264() {
            if (cooldown > 0) {
                cooldown--;
                return false;
            }
            class_1309 target = source.method_5968();
            return target instanceof class_1657 player &&
                    !LOCKED_OFFHAND_PLAYERS.contains(player.method_5667()) && target.method_5805();
        }

        @Override
        public void method_6269() {
            this.cooldown = 600;
            class_1937 world = source.method_73183();
            class_1309 target = source.method_5968();

            if (!world.method_8608() && target instanceof class_1657 player && world instanceof class_3218 sw) {


                source.roaringAnimationState.method_41322(source.field_6012);

                double px = player.method_23317();
                double py = player.method_23318();
                double pz = player.method_23321();

                // Five heights, from 0 to 2 in steps of 0.5, at four corners 0.8 blocks from the
                // player, making twenty particles.
                for (double offset = 0; offset <= 2.0; offset += 0.5) {
                    sw.method_65096(class_2398.field_49140, px - 0.8, py + offset, pz - 0.8, 1, 0, 0, 0, 0.0);
                    sw.method_65096(class_2398.field_49140, px + 0.8, py + offset, pz - 0.8, 1, 0, 0, 0, 0.0);
                    sw.method_65096(class_2398.field_49140, px - 0.8, py + offset, pz + 0.8, 1, 0, 0, 0, 0.0);
                    sw.method_65096(class_2398.field_49140, px + 0.8, py + offset, pz + 0.8, 1, 0, 0, 0, 0.0);
                }

                // A particle column from y 100 down to the player's feet; a player above y 100
                // gets none.
                for (int y = 100; y >= (int) py; y--) {
                    sw.method_65096(class_2398.field_38908, px, y, pz, 1, 0, 0, 0, 0.0);
                }

                sw.method_43128(null, px, py, pz, class_3417.field_38830, class_3419.field_15251, 2.0F, 0.5F);
                sw.method_43128(null, px, py, pz, class_3417.field_14931, class_3419.field_15251, 1.0F, 0.5F);

                class_1268 hand = class_1268.field_5810;
                class_1799 handStack = player.method_5998(hand);

                // Same move-out as in the tick: clear the slot, put the stack into the inventory,
                // then drop what does not fit.
                if (!handStack.method_7960()) {
                    player.method_6122(hand, class_1799.field_8037);
                    if (!player.method_31548().method_7394(handStack)) {
                        player.method_7328(handStack, false);
                    }
                    player.method_31548().method_5431();
                }

                // Adding the UUID makes the tick keep this player's offhand empty, and makes this
                // goal skip them until a loot drop clears the set.
                LOCKED_OFFHAND_PLAYERS.add(player.method_5667());

                // The true flag sends the text as an overlay message rather than a chat line.
                player.method_7353(class_2561.method_43470("§4The Empowered Source has scorched away your offhand! Your offhand is disabled!!§r")
                        .method_27692(class_124.field_1067).method_27692(class_124.field_1062), true);
            }
        }
    }
}

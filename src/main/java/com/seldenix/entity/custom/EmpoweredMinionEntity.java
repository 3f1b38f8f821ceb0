/*
 * A flying hostile mob that hovers at a capped height and fires arrows at its target in bursts.
 * The constructor installs a flight move control and turns gravity off, and method_5959 sets up
 * movement and targeting goals. The tick override nudges vertical velocity toward a height worked
 * out from the target. The ranged goal calls method_7105, which spawns arrows and keeps this
 * instance's two counters to allow eight shots followed by a four-second wait.
 */
package com.seldenix.entity.custom;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1331;
import net.minecraft.class_1347;
import net.minecraft.class_1376;
import net.minecraft.class_1381;
import net.minecraft.class_1395;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1588;
import net.minecraft.class_1603;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class EmpoweredMinionEntity extends class_1588 implements class_1603 {

    // Cooldown tracking
    private long nextAllowedShootTime = 0;
    /**
     * Counts shots since the last cooldown began and is reset to 0 on the eighth.
     */
    private int consecutiveShotsFired = 0;

    public EmpoweredMinionEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        // Flying movement
        this.field_6207 = new class_1331(this, 20, true);
        // With gravity off, vertical motion comes only from the flight control and the nudges in
        // method_5773.
        this.method_5875(true);
    }

    /**
     * Lower numbers win when goals compete. The ranged goal's 2 is its attack interval in ticks,
     * which paces calls to method_7105; the burst limit there adds its own pause on top.
     */
    @Override
    protected void method_5959() {
        // Priority 1
        this.field_6201.method_6277(1, new class_1347(this));

        // Priority 2: Ranged attack
        // Attack interval of 2, max range of 24 blocks.
        this.field_6201.method_6277(2, new class_1381(this, 1.25, 2, 24.0f));

        // Priority 3
        this.field_6201.method_6277(3, new class_1395(this, 1.0));

        // Priority 4
        this.field_6201.method_6277(4, new class_1376(this));

        // Target Selector
        this.field_6185.method_6277(1, new class_1399(this));
        // The true argument makes this target goal require line of sight to the player.
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    public boolean isFlier() {
        return true;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!this.method_73183().method_8608() && this.method_5805()) {
            if (this.method_5968() != null) {
                double targetY = this.method_5968().method_23318();
                // Worked example: a target at y 64 gives a desired height of 69, and a target at y
                // 80 gives the 70 ceiling. A minion at 60 with a target at 50 (desired 55) is
                // above the desired height but not above 70, so it reaches the last branch and
                // gets no nudge.
                double myY = this.method_23318();

                // Target Flight Level: Target Y + 5, but clamped at 70
                double desiredY = Math.min(targetY + 5.0, 70.0);

                // If we are below the desired height
                if (myY < desiredY) {
                    class_243 currentVel = this.method_18798();
                    // Adds to the current velocity instead of replacing it, so each tick spent
                    // below the desired height raises the climb rate by another 0.01.
                    this.method_18799(currentVel.method_1031(0, 0.01, 0));
                    // field_64356 is set whenever this tick changed the velocity and cleared
                    // otherwise, and every branch follows the same pattern.
                    this.field_64356 = true;

                } else if (myY > 70.0) {
                    class_243 currentVel = this.method_18798();
                    this.method_18799(currentVel.method_1031(0, -0.01, 0));
                    this.field_64356 = true;
                } else {
                    this.field_64356 = false;
                }
            } else {
                // IF NO TARGET: Just adjust height until we hit 70

                // If we are below 70, float up
                if (this.method_23318() < 70.0) {
                    class_243 currentVel = this.method_18798();
                    // Use a small upward velocity (adjust 0.01 to change lift speed)
                    this.method_18799(currentVel.method_1031(0, 0.01, 0));
                    this.field_64356 = true;
                }
                // If we are above 70, sink down
                else if (this.method_23318() > 70.0) {
                    class_243 currentVel = this.method_18798();
                    this.method_18799(currentVel.method_1031(0, -0.01, 0));
                    this.field_64356 = true;
                } else {
                    this.field_64356 = false;
                }
            }
        }
    }

    @Override
    public void method_7105(class_1309 target, float pullProgress) {
        // 1. Check Global Cooldown
        long currentTime = System.currentTimeMillis();
        // The cooldown uses wall-clock milliseconds and is checked before the side test, so the
        // pause is real time: slow ticks do not lengthen it.
        if (currentTime < nextAllowedShootTime) return;

        // 2. Server side only
        if (!this.method_73183().method_8608()) {
            // Create standard Arrow
            class_1667 arrowEntity = new class_1667(this.method_73183(), this, new class_1799(class_1802.field_8107), null);

            double dX = target.method_23317() - this.method_23317();
            // Aims at one third of the target's height, measured from the arrow's spawn height
            // rather than the minion's position.
            double dY = target.method_23323(0.3333333333333333) - arrowEntity.method_23318();
            double dZ = target.method_23321() - this.method_23321();
            // dH is horizontal distance only. Adding 20% of it to dY tilts the shot upward, so a
            // target 10 blocks away on level ground is aimed 2 blocks higher.
            double dH = Math.sqrt(dX * dX + dZ * dZ);

            // Slight arc compensation
            arrowEntity.method_7485(dX, dY + dH * 0.2F, dZ, 2.5F, (14 - this.method_73183().method_8407().method_5461() * 4));

            // Sound
            this.method_73183().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14633, this.method_5634(), 1.0F, 1.0F / (this.method_59922().method_43057() * 0.4F + 0.8F));

            // The spread passed to method_7485 above is 14 minus 4 times the difficulty id, which
            // gives 14, 10, 6 and 2 for ids 0 to 3. Harder difficulties therefore shoot tighter
            // groups.
            this.method_73183().method_8649(arrowEntity);

            // 3. Update Counters
            consecutiveShotsFired++;

            // Check if we hit the burst limit
            if (consecutiveShotsFired >= 8) {
                // Shots one to seven only increase the count. The eighth resets it and sets the
                // next allowed time 4000 ms ahead. If the goal fires every 2 ticks, a burst lasts
                // under a second.
                consecutiveShotsFired = 0;
                // Enforce 4-second cooldown before next burst
                nextAllowedShootTime = currentTime + 4000;
                // A second sound, at half volume and higher pitch, marks the start of the
                // cooldown.
                this.method_73183().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_15102, this.method_5634(), 0.5F, 1.5F);
            }
        }
    }

    @Override
    public boolean method_17326() { return true; }

    @Override
    public boolean method_5947() {
        return true;
    }

    @Override
    protected class_1408 method_5965(class_1937 world) {
        // Replaces the default ground navigator with bird-style navigation so that paths can run
        // through the air.
        class_1407 birdNavigation = new class_1407(this, world);
        birdNavigation.method_6354(true);
        return birdNavigation;
    }

    @Override
    protected void method_5623(double heightDifference, boolean onGround, class_2680 state, class_2338 landedPosition) {
        // Fliers don't take fall damage
    }

    /**
     * Starts from the hostile base attribute set and overrides five defaults.
     * ModEntities.registerAttributes installs the result for EMPOWERED_BOSS_MINION, so changes
     * here take effect only through that registration.
     */
    public static class_5132.class_5133 createMinionAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 20.0)
                .method_26868(class_5134.field_23719, 0.3)
                .method_26868(class_5134.field_23720, 0.6)
                .method_26868(class_5134.field_23721, 4.0)
                .method_26868(class_5134.field_23724, 2.0);
    }
}

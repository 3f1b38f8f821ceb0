// Stand-in for Minecraft's LivingEntity (not the real class): health, attributes, status effects, equipment, damage and death.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public abstract class class_1309 extends class_1297 {
    private final Map<class_6880<class_1320>, class_1324> attributes = new LinkedHashMap<>();
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private float health;
    private boolean dead;
    private class_1309 attacker;
    private class_1268 activeHand;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = class_5132.DEFAULTS.get(type);
        if (defaults == null) {
            throw new IllegalStateException("No default attributes for " + type.getTranslationKey());
        }
        defaults.getValues().forEach((attribute, value) -> attributes.put(attribute, new class_1324(attribute, value)));
        health = method_6063();
    }

    /** Saves each attribute's base value, then the health. */
    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        // Status effects are not saved, unlike the game, where a living entity's active effects
        // are part of its data.
        Map<class_6880<class_1320>, Double> bases = new LinkedHashMap<>();
        attributes.forEach((attribute, instance) -> bases.put(attribute, instance.method_6201()));
        view.put("attributes", bases);
        view.put("Health", health);
    }

    /** Reads the attributes' base values back before the health, as the game does. */
    @Override
    @SuppressWarnings("unchecked")
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        ((Map<class_6880<class_1320>, Double>) view.get("attributes")).forEach((attribute, base) -> attributes.get(attribute).method_6192(base));
        method_6033((Float) view.get("Health"));
    }

    public static class_5132.class_5133 createLivingAttributes() {
        return new class_5132.class_5133().method_26868(class_5134.field_23716, 20).method_26868(class_5134.field_23718, 0)
                .method_26868(class_5134.field_23719, 0.7).method_26868(class_5134.field_23724, 0);
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) {
        return attributes.get(attribute);
    }

    public double method_45325(class_6880<class_1320> attribute) {
        class_1324 instance = attributes.get(attribute);
        if (instance == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute.comp_349());
        }
        return instance.method_6194();
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0, Math.min(health, method_6063()));
    }

    public float method_6063() {
        return (float) method_45325(class_5134.field_23716);
    }

    public boolean isDead() {
        return health <= 0;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && !isDead();
    }

    public class_1309 getAttacker() {
        return attacker;
    }

    // Status effects.

    public boolean method_6092(class_1293 effect) {
        // A weaker but longer effect is dropped rather than kept hidden to resume after the
        // stronger one ends, as in the game, and no on-apply hook runs.
        class_1293 current = effects.get(effect.getEffectType());
        if (current != null && (effect.method_5578() < current.method_5578()
                || effect.method_5578() == current.method_5578() && effect.method_5584() <= current.method_5584())) {
            return false;
        }
        effects.put(effect.getEffectType(), effect);
        return true;
    }

    public boolean method_6016(class_6880<class_1291> effect) {
        return effects.remove(effect) != null;
    }

    public boolean method_6012() {
        boolean any = !effects.isEmpty();
        effects.clear();
        return any;
    }

    public boolean method_6059(class_6880<class_1291> effect) {
        return effects.containsKey(effect);
    }

    public class_1293 method_6112(class_6880<class_1291> effect) {
        return effects.get(effect);
    }

    // Equipment and hands.

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void equipStack(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_6047() {
        return method_6118(class_1304.MAINHAND);
    }

    public class_1799 method_6079() {
        return method_6118(class_1304.field_6171);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? method_6047() : method_6079();
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        equipStack(hand == class_1268.field_5808 ? class_1304.MAINHAND : class_1304.field_6171, stack);
    }

    public void setCurrentHand(class_1268 hand) {
        activeHand = hand;
    }

    /** Lets go of the item in use (a drawn bow): the item's release runs. */
    public void stopUsingItem() {
        if (activeHand != null) {
            class_1799 stack = method_5998(activeHand);
            activeHand = null;
            stack.method_7909().releaseUse(stack, world, this);
        }
    }

    /** Raising an item that blocks attacks (a shield). */
    public boolean method_6039() {
        return activeHand != null && method_5998(activeHand).method_58694(class_9334.field_56396) != null;
    }

    public class_1306 method_6068() {
        return class_1306.field_6183;
    }

    // Sight, movement, sounds.

    public boolean method_6057(class_1297 other) {
        // There is no 128-block limit here; the game reports any target farther than that from the
        // eyes as unseen.
        return other.method_73183() == world && world.method_17742(new class_3959(method_33571(), other.method_33571(),
                class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this)).method_17783() == class_239.class_240.field_1333;
    }

    public boolean method_18395(class_1309 target) {
        return target.method_5805() && !(target instanceof class_1657 player && player.method_68878());
    }

    public boolean method_6082(double x, double y, double z, boolean particleEffects) {
        // Always lands exactly there; the game drops the entity to the ground below and fails,
        // restoring the old position, when the spot is blocked or liquid.
        setPos(x, y, z);
        return true;
    }

    public void method_6005(double strength, double x, double z) {
        // Knockback resistance and whether the entity is on the ground are ignored; the game
        // scales the push by the resistance and keeps vertical speed when airborne.
        double length = Math.sqrt(x * x + z * z);
        if (strength <= 0 || length < 1.0E-5) {
            return;
        }
        class_243 v = method_18798();
        method_18800(v.field_1352 / 2 - x / length * strength, Math.min(0.4, v.field_1351 / 2 + strength), v.field_1350 / 2 - z / length * strength);
    }

    public void method_56078(class_3414 sound) {
        method_5783(sound, 1.0f, 1.0f);
    }

    // Combat and death.

    /** A plain melee hit for the entity's attack damage. */
    public boolean method_6121(class_3218 world, class_1297 target) {
        return target.method_64397(world, world.method_48963().method_48812(this), (float) method_45325(class_5134.field_23721));
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (world.method_8608() || isDead()) {
            return false;
        }
        if (source.method_5529() instanceof class_1309 living) {
            attacker = living;
        }
        // Armour, resistance and the brief invulnerability after a hit are skipped, so the full
        // amount comes off the health.
        method_6033(health - amount);
        if (isDead()) {
            onDeath(world, source);
        }
        return true;
    }

    protected void onDeath(class_3218 world, class_1282 source) {
        if (dead) {
            return;
        }
        dead = true;
        method_16077(world, source, source.method_5529() instanceof class_1657);
        ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
        if (!(this instanceof class_1657)) {
            discard();
        }
    }

    protected void method_16077(class_3218 world, class_1282 damageSource, boolean causedByPlayer) {
    }

    /** Landing hurts by the distance fallen beyond 3 blocks. */
    @Override
    protected void method_5623(double heightDifference, boolean onGround, class_2680 state, class_2338 landedPosition) {
        if (onGround && field_6017 > 3 && world instanceof class_3218 serverWorld) {
            method_64397(serverWorld, serverWorld.method_48963().create(class_8111.field_42345, null), (float) (field_6017 - 3));
        }
        field_6017 = 0;
    }

    /** Status effects tick first, then the entity's own tick (age, cooldown, touched blocks), as in the game. */
    @Override
    public void method_5773() {
        for (class_1293 effect : new ArrayList<>(effects.values())) {
            if (!effect.update(this) && effects.get(effect.getEffectType()) == effect) {
                effects.remove(effect.getEffectType());
            }
        }
        super.method_5773();
    }
}

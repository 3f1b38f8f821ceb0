// Stand-in for Minecraft's EquippableComponent (not the real class).
package net.minecraft;

public record class_10192(class_1304 slot, class_6880<class_3414> equipSound, class_5321<class_10394> model, boolean damageOnHurt) {
    public static Builder method_64202(class_1304 slot) {
        return new Builder(slot);
    }

    // Stand-in for Minecraft's EquippableComponent.Builder (not the real class).
    public static class Builder {
        private final class_1304 slot;
        /**
         * Stays null unless set; the game's builder starts from the generic armor equip sound.
         */
        private class_6880<class_3414> equipSound;
        private class_5321<class_10394> model;
        private boolean damageOnHurt = true;

        private Builder(class_1304 slot) {
            this.slot = slot;
        }

        public Builder method_64205(class_6880<class_3414> sound) {
            this.equipSound = sound;
            return this;
        }

        public Builder method_64204(class_5321<class_10394> model) {
            this.model = model;
            return this;
        }

        public Builder method_64210(boolean damageOnHurt) {
            this.damageOnHurt = damageOnHurt;
            return this;
        }

        public class_10192 method_64203() {
            return new class_10192(slot, equipSound, model, damageOnHurt);
        }
    }
}

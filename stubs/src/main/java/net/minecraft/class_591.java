// Stand-in for Minecraft's PlayerEntityModel (not the real class), with BipedEntityModel's arms.
package net.minecraft;

public class class_591 extends class_583<class_10055> {
    public final class_630 field_27433;
    public final class_630 field_3401;
    public final class_630 field_3484;
    public final class_630 field_3486;

    public class_591(class_630 root) {
        super(root);
        field_27433 = root.method_32086("left_arm");
        field_3401 = root.method_32086("right_arm");
        field_3484 = root.method_32086("left_sleeve");
        field_3486 = root.method_32086("right_sleeve");
    }

    /** A player's model parts: two arms with their sleeves. */
    public static class_5607 getTexturedModelData() {
        class_5609 data = new class_5609();
        for (String name : new String[] {"left_arm", "right_arm", "left_sleeve", "right_sleeve"}) {
            float side = name.startsWith("left") ? 5.0f : -5.0f;
            data.method_32111().method_32117(name, class_5606.method_32108().method_32101(32, 48)
                    .method_32098(-1.0f, -2.0f, -2.0f, 4.0f, 12.0f, 4.0f, new class_5605(0.0f)), class_5603.method_32091(side, 2.0f, 0.0f, 0, 0, 0));
        }
        return class_5607.method_32110(data, 64, 64);
    }

    /** Arms hang straight and show. */
    @Override
    public void method_62110(class_10055 state) {
        super.method_62110(state);
        // All four parts are shown whatever the state holds; the game's model takes sleeve
        // visibility from the render state.
        field_27433.field_3665 = field_3401.field_3665 = field_3484.field_3665 = field_3486.field_3665 = true;
    }
}

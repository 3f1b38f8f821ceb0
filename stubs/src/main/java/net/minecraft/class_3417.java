// Stand-in for Minecraft's SoundEvents (not the real class): the sounds the mod plays, each an id.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14633 = sound("14633");
    public static final class_3414 field_14700 = sound("14700");
    public static final class_3414 field_14785 = sound("14785");
    public static final class_3414 field_14792 = sound("14792");
    public static final class_3414 field_14865 = sound("14865");
    public static final class_3414 field_14879 = sound("14879");
    public static final class_3414 field_14931 = sound("14931");
    public static final class_3414 field_15102 = sound("15102");
    public static final class_3414 field_15195 = sound("15195");
    public static final class_3414 field_15197 = sound("15197");
    public static final class_3414 field_19344 = sound("19344");
    public static final class_3414 field_28081 = sound("28081");
    public static final class_3414 field_38060 = sound("38060");
    public static final class_3414 field_38064 = sound("38064");
    public static final class_3414 field_38066 = sound("38066");
    public static final class_3414 field_38069 = sound("38069");
    public static final class_3414 field_38075 = sound("38075");
    public static final class_3414 field_38830 = sound("38830");
    public static final class_3414 field_47206 = sound("47206");
    public static final class_3414 field_49785 = sound("49785");
    public static final class_6880<class_3414> field_15150 = new class_6880<>(null, sound("15150"));
    public static final class_6880<class_3414> field_15239 = new class_6880<>(null, sound("15239"));
    public static final class_6880<class_3414> field_14966 = new class_6880<>(null, sound("14966"));
    public static final class_6880<class_3414> field_21866 = new class_6880<>(null, sound("21866"));
    public static final class_6880<class_3414> field_15152 = new class_6880<>(null, sound("15152"));
    public static final class_6880<class_3414> field_15075 = new class_6880<>(null, sound("15075"));

    /**
     * Every sound's id is minecraft:sound_ plus its number rather than the real sound's name, so
     * these ids never match Minecraft's.
     */
    private static class_3414 sound(String number) {
        return class_3414.method_47908(class_2960.method_60656("sound_" + number));
    }
}

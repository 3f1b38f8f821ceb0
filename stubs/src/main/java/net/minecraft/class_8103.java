// Stand-in for Minecraft's DamageTypeTags (not the real class): the tags the mod checks.
package net.minecraft;

public class class_8103 {
    /**
     * These four ids aren't the game's tag names; the last two are.
     */
    public static final class_6862<class_8110> field_42241 = tag("tag_42241");
    public static final class_6862<class_8110> field_42246 = tag("tag_42246");
    public static final class_6862<class_8110> field_42247 = tag("tag_42247");
    public static final class_6862<class_8110> field_42249 = tag("tag_42249");
    public static final class_6862<class_8110> field_50104 = tag("is_player_attack");
    public static final class_6862<class_8110> field_56242 = tag("bypasses_shield");

    private static class_6862<class_8110> tag(String id) {
        return class_6862.method_40092(class_8111.REGISTRY, class_2960.method_60656(id));
    }
}

// Stand-in for Minecraft's BlockSoundGroup (not the real class): named groups, no sounds played.
package net.minecraft;

public record class_2498(String name) {
    public static final class_2498 field_11544 = new class_2498("stone");
    public static final class_2498 field_11547 = new class_2498("wood");
    public static final class_2498 field_22150 = new class_2498("netherite");
    public static final class_2498 field_22151 = new class_2498("ancient_debris");
    public static final class_2498 field_37644 = new class_2498("sculk");
    public static final class_2498 field_47346 = new class_2498("trial_spawner");
}

// Stand-in for Minecraft's ParticleTypes (not the real class): the particles the mod shows, each a name.
package net.minecraft;

public final class class_2398 {
    /**
     * Each constant here only holds a name and joins no registry, unlike Minecraft, which
     * registers its particle types.
     */
    public static final class_2398 field_11211 = new class_2398("field_11211");
    public static final class_2398 field_11220 = new class_2398("field_11220");
    public static final class_2398 field_11221 = new class_2398("field_11221");
    public static final class_2398 field_11236 = new class_2398("field_11236");
    public static final class_2398 field_29642 = new class_2398("field_29642");
    public static final class_2398 field_38002 = new class_2398("field_38002");
    public static final class_2398 field_38908 = new class_2398("field_38908");
    public static final class_2398 field_47493 = new class_2398("field_47493");
    public static final class_2398 field_47494 = new class_2398("field_47494");
    public static final class_2398 field_49140 = new class_2398("field_49140");

    public final String name;

    private class_2398(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

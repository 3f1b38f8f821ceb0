// Stand-in for Minecraft's EquipmentSlot (not the real class).
package net.minecraft;

public enum class_1304 {
    MAINHAND, field_6171, field_6166, field_6172, field_6174, field_6169, BODY;

    public boolean method_46643() {
        return this == field_6166 || this == field_6172 || this == field_6174 || this == field_6169;
    }
}

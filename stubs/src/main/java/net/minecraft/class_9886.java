// Stand-in for Minecraft's ToolMaterial (not the real class).
package net.minecraft;

public record class_9886(class_6862<class_2248> incorrectBlocksForDrops, int durability, float speed,
        float attackDamageBonus, int comp_2934, class_6862<class_1792> repairItems) {
}

// Stand-in for Minecraft's Enchantment (not the real class): read from the data files, only what the jobs need.
package net.minecraft;

public record class_1887(class_2561 description, int maxLevel) {
}

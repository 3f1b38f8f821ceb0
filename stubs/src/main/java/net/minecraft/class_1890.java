// Stand-in for Minecraft's EnchantmentHelper (not the real class).
package net.minecraft;

public class class_1890 {
    public static int method_8225(class_6880<class_1887> enchantment, class_1799 stack) {
        return stack.method_58657().getLevel(enchantment);
    }
}

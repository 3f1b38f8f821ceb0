// Stand-in for Minecraft's Screen (not the real class): a titled screen, nothing drawn.
package net.minecraft;

public class class_437 {
    protected final class_2561 field_22785;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public class_2561 getTitle() {
        return field_22785;
    }
}

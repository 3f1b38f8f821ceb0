// Stand-in for Minecraft's ModelPart (not the real class): cuboids, a transform and visibility; nothing is drawn.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public class class_630 {
    public final List<class_5606.Cuboid> cuboids;
    private final Map<String, class_630> children;
    private final class_5603 defaultTransform;
    /**
     * The game's part keeps no texture size; its cuboids are made against it beforehand.
     */
    public final int textureWidth;
    public final int textureHeight;
    public float pivotX;
    public float pivotY;
    public float pivotZ;
    public float field_3654;
    public float field_3675;
    public float roll;
    public boolean field_3665 = true;

    public class_630(List<class_5606.Cuboid> cuboids, Map<String, class_630> children, class_5603 transform, int textureWidth, int textureHeight) {
        this.cuboids = cuboids;
        this.children = children;
        this.defaultTransform = transform;
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
        method_41923();
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public void method_41923() {
        pivotX = defaultTransform.pivotX();
        pivotY = defaultTransform.pivotY();
        pivotZ = defaultTransform.pivotZ();
        field_3654 = defaultTransform.pitch();
        field_3675 = defaultTransform.yaw();
        roll = defaultTransform.roll();
    }

    /** This part and every part below it back to their default transform. */
    public void resetAll() {
        method_41923();
        children.values().forEach(class_630::resetAll);
    }
}

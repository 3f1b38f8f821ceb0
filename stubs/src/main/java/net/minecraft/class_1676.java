// Stand-in for Minecraft's ProjectileEntity (not the real class): an entity with an owner, launched by setVelocity.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public class_1297 method_24921() {
        return owner;
    }

    public void setOwner(class_1297 owner) {
        this.owner = owner;
    }

    /** Launches along (x, y, z) at the speed, spread by the divergence. */
    public void method_7485(double x, double y, double z, float speed, float divergence) {
        class_243 direction = new class_243(x, y, z).method_1029();
        class_243 spread = new class_243(field_5974.nextGaussian(), field_5974.nextGaussian(), field_5974.nextGaussian())
                .method_1021(0.0075 * divergence);
        method_18799(direction.method_1019(spread).method_1021(speed));
    }
}

// Stand-in for Minecraft's BlockPos and Vec3i (not the real classes): whole-block coordinates.
package net.minecraft;

public class class_2338 {
    protected int x;
    protected int y;
    protected int z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static class_2338 method_49637(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    public class_2338 offset(int dx, int dy, int dz) {
        return new class_2338(x + dx, y + dy, z + dz);
    }

    public class_2338 method_10074() {
        return offset(0, -1, 0);
    }

    public class_2338 method_10084() {
        return offset(0, 1, 0);
    }

    /**
     * This stub always builds a new object; in Minecraft an immutable position returns itself and
     * only the mutable one makes a copy.
     */
    public class_2338 toImmutable() {
        return new class_2338(x, y, z);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2338 p && p.x == x && p.y == y && p.z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        return "class_2338{x=" + x + ", y=" + y + ", z=" + z + "}";
    }

    // Stand-in for Minecraft's BlockPos.Mutable (not the real class).
    public static class class_2339 extends class_2338 {
        public class_2339(double x, double y, double z) {
            super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
        }

        public class_2339 method_10098(class_2350 direction) {
            x += direction.dx;
            y += direction.dy;
            z += direction.dz;
            return this;
        }
    }
}

// Stand-in for Minecraft's Random (not the real class): java.util.Random that a test can seed.
package net.minecraft;

public class class_5819 {
    private final java.util.Random random;

    public class_5819(long seed) {
        random = new java.util.Random(seed);
    }

    public class_5819() {
        random = new java.util.Random();
    }

    public void setSeed(long seed) {
        random.setSeed(seed);
    }

    public int method_43048(int bound) {
        return random.nextInt(bound);
    }

    public float method_43057() {
        return random.nextFloat();
    }

    public double method_43058() {
        return random.nextDouble();
    }

    public double nextGaussian() {
        return random.nextGaussian();
    }
}

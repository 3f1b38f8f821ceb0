// Stand-in for Minecraft's Identifier (not the real class): a namespace and a path.
package net.minecraft;

public final class class_2960 {
    private final String namespace;
    private final String path;

    private class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public static class_2960 method_60655(String namespace, String path) {
        if (!valid(namespace, "[a-z0-9_.-]*") || !valid(path, "[a-z0-9_./-]*")) {
            // Minecraft throws InvalidIdentifierException for an invalid namespace or path; this
            // stub throws a plain IllegalArgumentException.
            throw new IllegalArgumentException("Invalid identifier: " + namespace + ":" + path);
        }
        return new class_2960(namespace, path);
    }

    public static class_2960 method_60656(String path) {
        return method_60655("minecraft", path);
    }

    /** Parses "namespace:path" (or "path" in minecraft's namespace); null when it isn't valid. */
    public static class_2960 method_12829(String id) {
        int colon = id.indexOf(':');
        String namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
        String path = colon < 0 ? id : id.substring(colon + 1);
        return valid(namespace, "[a-z0-9_.-]*") && valid(path, "[a-z0-9_./-]*") ? new class_2960(namespace, path) : null;
    }

    private static boolean valid(String part, String pattern) {
        return part.matches(pattern);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2960 id && id.namespace.equals(namespace) && id.path.equals(path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}

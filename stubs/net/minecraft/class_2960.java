// Stand-in for Minecraft's identifier, namespace:path.
package net.minecraft;

/**
 * Joins namespace and path with a colon, skipping the character checks Minecraft's identifier
 * makes.
 */
public final class class_2960 {

    private final String id;

    class_2960(String namespace, String path) {
        this.id = namespace + ":" + path;
    }

    @Override
    public String toString() {
        return id;
    }
}

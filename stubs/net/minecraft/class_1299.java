// Stand-in for Minecraft's entity type: only its display name.
package net.minecraft;

public class class_1299<T> {

    private final class_2561 name;

    public class_1299(class_2561 name) {
        this.name = name;
    }

    public class_2561 method_5897() {
        return name;
    }
}

// Stand-in for Minecraft's key binding: counts the presses of its key until they are consumed.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {

    public static final List<class_304> REGISTERED = new ArrayList<>();

    private final String name;
    private final int code;
    private final String category;
    private int presses;

    /**
     * The type argument is ignored in this stub; Minecraft combines it with the code to form the
     * bound key.
     */
    public class_304(String name, class_3675.class_307 type, int code, String category) {
        this.name = name;
        this.code = code;
        this.category = category;
    }

    public static void press(int code) {
        REGISTERED.stream().filter(key -> key.code == code).forEach(key -> key.presses++);
    }

    public boolean method_1436() {
        return presses > 0 && presses-- > 0;
    }

    @Override
    public String toString() {
        return class_2561.method_43471(name).getString() + " (" + class_2561.method_43471(category).getString()
                + "), key " + code;
    }
}

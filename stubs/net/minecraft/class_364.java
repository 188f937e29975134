// Stand-in for Minecraft's GUI element: drawn and clicked by the screen or row that holds it.
package net.minecraft;

public interface class_364 {

    default void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }

    /** True when this element takes the click. */
    default boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }
}

// Stand-in for Minecraft's input utilities: the key code type.
package net.minecraft;

public final class class_3675 {

    public enum class_307 {
        field_1668
    }
}

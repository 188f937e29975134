// Stand-in for Minecraft's text formatting: red, green and gray.
package net.minecraft;

public enum class_124 {
    field_1061, field_1060, field_1080
}

// Stand-in for Minecraft's selectable (narratable) element.
package net.minecraft;

public interface class_6379 {
}

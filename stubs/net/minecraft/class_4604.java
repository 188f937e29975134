// Stand-in for Minecraft's view frustum.
package net.minecraft;

public class class_4604 {
}

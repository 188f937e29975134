// Stand-in for Minecraft's entity render dispatcher, the render hook's target; this game draws no world.
package net.minecraft;

public class class_898 {
}

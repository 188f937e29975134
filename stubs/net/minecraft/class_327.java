// Stand-in for Minecraft's text renderer, which the text-only draw context does not need.
package net.minecraft;

public class class_327 {
}

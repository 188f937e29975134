// Stand-in for Minecraft's draw context: each text drawn becomes a line "x y text"; fills draw nothing.
package net.minecraft;

public class class_332 {

    public final StringBuilder printed = new StringBuilder();

    /** Prints the text at its centre x. */
    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        method_27535(textRenderer, text, centerX, y, color);
    }

    public void method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        printed.append(x + " " + y + " " + text.getString() + "\n");
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
    }
}

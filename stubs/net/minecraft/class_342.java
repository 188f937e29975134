// Stand-in for Minecraft's text field: text up to a maximum length, a placeholder, and a changed listener.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends class_339 {

    private String text = "";
    private int maxLength = 32;
    private class_2561 placeholder;
    private Consumer<String> changedListener;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        setBox(x, y, width, height);
        this.message = message;
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
    }

    public void method_47404(class_2561 placeholder) {
        this.placeholder = placeholder;
    }

    public void method_1863(Consumer<String> changedListener) {
        this.changedListener = changedListener;
    }

    public String method_1882() {
        return text;
    }

    /** Called by the game for typed text. */
    public void method_1852(String text) {
        // No text predicate is checked in this stub, unlike Minecraft, which drops text its
        // predicate rejects; the cut to the maximum length matches.
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
        if (changedListener != null) changedListener.accept(this.text);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_27535(null, text.isEmpty() ? placeholder : class_2561.method_43470(text), x, y, -1);
    }
}

// Stand-in for Minecraft's screen: its children, drawn and clicked in the order added, and the focused one.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {

    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected int field_22789;
    protected int field_22790;
    protected class_327 field_22793;
    private final List<class_364> children = new ArrayList<>();
    private class_364 focused;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    /** Called by the client to size the screen and build it. */
    public void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    protected abstract void method_25426();

    protected void method_37063(class_364 child) {
        children.add(child);
    }

    protected void method_48265(class_364 element) {
        focused = element;
    }

    public class_364 method_25399() {
        return focused;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        children.forEach(child -> child.method_25394(context, mouseX, mouseY, delta));
    }

    /**
     * Unlike Minecraft, a child that takes the click does not become focused here, so method_25399
     * keeps returning the element set by method_48265.
     */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        return children.stream().anyMatch(child -> child.method_25402(mouseX, mouseY, button));
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public abstract boolean method_25421();
}

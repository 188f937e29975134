// Stand-in for Minecraft's clickable widget: a box with a label, drawn as the label at its corner.
package net.minecraft;

public abstract class class_339 implements class_364 {

    protected int x;
    protected int y;
    protected int field_22758;
    protected int height;
    protected class_2561 message;

    void setBox(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.height = height;
    }

    public int method_46426() {
        return x;
    }

    public void method_46421(int x) {
        this.x = x;
    }

    public void method_46419(int y) {
        this.y = y;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    /**
     * Unlike Minecraft, this stub has no active or visible state, so the box alone decides.
     */
    public boolean method_25405(double mouseX, double mouseY) {
        return mouseX >= x && mouseX < x + field_22758 && mouseY >= y && mouseY < y + height;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_27535(null, message, x, y, -1);
    }
}

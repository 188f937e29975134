// Stand-in for Minecraft's element list widget: rows of one height from its top, each at the row x and width.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_4265<E extends class_4265.class_4266<E>> extends class_339 {

    private final int itemHeight;
    private final List<E> entries = new ArrayList<>();
    private E focused;

    public class_4265(class_310 client, int width, int height, int top, int itemHeight) {
        setBox(0, top, width, height);
        this.itemHeight = itemHeight;
    }

    protected void method_25339() {
        entries.clear();
    }

    protected void method_25321(E entry) {
        entries.add(entry);
    }

    public int method_25322() {
        return 220;
    }

    /** The scrollbar's x, unused here: this stand-in does not scroll. */
    protected int method_65507() {
        return x + field_22758 - 6;
    }

    /** The row last clicked. */
    public E method_25336() {
        return focused;
    }

    public class_364 method_25399() {
        return focused;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // There is no scrolling or clipping here: only rows that start within the height are
        // drawn, while Minecraft draws each row overlapping the visible area at its scroll offset.
        for (int i = 0; i < entries.size() && i * itemHeight < height; i++) {
            boolean hovered = method_25405(mouseX, mouseY) && (mouseY - y) / itemHeight == i;
            entries.get(i).method_25343(context, i, y + i * itemHeight, x + (field_22758 - method_25322()) / 2,
                    method_25322(), itemHeight, mouseX, mouseY, hovered, delta);
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // A row is chosen by y alone in this stub; Minecraft also requires x to fall within the
        // centred row width.
        int row = (int) (mouseY - y) / itemHeight;
        if (!method_25405(mouseX, mouseY) || row >= entries.size()) return false;
        focused = entries.get(row);
        return focused.method_25402(mouseX, mouseY, button);
    }

    public abstract static class class_4266<E extends class_4266<E>> implements class_364 {

        public abstract void method_25343(class_332 context, int index, int y, int x, int entryWidth,
                int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta);

        public abstract List<? extends class_364> method_25396();

        public abstract List<? extends class_6379> method_37025();

        @Override
        public boolean method_25402(double mouseX, double mouseY, int button) {
            return method_25396().stream().anyMatch(child -> child.method_25402(mouseX, mouseY, button));
        }
    }
}

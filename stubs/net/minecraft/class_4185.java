// Stand-in for Minecraft's button, with its builder and press action: a click inside presses it.
package net.minecraft;

public class class_4185 extends class_339 implements class_6379 {

    private class_4241 onPress;

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        class_7840 builder = new class_7840();
        builder.button.message = message;
        builder.button.onPress = onPress;
        return builder;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Any mouse button presses the button here, while Minecraft takes only a valid left click
        // on an active, visible button.
        if (!method_25405(mouseX, mouseY)) return false;
        onPress.onPress(this);
        return true;
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static final class class_7840 {
        private final class_4185 button = new class_4185();

        public class_7840 method_46434(int x, int y, int width, int height) {
            button.setBox(x, y, width, height);
            return this;
        }

        public class_4185 method_46431() {
            return button;
        }
    }
}

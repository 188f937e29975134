// Stand-in for Fabric API's key binding helper: registered bindings receive the game's key presses.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {

    public static class_304 registerKeyBinding(class_304 key) {
        class_304.REGISTERED.add(key);
        System.out.println("Key binding registered: " + key);
        return key;
    }
}

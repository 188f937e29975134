/*
 * Client entry point that loads the hidden-entity config, registers the menu key binding and polls
 * that binding at the end of every client tick. When the key has been pressed and no screen is
 * open, it opens the entity screen with no parent, so closing that screen returns straight to the
 * game.
 */
package com.ralderix.entityhider.client;

import com.ralderix.entityhider.client.gui.EntityHiderScreen;
import com.ralderix.entityhider.config.EntityHiderConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

public class EntityHiderClient implements ClientModInitializer {

    // Default: J. Can be rebound in Controls.
    public static class_304 openMenuKey;

    @Override
    public void onInitializeClient() {
        // Loading here fills the hidden set before any row or counter asks for it.
        EntityHiderConfig.load();

        openMenuKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.entityhider.open_menu",
                class_3675.class_307.field_1668,
                74,
                "category.entityhider.general"));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop drains every press queued since the last tick, so several presses in one
            // tick open the screen at most once and leave no presses behind.
            while (openMenuKey.method_1436()) {
                // Presses made while another screen is showing are still consumed here, just
                // ignored.
                if (client.field_1755 == null) {
                    client.method_1507(new EntityHiderScreen(null));
                }
            }
        });
    }
}

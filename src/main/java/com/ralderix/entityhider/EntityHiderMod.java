/*
 * Common-side entry point that only logs a line on startup; MOD_ID also names the shared logger
 * that the config class uses to report errors.
 */
package com.ralderix.entityhider;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EntityHiderMod implements ModInitializer {

    public static final String MOD_ID = "entityhider";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Entity Hider initialized.");
    }
}

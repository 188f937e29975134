package com.ralderix.entityhider.config;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1299;
import net.minecraft.class_2561;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class EntityHiderConfigTest {

    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("entityhider.json");
    private static final class_1299<?> ARMOR_STAND = class_7923.field_41177.iterator().next();

    /** Writes the config file, or deletes it for null, then loads it. */
    private static void loadFrom(String json) throws IOException {
        Files.deleteIfExists(FILE);
        if (json != null) {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, json);
        }
        EntityHiderConfig.load();
    }

    @Test
    void missingOrEmptyFileHidesNothing() throws IOException {
        loadFrom(null);
        assertEquals(0, EntityHiderConfig.hiddenCount());
        loadFrom("");
        assertEquals(0, EntityHiderConfig.hiddenCount());
        assertFalse(EntityHiderConfig.isHidden(ARMOR_STAND));
    }

    @Test
    void savedIdsLoadBack() throws IOException {
        loadFrom(null);
        EntityHiderConfig.setHidden(ARMOR_STAND, true);
        assertEquals(List.of("minecraft:armor_stand"), new Gson().fromJson(Files.readString(FILE), List.class));
        EntityHiderConfig.load();
        assertTrue(EntityHiderConfig.isHidden(ARMOR_STAND));
        EntityHiderConfig.setHidden(ARMOR_STAND, false);
        EntityHiderConfig.load();
        assertFalse(EntityHiderConfig.isHidden(ARMOR_STAND));
    }

    @Test
    void unknownIdsSurviveAndCount() throws IOException {
        loadFrom("[\"othermod:ghost\"]");
        EntityHiderConfig.setHidden(ARMOR_STAND, true);
        assertEquals(2, EntityHiderConfig.hiddenCount());
        assertTrue(Files.readString(FILE).contains("othermod:ghost"));
    }

    @Test
    void typeWithNoIdSavesNothing() throws IOException {
        loadFrom(null);
        EntityHiderConfig.setHidden(new class_1299<>(class_2561.method_43470("Ghost")), true);
        assertFalse(Files.exists(FILE));
        assertEquals(0, EntityHiderConfig.hiddenCount());
    }
}

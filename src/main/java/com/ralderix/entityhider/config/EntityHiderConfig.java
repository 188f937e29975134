/*
 * Holds the set of hidden entity type ids as strings and stores it as a pretty-printed JSON array
 * in entityhider.json in the loader's config directory. The state is static and shared by every
 * caller. load replaces the set with the file's contents, isHidden loads it lazily on first use,
 * and every setHidden call rewrites the whole file.
 */
package com.ralderix.entityhider.config;

import com.ralderix.entityhider.EntityHiderMod;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1299;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Stores the set of hidden entity type IDs.
 */
public final class EntityHiderConfig {

    private static final Path CONFIG_PATH =
            FabricLoader.getInstance().getConfigDir().resolve("entityhider.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static final Set<String> HIDDEN = new HashSet<>();
    private static boolean loaded = false;

    private EntityHiderConfig() {}

    public static boolean isHidden(class_1299<?> type) {
        if (!loaded) load();
        class_2960 id = class_7923.field_41177.method_10221(type);
        // Types without a registry id always count as visible.
        return id != null && HIDDEN.contains(id.toString());
    }

    public static void setHidden(class_1299<?> type, boolean hidden) {
        class_2960 id = class_7923.field_41177.method_10221(type);
        // With no id there is nothing to store, so the method returns without saving.
        if (id == null) return;
        if (hidden) {
            HIDDEN.add(id.toString());
        } else {
            HIDDEN.remove(id.toString());
        }
        // The file is saved even when the set did not change.
        save();
    }

    public static void toggle(class_1299<?> type) {
        setHidden(type, !isHidden(type));
    }

    public static int hiddenCount() {
        // Counts every stored id, including ids no type in the registry currently has, and does
        // not trigger a load.
        return HIDDEN.size();
    }

    public static void load() {
        // The flag is set first, so a failed read is not retried and leaves the set empty.
        loaded = true;
        HIDDEN.clear();
        // A missing file means nothing is hidden.
        if (!Files.exists(CONFIG_PATH)) return;
        try (Reader reader = Files.newBufferedReader(CONFIG_PATH)) {
            Type type = new TypeToken<Set<String>>() {}.getType();
            Set<String> data = GSON.fromJson(reader, type);
            // A file holding JSON null leaves the set empty.
            if (data != null) HIDDEN.addAll(data);
        } catch (IOException | JsonParseException e) {
            EntityHiderMod.LOGGER.error("Failed to load entityhider config", e);
        }
    }

    public static void save() {
        try {
            Files.createDirectories(CONFIG_PATH.getParent());
            try (Writer writer = Files.newBufferedWriter(CONFIG_PATH)) {
                GSON.toJson(HIDDEN, writer);
            }
        } catch (IOException e) {
            EntityHiderMod.LOGGER.error("Failed to save entityhider config", e);
        }
    }
}

/*
 * A scrolling list of entity types in which each row shows the display name, the registry id and a
 * button that flips that type in EntityHiderConfig. refresh clears the rows, keeps the registry
 * types whose lowercase name or id contains the search text, sorts them by name and adds one row
 * for each. Rows read the hidden state from the config every frame, so changes made elsewhere show
 * without a rebuild. Row width is capped, and the scrollbar sits 10 px inside the widget's right
 * edge.
 */
package com.ralderix.entityhider.client.gui;

import com.ralderix.entityhider.config.EntityHiderConfig;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import net.minecraft.class_124;
import net.minecraft.class_1299;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_4265;
import net.minecraft.class_6379;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

public class EntityHiderListWidget extends class_4265<EntityHiderListWidget.EntityEntry> {

    public EntityHiderListWidget(class_310 client, int width, int height, int top, int itemHeight) {
        super(client, width, height, top, itemHeight);
    }

    /** Rebuilds the list from the registry, filtered by {@code search}. */
    public void refresh(String search) {
        method_25339();
        // A null search counts as empty, and an empty needle keeps every type; for example "zom"
        // matches both a name containing "Zombie" and the id "minecraft:zombie_villager".
        String needle = search == null ? "" : search.trim().toLowerCase(Locale.ROOT);

        List<class_1299<?>> matches = new ArrayList<>();
        for (class_1299<?> type : class_7923.field_41177) {
            class_2960 id = class_7923.field_41177.method_10221(type);
            // Types without an id are skipped, since the config can only store hidden state by id.
            if (id == null) continue;
            String name = type.method_5897().getString().toLowerCase(Locale.ROOT);
            String idStr = id.toString().toLowerCase(Locale.ROOT);
            if (!needle.isEmpty() && !name.contains(needle) && !idStr.contains(needle)) continue;
            matches.add(type);
        }

        // Sorted by lowercase display name; List.sort is stable, so equal names keep registry
        // order.
        matches.sort(Comparator.comparing(t -> t.method_5897().getString().toLowerCase(Locale.ROOT)));
        for (class_1299<?> type : matches) {
            method_25321(new EntityEntry(type));
        }
    }

    @Override
    public int method_25322() {
        // Rows are at most 460 wide, otherwise the widget width minus 40; for example a width of
        // 400 gives 360.
        return Math.min(460, field_22758 - 40);
    }

    @Override
    protected int method_65507() {
        return method_46426() + field_22758 - 10;
    }

    @Nullable
    @Override public class_364 method_25399() {
        return super.method_25336();
    }

    /** Row showing the entity name, its id and a hide/show toggle button. */
    public static class EntityEntry extends class_4265.class_4266<EntityEntry> {
        /**
         * The type is kept so the label can be re-read from the config at any time.
         */
        private final class_1299<?> type;
        private final class_4185 toggleButton;
        private final String name;
        private final String idText;

        public EntityEntry(class_1299<?> type) {
            this.type = type;
            this.name = type.method_5897().getString();
            class_2960 id = class_7923.field_41177.method_10221(type);
            this.idText = id == null ? "?" : id.toString();

            // Each row builds its button once; a click flips the config entry, which also saves
            // the file, and relabels the button at once.
            this.toggleButton = class_4185.method_46430(buildLabel(), btn -> {
                EntityHiderConfig.toggle(type);
                btn.method_25355(buildLabel());
            }).method_46434(0, 0, 90, 20).method_46431();
        }

        private class_2561 buildLabel() {
            return EntityHiderConfig.isHidden(type)
                    ? class_2561.method_43471("entityhider.state.hidden").method_27692(class_124.field_1061)
                    : class_2561.method_43471("entityhider.state.visible").method_27692(class_124.field_1060);
        }

        @Override
        public void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight,
                           int mouseX, int mouseY, boolean hovered, float tickDelta) {
            class_310 mc = class_310.method_1551();
            int contentHeight = 20;
            // Centers a 20 px block in the row: with the screen's row height of 28, contentTop is
            // y + 4 and the id line sits at y + 15.
            int contentTop = y + (entryHeight - contentHeight) / 2;
            int idY = contentTop + 11;
            int buttonY = y + (entryHeight - 20) / 2;

            // row background
            boolean mouseOver = mouseX >= x && mouseX < x + entryWidth
                    && mouseY >= y && mouseY < y + entryHeight;
            // Hovering paints a translucent white wash plus a 2 px blue bar on the row's left
            // edge.
            if (mouseOver) {
                context.method_25294(x, y, x + entryWidth, y + entryHeight, 0x44FFFFFF);
                context.method_25294(x, y, x + 2, y + entryHeight, 0xFF55AAFF);
            }

            // name + id text
            context.method_27535(mc.field_1772, class_2561.method_43470(name), x + 8, contentTop, 0xFFFFFFFF);
            context.method_27535(mc.field_1772,
                    class_2561.method_43470(idText).method_27692(class_124.field_1080),
                    x + 8, idY, 0xFFAAAAAA);

            // toggle button
            toggleButton.method_46421(x + entryWidth - 100);
            toggleButton.method_46419(buttonY);
            // The label is rebuilt every frame so that bulk show, hide or invert changes appear
            // even on rows that were not clicked.
            toggleButton.method_25355(buildLabel());
            toggleButton.method_25394(context, mouseX, mouseY, tickDelta);
        }

        @Override
        public List<? extends class_364> method_25396() {
            // The button is the row's only child, so all mouse input and narration for the row go
            // to it.
            return List.of(toggleButton);
        }

        @Override
        public List<? extends class_6379> method_37025() {
            return List.of(toggleButton);
        }
    }
}

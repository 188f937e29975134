/*
 * Full-screen menu that combines a search field, the entity list and four bulk buttons: show all,
 * hide all, done and invert. Typing in the search field and each bulk action both rebuild the list
 * using the current search text. Rendering draws the widgets first, then the title and a count of
 * hidden types on top. Closing returns to the parent screen, and the screen does not pause the
 * game.
 */
package com.ralderix.entityhider.client.gui;

import com.ralderix.entityhider.config.EntityHiderConfig;

import net.minecraft.class_1299;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7923;

public class EntityHiderScreen extends class_437 {

    private final class_437 parent;
    private class_342 searchField;
    private EntityHiderListWidget entityList;

    public EntityHiderScreen(class_437 parent) {
        super(class_2561.method_43471("entityhider.screen.title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        final int topPadding = 30;
        final int searchHeight = 20;
        // The list starts 8 px below the search field, at 30 + 20 + 8 = 58, and ends 40 px above
        // the bottom to leave room for the buttons.
        final int listTop = topPadding + searchHeight + 8;
        final int listBottom = this.field_22790 - 40;

        this.searchField = new class_342(this.field_22793, this.field_22789 / 2 - 150, topPadding, 300, searchHeight,
                class_2561.method_43471("entityhider.search.placeholder"));
        this.searchField.method_1880(64);
        this.searchField.method_47404(class_2561.method_43471("entityhider.search.placeholder"));
        // The listener is attached before entityList exists, so the null check guards any call
        // made in that gap.
        this.searchField.method_1863(text -> {
            if (entityList != null) entityList.refresh(text);
        });
        this.method_37063(this.searchField);
        this.method_48265(this.searchField);

        // For a screen 240 high the list is 200 - 58 = 142 px tall, with rows 28 px high.
        this.entityList = new EntityHiderListWidget(this.field_22787, this.field_22789, listBottom - listTop, listTop, 28);
        this.entityList.refresh("");
        this.method_37063(this.entityList);

        final int buttonY = this.field_22790 - 28;

        // Each setHidden call rewrites the config file, so this writes the file once for every
        // registered type.
        this.method_37063(class_4185.method_46430(class_2561.method_43471("entityhider.button.show_all"), btn -> {
            for (class_1299<?> type : class_7923.field_41177) {
                EntityHiderConfig.setHidden(type, false);
            }
            if (entityList != null) entityList.refresh(searchField.method_1882());
        }).method_46434(this.field_22789 / 2 - 205, buttonY, 100, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43471("entityhider.button.hide_all"), btn -> {
            for (class_1299<?> type : class_7923.field_41177) {
                EntityHiderConfig.setHidden(type, true);
            }
            if (entityList != null) entityList.refresh(searchField.method_1882());
        }).method_46434(this.field_22789 / 2 - 100, buttonY, 100, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43471("entityhider.button.done"), btn -> this.method_25419())
                .method_46434(this.field_22789 / 2 + 5, buttonY, 100, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43471("entityhider.button.invert"), btn -> {
            for (class_1299<?> type : class_7923.field_41177) {
                // Invert flips each type on its own, so hidden types become visible and the rest
                // become hidden.
                EntityHiderConfig.toggle(type);
            }
            if (entityList != null) entityList.refresh(searchField.method_1882());
        }).method_46434(this.field_22789 / 2 + 110, buttonY, 95, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 12, 0xFFFFFFFF);
        class_2561 counter = class_2561.method_43469("entityhider.counter", EntityHiderConfig.hiddenCount());
        // The counter sits above the search field and lines up with its left edge at width/2 -
        // 150.
        context.method_27535(this.field_22793, counter, this.field_22789 / 2 - 150, 22, 0xFFAAAAAA);
    }

    @Override
    public void method_25419() {
        if (this.field_22787 != null) {
            // When opened from the key binding the parent is null, so this closes the menu back to
            // the game.
            this.field_22787.method_1507(parent);
        }
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}

import static org.junit.jupiter.api.Assertions.*;

import com.ralderix.entityhider.client.gui.EntityHiderScreen;
import com.ralderix.entityhider.config.EntityHiderConfig;
import com.ralderix.entityhider.mixin.EntityRenderDispatcherMixin;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** The config rules, then each job of the mod played through the stand-in game. */
class EntityHiderTest {

    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("entityhider.json");

    /** Writes the config file, or deletes it for null. */
    private static void write(String config) throws Exception {
        // Deleting first means a null config leaves no file at all, and creating the folder lets a
        // run start on an empty target directory.
        Files.deleteIfExists(FILE);
        Files.createDirectories(FILE.getParent());
        if (config != null) Files.writeString(FILE, config);
    }

    /** Starts the game on this config file with no screen open, then presses J. */
    private static String start(String config) throws Exception {
        write(config);
        // Clearing the screen first lets the J press, key code 74, open a fresh screen rather than
        // meet one left open by an earlier test.
        class_310.method_1551().method_1507(null);
        StandInGame.start();
        return StandInGame.step("press 74");
    }

    /** The names in the drawn rows, in order. */
    private static String names(String screen) {
        // Only rows at x 28 whose text has no colon are kept, so "28 62 Armor Stand" gives Armor
        // Stand, while the id line "28 73 minecraft:armor_stand" is skipped.
        return Pattern.compile("(?m)^28 \\d+ ([^:\n]+)$").matcher(screen).results().map(row -> row.group(1))
                .collect(Collectors.joining(","));
    }

    @Test
    void emptyMissingOrMalformedFileAndTypeWithNoIdHideNothing() throws Exception {
        // The three cases are an empty file, a JSON object instead of an array, and no file at
        // all; each must load as zero hidden ids.
        for (String config : new String[] {"", "{}", null}) {
            write(config);
            EntityHiderConfig.load();
            assertEquals(0, EntityHiderConfig.hiddenCount());
        }
        // A type built outside the registry has no id, and the null case above deleted the file,
        // so the file's absence shows that nothing was saved for that type.
        EntityHiderConfig.setHidden(new class_1299<>(class_2561.method_43470("Ghost")), true);
        assertFalse(Files.exists(FILE));
    }

    @Test
    void startCallsMainThenClientEntrypoint() throws Exception {
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        // Stderr goes into the same buffer, so any error text printed during start also counts
        // toward the match.
        System.setErr(System.out);
        StandInGame.start();
        System.setOut(out);
        System.setErr(err);
        // The initialized message must come before the key binding line printed by the client
        // entrypoint, and that line, with its keys resolved through the loaded lang file, must end
        // the output.
        assertTrue(printed.toString().matches("(?s).*Entity Hider initialized.*Open Entity Hider \\(Entity Hider\\), key 74\n"));
    }

    @Test
    void keyOpensTheScreenOnlyWhenNoneIsOpen() throws Exception {
        start("[]");
        class_437 screen = class_310.method_1551().field_1755;
        assertInstanceOf(EntityHiderScreen.class, screen);
        StandInGame.step("press 74");
        assertSame(screen, class_310.method_1551().field_1755);
    }

    @Test
    void screenShowsSearchRowsButtonsTitleAndCounter() throws Exception {
        // Rows are 28 apart from y 62, each giving a name, an id and a state label; the (?s).*
        // skips the rows between Cow and the bottom buttons.
        assertTrue(start("[]").matches("63 30 Search entities\\.\\.\\.\n28 62 Armor Stand\n28 73 minecraft:armor_stand\n"
                + "307 62 Visible\n28 90 Cow\n(?s).*\n8 212 Show all\n113 212 Hide all\n218 212 Done\n323 212 Invert\n"
                + "213 12 Entity Hider\n63 22 Hidden: 0\n"));
    }

    @Test
    void searchMatchesNameOrIdInAnyCase() throws Exception {
        start("[]");
        // Typing replaces the field's whole text: "P" matches Creeper, Pig, Player and Sheep by
        // name, case ignored.
        assertEquals("Creeper,Pig,Player,Sheep", names(StandInGame.step("type P")));
        assertEquals("Armor Stand", names(StandInGame.step("type armor_")));
        // All twelve ids match, but only six rows fit in the list's height, so only the first six
        // names are drawn.
        assertEquals("Armor Stand,Cow,Creeper,Enderman,Husk,Pig", names(StandInGame.step("type MINECRAFT:")));
    }

    @Test
    void rowButtonFlipsItsType() throws Exception {
        start("[]");
        // The point 310, 65 falls inside the first row's state button drawn at 307 62, and that
        // row is Armor Stand.
        String screen = StandInGame.step("click 310 65");
        assertTrue(screen.contains("307 62 Hidden\n") && screen.endsWith("Hidden: 1\n"));
        assertEquals("[\"minecraft:armor_stand\"]", Files.readString(FILE).replaceAll("\\s", ""));
        assertTrue(StandInGame.step("click 310 65").contains("307 62 Visible\n"));
    }

    @Test
    void bulkButtonsActOnEveryTypeKeepTheFilterAndUnknownIds() throws Exception {
        start("[\"othermod:ghost\", \"minecraft:zombie\"]");
        StandInGame.step("type zom");
        // The click hits Invert at 323 212: zombie becomes visible and the other eleven registered
        // types become hidden; othermod:ghost stays hidden, so the count is 11 + 1 = 12.
        String screen = StandInGame.step("click 330 215");
        assertTrue(screen.contains("62 Visible\n") && screen.contains("90 Hidden\n") && screen.endsWith("Hidden: 12\n"));
        // Hide all covers the twelve registered types plus ghost, giving 13; Show all then leaves
        // only ghost, giving 1, and the zom filter still shows the same two rows.
        screen = StandInGame.step("click 120 215");
        assertTrue(screen.contains("62 Hidden\n") && screen.endsWith("Hidden: 13\n"));
        screen = StandInGame.step("click 10 215");
        assertTrue(screen.contains("90 Visible\n") && screen.endsWith("Hidden: 1\n"));
        assertEquals("Zombie,Zombie Villager", names(screen));
        assertTrue(Files.readString(FILE).contains("othermod:ghost"));
    }

    @Test
    void doneClosesTheScreen() throws Exception {
        start("[]");
        // The point 220, 215 lands on Done, drawn at 218 212.
        assertEquals("No screen is open.\n", StandInGame.step("click 220 215"));
    }

    @Test
    void startLoadsSavedIdsOfAnyType() throws Exception {
        String screen = start("[\"minecraft:pig\", \"othermod:ghost\"]");
        // Pig is the sixth type, so its row sits at 62 + 5 × 28 = 202; the count of 2 includes
        // othermod:ghost, which has no row.
        assertTrue(screen.contains("307 202 Hidden\n") && screen.endsWith("Hidden: 2\n"));
    }

    @Test
    void renderHookSkipsHiddenTypesOnly() throws Exception {
        write("[\"minecraft:armor_stand\"]");
        EntityHiderConfig.load();
        // The mixin declares one method, so index 0 is the hook; setAccessible is needed because
        // that method is private.
        Method hook = EntityRenderDispatcherMixin.class.getDeclaredMethods()[0];
        hook.setAccessible(true);
        for (class_1299<?> type : class_7923.field_41177) {
            // The callback starts cancellable and returning true, so a hook that leaves it alone
            // keeps true.
            CallbackInfoReturnable<Boolean> check = new CallbackInfoReturnable<>("method_3950", true, true);
            hook.invoke(new EntityRenderDispatcherMixin(), new class_1297(type), null, 0, 0, 0, check);
            assertEquals(!type.method_5897().getString().equals("Armor Stand"), check.getReturnValue());
        }
    }
}

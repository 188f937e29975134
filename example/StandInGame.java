// The game's part, to try the mod on the stand-ins: starts the mod as Fabric would, then plays input
// events from standard input, one a line, and prints what the open screen draws after each.
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_437;

public class StandInGame {

    /** Reads fabric.mod.json and the mod's lang file, then calls its main, then its client entrypoints. */
    public static void start() throws Exception {
        ClassLoader loader = StandInGame.class.getClassLoader();
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(loader.getResourceAsStream("fabric.mod.json")))
                .getAsJsonObject();
        InputStream lang = loader.getResourceAsStream("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
        JsonParser.parseReader(new InputStreamReader(lang)).getAsJsonObject().entrySet()
                .forEach(entry -> class_2561.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
        for (String side : new String[] {"main", "client"}) {
            for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
                Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
                if (entrypoint instanceof ModInitializer main) main.onInitialize();
                else ((ClientModInitializer) entrypoint).onInitializeClient();
            }
        }
    }

    /** Plays "press CODE", "type TEXT" or "click X Y", runs a client tick and draws the open screen. */
    public static String step(String event) {
        class_310 client = class_310.method_1551();
        class_437 screen = client.field_1755;
        String[] words = event.split(" ");
        if (words[0].equals("press")) {
            class_304.press(Integer.parseInt(words[1]));
        } else if (words[0].equals("type") && screen != null && screen.method_25399() instanceof class_342 field) {
            field.method_1852(event.substring(5));
        } else if (words[0].equals("click") && screen != null) {
            screen.method_25402(Integer.parseInt(words[1]), Integer.parseInt(words[2]), 0);
        }
        ClientTickEvents.END_CLIENT_TICK.fire(client);
        if (client.field_1755 == null) return "No screen is open.\n";
        class_332 context = new class_332();
        client.field_1755.method_25394(context, -1, -1, 0);
        return context.printed.toString();
    }

    public static void main(String[] args) throws Exception {
        start();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String event; (event = input.readLine()) != null; ) {
            System.out.print("> " + event + "\n" + step(event));
        }
    }
}

// Stand-in for Minecraft's registries: the entity type registry, holding a dozen vanilla types.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class class_7923 {

    public static final EntityTypes field_41177 = new EntityTypes();

    public static final class EntityTypes implements Iterable<class_1299<?>> {
        private final Map<class_1299<?>, class_2960> ids = new LinkedHashMap<>();

        // In the game's order, the player last; each id is the English name in snake case.
        private EntityTypes() {
            for (String name : new String[] {"Armor Stand", "Cow", "Creeper", "Enderman", "Husk", "Pig", "Sheep",
                    "Skeleton", "Villager", "Zombie", "Zombie Villager", "Player"}) {
                ids.put(new class_1299<>(class_2561.method_43470(name)),
                        new class_2960("minecraft", name.toLowerCase().replace(' ', '_')));
            }
        }

        /** The type's id, or null for a type that is not registered. */
        public class_2960 method_10221(class_1299<?> type) {
            return ids.get(type);
        }

        @Override
        public Iterator<class_1299<?>> iterator() {
            return ids.keySet().iterator();
        }
    }
}

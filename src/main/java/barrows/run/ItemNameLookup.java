package barrows.run;

import net.unethicalite.api.game.GameThread;
import net.unethicalite.client.Static;

public class ItemNameLookup {
    // The item's name from the client's item definition, never null
    public static String lookupName(int itemId) {
        String name = Static.getClient().isItemDefinitionCached(itemId)
                ? Static.getClient().getItemComposition(itemId).getName()
                : GameThread.invokeLater(() -> Static.getClient().getItemComposition(itemId).getName());
        return name == null ? "" : name;
    }
}

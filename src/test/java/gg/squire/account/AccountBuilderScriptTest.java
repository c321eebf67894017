package gg.squire.account;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import barrows.run.AccountBuilderScript;
import net.runelite.api.Item;
import net.runelite.api.ItemComposition;
import net.runelite.api.NPC;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Game;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.client.Static;
import org.junit.jupiter.api.Test;

class AccountBuilderScriptTest {
    // At an open bank holding the supplies: burning amulet, stamina, coins, 200 noted dragon bones, then rubs the amulet
    @Test
    void takesSuppliesAndTeleportsToTheWilderness() {
        TestWorld.start(3183, 3438);
        TestWorld.goalsReachedBefore(AccountBuilderScript.class);
        Game.wildyLevel = 0;
        Movement.runEnabled = false;
        Static.getClient().itemDefinitions.put(536, new ItemComposition(536, "Dragon bones", 537));
        Bank.open = true;
        TestWorld.bank(21166, "Burning amulet(5)", 2);
        TestWorld.bank(536, "Dragon bones", 500);
        TestWorld.bank(12625, "Stamina potion(4)", 5);
        TestWorld.bank(995, "Coins", 100000);

        TestWorld.loops(1);

        assertEquals(List.of("withdraw 21166 x1", "withdraw 12625 x1", "withdraw 995 x10500",
                "withdraw 536 x200 noted", "toggle run", "interact item 21166 null"), TestWorld.actions());
    }

    // In the wilderness with noted bones only: walks to the Chaos Temple and hands them to the druid to unnote
    @Test
    void unnotesBonesAtTheChaosTemple() {
        inTheWilderness(3029, 3844);
        TestWorld.inventory(537, "Dragon bones", 200);
        NPCs.all.add(new NPC(7995, null, new WorldPoint(2951, 3823, 0)));
        TileObjects.all.add(new TileObject(411, null, new WorldPoint(2950, 3821, 0)));

        TestWorld.loops(1);

        assertEquals(List.of("walk 2959,3820,0", "use item 537 on npc 7995"), TestWorld.actions());
    }

    // At the Chaos Temple with bones, the altar loaded but not the door (no object of that name): offers the bones
    @Test
    void offersBonesWhenTheDoorIsNotLoaded() {
        inTheWilderness(2952, 3821);
        TestWorld.inventory(536, "Dragon bones", 26);
        TileObjects.all.add(new TileObject(411, null, new WorldPoint(2950, 3821, 0)));

        TestWorld.loops(1);

        assertEquals(List.of("use item 536 on object 411 at 2950,3821,0"), TestWorld.actions());
    }

    // At the Chaos Temple with noted bones and no door loaded: still hands the bones to the druid
    @Test
    void unnotesBonesWhenTheDoorIsNotLoaded() {
        inTheWilderness(2952, 3821);
        TestWorld.inventory(537, "Dragon bones", 200);
        NPCs.all.add(new NPC(7995, null, new WorldPoint(2951, 3823, 0)));

        TestWorld.loops(1);

        assertEquals(List.of("use item 537 on npc 7995"), TestWorld.actions());
    }

    // At (x, y) in the wilderness (level 11) with run on, the coins for the druid and a burning amulet worn
    private static void inTheWilderness(int x, int y) {
        TestWorld.start(x, y);
        TestWorld.goalsReachedBefore(AccountBuilderScript.class);
        Game.wildyLevel = 11;
        Movement.runEnabled = true;
        TestWorld.inventory(995, "Coins", 10500);
        Equipment.items.add(new Item(21166, "Burning amulet(4)", 1));
    }
}

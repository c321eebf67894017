package barrows.run;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.NPC;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

// Waterfall quest, tracked by varp 65 until it is 10: one step per call
public class BellowsTask {

    public static List<Position> bankItems = new ArrayList<>();
    static boolean restocking;

    // air, water and earth runes for the pillars, a rope for the falls, food
    private static final int[] supplies = {556, 555, 557, 954, 379};
    private static final int[] amounts = {6, 6, 6, 1, 10};
    private static final int[] prices = {20, 20, 20, 500, 400};

    // One row a quest stage (varp 65): the spot, the NPC (n) or object (o) there, its id,
    // the items of which one is used on it (-1: interact with the action instead) and the action
    private static final WorldPoint[] spots = {
            new WorldPoint(2521, 3495, 0), new WorldPoint(2512, 3481, 0), new WorldPoint(2519, 3426, 1),
            new WorldPoint(2514, 9580, 0), new WorldPoint(2558, 3444, 0), new WorldPoint(2542, 9812, 0),
            new WorldPoint(2512, 3476, 0), new WorldPoint(2511, 3463, 0), new WorldPoint(2568, 9911, 0),
            new WorldPoint(2603, 9911, 0)};
    private static final char[] kinds = {'n', 'n', 'o', 'n', 'o', 'o', 'o', 'o', 'o', 'o'};
    private static final int[] targets = {4557, 4555, 1989, 4559, 1992, 1994, 1996, 2010, 2004, 2014};
    private static final int[][] usedItems = {{-1}, {-1}, {-1}, {-1}, {294}, {-1}, {954}, {-1}, {556, 555, 557}, {296}};
    private static final String[] actions = {"Talk-to", "Talk-to", "Search", "Talk-to", "", "Search", "", "Open", "", ""};
    // The pillars of the rune stage, in the order they are done: each takes one rune of each kind
    private static final WorldPoint[] pillars = {
            new WorldPoint(2564, 9910, 0), new WorldPoint(2564, 9912, 0), new WorldPoint(2564, 9914, 0),
            new WorldPoint(2571, 9910, 0), new WorldPoint(2571, 9912, 0), new WorldPoint(2571, 9914, 0)};

    public static void run() {
        if (Dialog.isOpen()) {
            ActionRunner.advanceDialog();
            return;
        }
        if (restocking) {
            GeOfferBot.processOffers(bankItems);
            if (bankItems.size() < 1) {
                restocking = false;
            }
            return;
        }
        int stage = Math.min(ItemChecks.getVarpValue(65), spots.length - 1);
        if (stage == 0 && !hasSupplies()) {
            bank();
            return;
        }
        if (Players.getLocal().getWorldLocation().distanceTo(spots[stage]) > 5) {
            Movement.walkTo(spots[stage]);
            Time.sleepTicks(1);
            return;
        }
        if (kinds[stage] == 'n') {
            NPC npc = NPCs.getNearest(targets[stage]);
            if (npc != null) {
                npc.interact(actions[stage]);
                Time.sleepTicks(3);
            }
        } else {
            TileObject object = TileObjects.getNearest(targets[stage]);
            if (object != null && usedItems[stage][0] > 0 && Inventory.contains(usedItems[stage])) {
                // the rune carried most goes next (the first on a tie), on the pillar that its count has reached
                int next = usedItems[stage][0];
                for (int item : usedItems[stage]) {
                    if (Inventory.getCount(item) > Inventory.getCount(next)) {
                        next = item;
                    }
                }
                if (usedItems[stage].length > 1) {
                    object = TileObjects.getNearest(
                            pillars[Math.max(0, pillars.length - Inventory.getCount(next))], targets[stage]);
                }
                Inventory.getFirst(next).useOn(object);
                Time.sleepTicks(3);
            } else if (object != null && usedItems[stage][0] < 0) {
                object.interact(actions[stage]);
                Time.sleepTicks(3);
            }
        }
        ActionRunner.advanceDialog();
    }

    private static boolean hasSupplies() {
        for (int i = 0; i < supplies.length; i++) {
            if (Inventory.getCount(supplies[i]) < amounts[i]) {
                return false;
            }
        }
        return true;
    }

    private static void bank() {
        BankLocation nearest = BankLocation.getNearest();
        if (nearest == null) {
            return;
        }
        if (!nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
            BankActions.walkToBank(nearest);
            return;
        }
        if (!Bank.isOpen()) {
            BankActions.openNearestBank();
            Time.sleepUntil(Bank::isOpen, 5000);
        }
        if (Bank.isOpen()) {
            if (Inventory.getAll().size() > 0) {
                Bank.depositInventory();
                Time.sleepTicks(4);
            }
            if (Equipment.getAll().size() > 0) {
                Bank.depositEquipment();
                Time.sleepTicks(2);
            }
            for (int i = 0; i < supplies.length; i++) {
                if (!Bank.contains(supplies[i]) || Bank.getFirst(supplies[i]).getQuantity() < amounts[i]) {
                    bankItems.add(new Position(supplies[i], amounts[i], prices[i]));
                }
            }
            if (bankItems.size() > 0) {
                restocking = true;
                return;
            }
            for (int i = 0; i < supplies.length; i++) {
                BankActions.withdrawItem(supplies[i], amounts[i]);
            }
        }
    }
}

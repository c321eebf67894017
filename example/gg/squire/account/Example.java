package gg.squire.account;

import net.runelite.api.Item;
import net.runelite.api.World;
import net.runelite.api.WorldType;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.client.Static;

// Plays the client's part on the stand-in in stubs/: a new account at the Varrock West bank on a members
// world, its bank open with a few items, then the plug-in's loop, printing its status and the actions it took.
public class Example {
    public static void main(String[] args) {
        int loops = args.length > 0 ? Integer.parseInt(args[0]) : 10;

        World world = new World();
        world.setId(302);
        world.types.add(WorldType.MEMBERS);
        net.unethicalite.api.game.Worlds.all.add(world);
        Static.getClient().world = 302;
        Players.local.location = new WorldPoint(3183, 3438, 0);
        Bank.open = true;
        Bank.items.add(new Item(995, "Coins", 100000));
        Bank.items.add(new Item(1944, "Egg", 1));
        Bank.items.add(new Item(1927, "Bucket of milk", 1));
        Bank.items.add(new Item(1933, "Pot of flour", 1));
        Bank.items.add(new Item(8008, "Lumbridge teleport", 10));

        AccBuilderBarrows plugin = new AccBuilderBarrows();
        plugin.startUp();
        int printed = 0;
        for (int i = 1; i <= loops; i++) {
            int delay = plugin.loop();
            System.out.println("loop " + i + ": status=" + AccBuilderBarrows.status + " delay=" + delay);
            while (printed < Static.actions.size()) {
                System.out.println("  " + Static.actions.get(printed++));
            }
            if (delay < 0) {
                break;
            }
        }
    }
}

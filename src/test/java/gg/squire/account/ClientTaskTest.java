package gg.squire.account;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import barrows.run.ClientTask;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.widgets.Widgets;
import org.junit.jupiter.api.Test;

class ClientTaskTest {

    // Client of Kourend not started, kit banked: at the GE bank it opens the bank and withdraws
    // teleports 8007/8009, feather 314, stamina 12625 and lobsters 379
    @Test
    void withdrawsItsKitAtTheBank() {
        TestWorld.start(3165, 3486);
        TestWorld.goalsReachedBefore(ClientTask.class);
        for (int id : new int[] {8007, 8009, 314, 12625, 379}) {
            TestWorld.bank(id, "item " + id, 100);
        }

        TestWorld.loops(1);

        assertEquals(List.of("GE open bank", "withdraw 8007 x10", "withdraw 8009 x10", "withdraw 314 x1",
                "withdraw 12625 x5", "withdraw 379 x5"), TestWorld.actions());
    }

    // X Marks done but its lamp 23072 still carried: the step hands over to X Marks, which rubs the lamp
    // and picks the skill (widget 240), then goes on to the bank. The loop itself never gets here, since
    // X Marks comes first and is not done while the lamp is carried: this is how other routines call it
    @Test
    void handsOverToXMarksWhileItsLampIsCarried() {
        TestWorld.start(3165, 3486);
        TestWorld.goalsReachedBefore(ClientTask.class);
        Movement.runEnabled = true;
        TestWorld.inventory(23072, "Antique lamp", 1);
        // rubbing the lamp opens the skill choice; confirming it uses up the lamp
        TestWorld.onTick = () -> {
            List<String> log = TestWorld.actions();
            String last = log.isEmpty() ? "" : log.get(log.size() - 1);
            if (last.startsWith("interact item 23072")) {
                Widgets.all.add(new Widget(240, 14, "Attack"));
                Widgets.all.add(new Widget(240, 26, "Confirm"));
            }
            if (last.startsWith("interact widget 240.26")) {
                Inventory.items.clear();
                Widgets.all.clear();
            }
        };

        new ClientTask().getDelay();

        assertEquals(List.of("interact item 23072 null", "interact widget 240.14 null", "interact widget 240.26 ",
                "GE open bank"), TestWorld.actions());
    }
}

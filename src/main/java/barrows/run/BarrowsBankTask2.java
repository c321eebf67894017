/*
 * Keeps a character supplied from the bank, buys shortfalls through GeOfferBot, and walks to and
 * talks with an NPC while a varp read through ItemChecks holds 0 or 1. Each getDelay call runs
 * runBankCycle once. While buying is set, that pass hands requiredItems to the offer code until
 * the list is empty; otherwise the varp value picks a stage. In either stage a bank visit deposits
 * everything and checks stock thresholds; on any shortfall collectBankRequirements fills
 * requiredItems and sets buying, so the next cycle buys instead of banking. All state lives in
 * static fields shared across calls, and every text value comes from the stringArray slots that
 * initStrings fills in the static initializer before any other static field reads them.
 */
package barrows.run;

import gg.squire.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

/**
 * Holds no instance state: every method reads or writes the static fields below, so any number of
 * instances share one progress state.
 */
public class BarrowsBankTask2 implements Task {

    /**
     * Item ids used both for bank stock checks and for withdrawals; other ids such as 8007, 8009,
     * 556, 11980 and 12625 appear as literals inside the methods.
     */
    private static final int lobsterId = 379;
    private static final int cheeseId = 1985;
    private static final int blackBeadId = 1474;
    private static final int redBeadId = 1470;
    private static final int waterRuneId = 555;
    /**
     * Index of the varp whose value selects the stage: 0 runs the first NPC visit, 1 runs the
     * second visit with completion recording, and 2 or more makes isReady return true.
     */
    private static final int questVarp = 160;
    private static final int yellowBeadId = 1472;
    private static final int unusedFlagId = 554;
    private static final int whiteBeadId = 1476;
    private static final int mindRuneId = 558;
    private static final int earthRuneId = 557;

    // Decoded string table
    private static String[] stringArray;

    /**
     * Shopping list that collectBankRequirements fills and that GeOfferBot.processOffers receives
     * on each buying cycle; buying is cleared only once this list is empty after that call.
     */
    public static List<Position> requiredItems;
    /**
     * Cleared when a completion is recorded in the varp-1 stage; this class never sets it to true.
     */
    static boolean restockDone;
    /**
     * NPC name passed to ActionRunner.interactWithNpc, taken from slot 58.
     */
    static String npcName;
    /**
     * Counts hops made on the way to questNpcTile; only while it is below 1 does travel call
     * closeBankAndDialogAndHop, and nothing in this class resets it.
     */
    static int moveStep;
    /**
     * Guards Counter.record so it fires once per stay near the NPC in the varp-1 stage; the varp-0
     * stage resets it to 0 whenever the player is within 6 tiles of questNpcTile.
     */
    static int completionCount;
    /**
     * When true, runBankCycle spends its pass on GeOfferBot.processOffers instead of banking;
     * every shortfall path sets it just before returning.
     */
    public static boolean buying;
    /**
     * Six dialog choices from slots 59 to 64, passed to both interactWithNpc and advanceDialog.
     */
    static String[] dialogOptions;
    /**
     * Walk target and the reference point for the 4- and 6-tile distance checks; it lies on plane
     * 2.
     */
    private static final WorldPoint questNpcTile;

    static {
        // stringArray is null until this call returns, so the npcName and dialogOptions
        // assignments below depend on it running first.
        initStrings();
        questNpcTile = new WorldPoint(3104, 3163, 2);
        requiredItems = new ArrayList<>();
        npcName = stringArray[58];
        dialogOptions = new String[] {stringArray[59], stringArray[60], stringArray[61], stringArray[62],
                stringArray[63], stringArray[64]};
        moveStep = 0;
    }

    @Override
    public boolean isReady() {
        // True from varp value 2 upward; values 0 and 1 are handled inside runBankCycle itself.
        return ItemChecks.getVarpValue(questVarp) >= 2;
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public int getDelay() {
        // Runs one full cycle per call; the returned 100 is the delay whether the cycle finished
        // or threw.
        try {
            runBankCycle();
        } catch (Exception e) {
            // An exception from any game call is printed and swallowed, so one failed cycle does
            // not end the task; static fields such as buying keep whatever value they had reached.
            e.printStackTrace();
            return 100;
        }

        return 100;
    }

    @Override
    public String getTaskName() {
        // Task name comes from slot 56.
        return stringArray[56];
    }

    /**
     * Buying and banking can both happen in one call: when processOffers empties requiredItems,
     * buying is cleared and the non-buying branch runs at once. The varp is read again at each
     * stage test, so a value change during the stage-0 dialog lets the stage-1 block run in the
     * same call.
     */
    public static void runBankCycle() {
        if (buying) {
            AccBuilderBarrows.status = stringArray[0];
            GeOfferBot.processOffers(requiredItems);
            // Example: if processOffers leaves 0 entries, size() < 1 holds, buying becomes false
            // and the banking branch below runs in this same call.
            if (requiredItems.size() < 1) {
                System.out.println(stringArray[1]);
                buying = false;
            }
        }
        if (!buying) {
            // Stage 0: restock if the kit is missing, travel toward questNpcTile, then talk once
            // close.
            if (ItemChecks.getVarpValue(questVarp) == 0) {
                if (!hasKitItems()) {
                    BankLocation bank = BankLocation.getNearest();
                    // Walking and bank work are separate ifs, so when walkToBank leaves the player
                    // inside the bank area, opening and withdrawing happen in the same call; a
                    // null nearest bank skips both.
                    if (bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderBarrows.status = stringArray[2];
                        BankActions.walkToBank(bank);
                    }

                    if (bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation())) {
                        if (!Bank.isOpen()) {
                            AccBuilderBarrows.status = stringArray[3];
                            BankActions.openNearestBank();
                            // Waits up to 5000 ms for the bank interface; if it is still closed,
                            // the block below is skipped and a later cycle tries again.
                            Time.sleepUntil(() -> Bank.isOpen(), 5000);
                        }

                        if (Bank.isOpen()) {
                            AccBuilderBarrows.status = stringArray[4];
                            // Emptying inventory and equipment first means the withdrawals below
                            // decide what is carried; the three- and two-tick waits are fixed
                            // pauses, not checks that the deposits landed.
                            if (Inventory.getAll().size() > 0) {
                                Bank.depositInventory();
                                Time.sleepTicks(3);
                            }

                            if (Equipment.getAll().size() > 0) {
                                Bank.depositEquipment();
                                Time.sleepTicks(2);
                            }

                            // Thresholds are tested in order and the first shortfall returns, but
                            // collectBankRequirements scans every item, so one call queues all
                            // current shortfalls. Example: 8 of item 8009 in the bank fails this
                            // under-10 test, and collection then queues 8009 with quantity 20
                            // because 8 is also under 20.
                            if (Bank.contains(8009)) {
                                if (Bank.getFirst(8009).getQuantity() < 10) {
                                    collectBankRequirements();
                                    System.out.println(stringArray[5]);
                                    buying = true;
                                    return;
                                }
                            }

                            // A rune absent from the bank skips this test entirely; that case is
                            // caught by the allInBank check further down.
                            if (Bank.contains(mindRuneId)) {
                                if (Bank.getFirst(mindRuneId).getQuantity() < 1000) {
                                    collectBankRequirements();
                                    System.out.println(stringArray[6]);
                                    buying = true;
                                    return;
                                }
                            }

                            if (Bank.contains(earthRuneId)) {
                                if (Bank.getFirst(earthRuneId).getQuantity() < 1000) {
                                    collectBankRequirements();
                                    System.out.println(stringArray[7]);
                                    buying = true;
                                    return;
                                }
                            }

                            if (Bank.contains(waterRuneId)) {
                                if (Bank.getFirst(waterRuneId).getQuantity() < 1000) {
                                    collectBankRequirements();
                                    System.out.println(stringArray[8]);
                                    buying = true;
                                    return;
                                }
                            }

                            // Fewer than 5 cheese starts buying; collection then queues 5 more.
                            if (Bank.contains(cheeseId)) {
                                if (Bank.getFirst(cheeseId).getQuantity() < 5) {
                                    collectBankRequirements();
                                    System.out.println(stringArray[9]);
                                    buying = true;
                                    return;
                                }
                            }

                            // Every id here must be present in the bank before any withdrawal;
                            // 12625 and 556 are not listed, so a bank lacking only those does not
                            // start buying from this point.
                            int[] gearIds = new int[] {8007, redBeadId, yellowBeadId, blackBeadId, whiteBeadId,
                                    8009, cheeseId, lobsterId, mindRuneId, waterRuneId, earthRuneId};
                            if (!ItemChecks.allInBank(gearIds)) {
                                collectBankRequirements();
                                System.out.println(stringArray[10]);
                                buying = true;
                                return;
                            }

                            // Blocks this cycle, one tick per try, until Dealer reports the
                            // equipment kit; the open-bank check afterwards runs because
                            // Dealer.execute runs between the deposits and the withdrawals.
                            while (!Dealer.hasEquipmentKit()) {
                                Dealer.execute();
                                Time.sleepTicks(1);
                            }

                            // Reopens the bank if it closed during the Dealer loop, with a fixed
                            // four-tick wait instead of a condition.
                            if (!Bank.isOpen()) {
                                BankActions.openNearestBank();
                                Time.sleepTicks(4);
                            }

                            // Each withdrawal runs only when the bank holds the item and the
                            // inventory has none, then waits one tick and up to 5000 ms for the
                            // count to rise; amounts are 1 per bead, 5 of 8009, 4 cheese, 500 of
                            // each rune, 1 of 12625 and the whole lobster stack.
                            if (Bank.contains(yellowBeadId)) {
                                if (Inventory.getCount(yellowBeadId) < 1) {
                                    Bank.withdraw(yellowBeadId, 1, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(yellowBeadId) > 0, 5000);
                                }
                            }

                            if (Bank.contains(blackBeadId)) {
                                if (Inventory.getCount(blackBeadId) < 1) {
                                    Bank.withdraw(blackBeadId, 1, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(blackBeadId) > 0, 5000);
                                }
                            }

                            if (Bank.contains(redBeadId)) {
                                if (Inventory.getCount(redBeadId) < 1) {
                                    Bank.withdraw(redBeadId, 1, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(redBeadId) > 0, 5000);
                                }
                            }

                            if (Bank.contains(whiteBeadId)) {
                                if (Inventory.getCount(whiteBeadId) < 1) {
                                    Bank.withdraw(whiteBeadId, 1, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(whiteBeadId) > 0, 5000);
                                }
                            }

                            if (Bank.contains(8009)) {
                                if (Inventory.getCount(8009) < 1) {
                                    Bank.withdraw(8009, 5, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(8009) > 0, 5000);
                                }
                            }

                            if (Bank.contains(cheeseId)) {
                                if (Inventory.getCount(cheeseId) < 1) {
                                    // The checks above guarantee at least 5 cheese in the bank at
                                    // this point, so taking 4 leaves at least 1 behind.
                                    Bank.withdraw(cheeseId, 4, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(cheeseId) > 0, 5000);
                                }
                            }

                            if (Bank.contains(mindRuneId)) {
                                if (Inventory.getCount(mindRuneId) < 1) {
                                    // Runes reach this point with at least 1000 in the bank, so
                                    // taking 500 leaves at least 500.
                                    Bank.withdraw(mindRuneId, 500, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(mindRuneId) > 0, 5000);
                                }
                            }

                            if (Bank.contains(waterRuneId)) {
                                if (Inventory.getCount(waterRuneId) < 1) {
                                    Bank.withdraw(waterRuneId, 500, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(waterRuneId) > 0, 5000);
                                }
                            }

                            if (Bank.contains(earthRuneId)) {
                                if (Inventory.getCount(earthRuneId) < 1) {
                                    Bank.withdraw(earthRuneId, 500, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(earthRuneId) > 0, 5000);
                                }
                            }

                            if (Bank.contains(12625)) {
                                if (!Inventory.contains(12625)) {
                                    Bank.withdraw(12625, 1, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.contains(12625), 5000);
                                }
                            }

                            if (Bank.contains(lobsterId)) {
                                if (Inventory.getCount(lobsterId) < 1) {
                                    // Takes the entire lobster stack; this path requires only that
                                    // lobsters are present, while collectBankRequirements treats
                                    // fewer than 20 as a shortfall.
                                    Bank.withdrawAll(lobsterId, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(lobsterId) > 0, 5000);
                                }
                            }
                        }
                    }
                }

                // Travel needs the full kit, more than 4 tiles of distance from questNpcTile and a
                // plane other than 2; hasKitItems is evaluated again here, so a restock finished
                // earlier in this call leads straight into travel.
                if (Players.getLocal().getWorldLocation().distanceTo(questNpcTile) > 4
                        && Players.getLocal().getWorldLocation().getPlane() != 2
                        && hasKitItems()) {
                    if (Bank.isOpen()) {
                        // The bank is closed first with a four-tick wait; the isOpen check below
                        // skips travel for this call if it is still open.
                        Bank.close();
                        Time.sleepTicks(4);
                    }

                    AccBuilderBarrows.status = stringArray[11];
                    if (!Bank.isOpen()) {
                        // Only the first trip hops, since moveStep stays at 1 or more afterwards.
                        if (moveStep < 1) {
                            ItemChecks.closeBankAndDialogAndHop();
                            moveStep += 1;
                        }

                        // The area spans x 2580 to 2599 and y 3080 to 3094 on plane 2; standing
                        // there, the player first uses the action in slot 13 on the nearest object
                        // named in slot 12, then waits a tick count from randomBetween(6, 8)
                        // before walking.
                        if (new WorldArea(2580, 3080, 20, 15, 2).contains(Players.getLocal().getWorldLocation())) {
                            TileObjects.getNearest(stringArray[12]).interact(stringArray[13]);
                            Time.sleepTicks(ItemChecks.randomBetween(6, 8));
                        }

                        // One walk call per cycle followed by a two-tick wait; the next cycle
                        // repeats the distance check and walks again if the player is still far.
                        Movement.walkTo(questNpcTile);
                        Time.sleepTicks(2);
                    }
                }

                // The 6-tile talk radius overlaps the 4-tile travel limit, so at a distance of 5
                // or 6 both this block and the travel block can run in one call.
                if (Players.getLocal().getWorldLocation().distanceTo(questNpcTile) <= 6) {
                    AccBuilderBarrows.status = stringArray[14];
                    // Resetting here arms the one-time Counter.record in the stage-1 block.
                    completionCount = 0;
                    ActionRunner.interactWithNpc(npcName, dialogOptions);
                    // advanceDialog runs only when findVisibleWidget returns true after the NPC
                    // interaction.
                    if (ActionRunner.findVisibleWidget()) {
                        ActionRunner.advanceDialog(dialogOptions);
                    }
                }
            }

            // Stage 1: when the kit is missing, the same bank trip runs through
            // runBankWithdrawals, then the player walks and talks.
            if (ItemChecks.getVarpValue(questVarp) > 0 && ItemChecks.getVarpValue(questVarp) < 2) {
                if (!hasKitItems()) {
                    runBankWithdrawals();
                }

                if (hasKitItems()) {
                    // Unlike stage 0, this walk has no plane or hop condition, and it closes any
                    // open dialog before walking.
                    if (Players.getLocal().getWorldLocation().distanceTo(questNpcTile) > 6) {
                        AccBuilderBarrows.status = stringArray[15];
                        if (Dialog.isOpen()) {
                            Dialog.close();
                        }

                        Movement.walkTo(questNpcTile);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(questNpcTile) <= 6) {
                        AccBuilderBarrows.status = stringArray[16];
                        // Example: arriving with completionCount 0, Counter.count rises by one,
                        // record runs with that value, completionCount becomes 1 and count returns
                        // to 0; later calls in range skip this block until stage 0 resets
                        // completionCount.
                        if (completionCount < 1) {
                            Counter.count += 1;
                            Counter.record(AccBuilderBarrows.counterAddress);

                            completionCount += 1;
                            Counter.count = 0;
                            restockDone = false;
                        }

                        ActionRunner.interactWithNpc(npcName, dialogOptions);
                        if (ActionRunner.findVisibleWidget()) {
                            ActionRunner.advanceDialog(dialogOptions);
                        }
                    }
                }
            }

            // Runs on every non-buying call whatever the stage: prints the varp value and passes
            // an empty option list to advanceDialog.
            System.out.println("" + ItemChecks.getVarpValue(questVarp));
            ActionRunner.advanceDialog(new String[0]);
        }
    }

    /**
     * True only when each of ten checks holds: the names in slots 38 to 42, plus ids for the three
     * runes, 8009 and lobsterId; any single missing item sends the caller back to the bank. Cheese
     * and 12625 are not checked by id here.
     */
    private static boolean hasKitItems() {
        if (Inventory.contains(stringArray[38])) {
            if (Inventory.contains(stringArray[39])) {
                if (Inventory.contains(stringArray[40])) {
                    if (Inventory.contains(stringArray[41])) {
                        if (Inventory.contains(mindRuneId)) {
                            if (Inventory.contains(waterRuneId)) {
                                if (Inventory.contains(earthRuneId)) {
                                    if (Inventory.contains(8009)) {
                                        if (Inventory.contains(lobsterId)) {
                                            if (Inventory.contains(stringArray[42])) {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Appends one entry per shortfall to requiredItems, each Position taking the item id as its
     * first argument followed by two numbers. Tests on the same id exclude each other (absent
     * versus below threshold), so one call queues at most one entry per id.
     */
    private static void collectBankRequirements() {
        if (!Bank.contains(redBeadId)) {
            System.out.println(stringArray[17]);
            Position missing = new Position(redBeadId, 1, 9510);
            requiredItems.add(missing);
        }

        if (!Bank.contains(yellowBeadId)) {
            System.out.println(stringArray[18]);
            Position missing = new Position(yellowBeadId, 1, 9110);
            requiredItems.add(missing);
        }

        if (!Bank.contains(blackBeadId)) {
            System.out.println(stringArray[19]);
            Position missing = new Position(blackBeadId, 1, 9110);
            requiredItems.add(missing);
        }

        if (!Bank.contains(whiteBeadId)) {
            System.out.println(stringArray[20]);
            Position missing = new Position(whiteBeadId, 1, 9110);
            requiredItems.add(missing);
        }

        // Example: no lobsters queues 100, 15 in the bank queues 40, and 20 or more queues
        // nothing.
        if (!Bank.contains(lobsterId)) {
            System.out.println(stringArray[21]);
            Position missing = new Position(lobsterId, 100, 400);
            requiredItems.add(missing);
        }

        if (Bank.contains(lobsterId)) {
            if (Bank.getFirst(lobsterId).getQuantity() < 20) {
                System.out.println(stringArray[22]);
                Position missing = new Position(lobsterId, 40, 400);
                requiredItems.add(missing);
            }
        }

        if (!Bank.contains(cheeseId)) {
            System.out.println(stringArray[23]);
            Position missing = new Position(cheeseId, 5, 5110);
            requiredItems.add(missing);
        }

        if (Bank.contains(cheeseId)
                && Bank.getFirst(cheeseId).getQuantity() < 5) {
            System.out.println(stringArray[24]);
            Position missing = new Position(cheeseId, 5, 5110);
            requiredItems.add(missing);
        }

        // Counts any bank item whose lowercased name contains the text in slot 57 as present; when
        // none matches, item 11980 with quantity 18 is queued.
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(stringArray[57]))) {
            System.out.println(stringArray[25]);
            Position missing = new Position(11980, 18, 17000);
            requiredItems.add(missing);
        }

        // The second clause repeats the contains test, so the condition amounts to fewer than 20
        // of 8007, with absence counted as zero; either way 40 are queued.
        if (!Bank.contains(8007)
                || (Bank.contains(8007) && Bank.getFirst(8007).getQuantity() < 20)) {
            System.out.println(stringArray[26]);
            Position missing = new Position(8007, 40, 1900);
            requiredItems.add(missing);
        }

        if (!Bank.contains(8009)) {
            System.out.println(stringArray[27]);
            Position missing = new Position(8009, 20, 1900);
            requiredItems.add(missing);
        }

        if (Bank.contains(8009)
                && Bank.getFirst(8009).getQuantity() < 20) {
            System.out.println(stringArray[28]);
            Position missing = new Position(8009, 20, 1900);
            requiredItems.add(missing);
        }

        if (!Bank.contains(12625)) {
            System.out.println(stringArray[29]);
            // The third argument comes from DialogConstants.staminaPotionPrice instead of a
            // literal.
            Position missing = new Position(12625, 5, DialogConstants.staminaPotionPrice);
            requiredItems.add(missing);
        }

        // Each of mindRuneId, 556, waterRuneId and earthRuneId is queued at 2000 when the bank
        // holds fewer than 1000; the blocks starting at the 556 absence test cover the same ids
        // when they are missing entirely. Example: 600 water runes in the bank queues waterRuneId
        // with 2000.
        if (Bank.contains(mindRuneId)) {
            if (Bank.getFirst(mindRuneId).getQuantity() < 1000) {
                System.out.println(stringArray[30]);
                Position missing = new Position(mindRuneId, 2000, 7);
                requiredItems.add(missing);
            }
        }

        if (Bank.contains(556)) {
            if (Bank.getFirst(556).getQuantity() < 1000) {
                System.out.println(stringArray[31]);
                Position missing = new Position(556, 2000, 7);
                requiredItems.add(missing);
            }
        }

        if (Bank.contains(waterRuneId)) {
            if (Bank.getFirst(waterRuneId).getQuantity() < 1000) {
                System.out.println(stringArray[32]);
                Position missing = new Position(waterRuneId, 2000, 7);
                requiredItems.add(missing);
            }
        }

        if (Bank.contains(earthRuneId)) {
            if (Bank.getFirst(earthRuneId).getQuantity() < 1000) {
                System.out.println(stringArray[33]);
                Position missing = new Position(earthRuneId, 2000, 7);
                requiredItems.add(missing);
            }
        }

        if (!Bank.contains(556)) {
            System.out.println(stringArray[34]);
            Position missing = new Position(556, 2000, 7);
            requiredItems.add(missing);
        }

        if (!Bank.contains(waterRuneId)) {
            System.out.println(stringArray[35]);
            Position missing = new Position(waterRuneId, 2000, 7);
            requiredItems.add(missing);
        }

        if (!Bank.contains(earthRuneId)) {
            System.out.println(stringArray[36]);
            Position missing = new Position(earthRuneId, 2000, 7);
            requiredItems.add(missing);
        }

        if (!Bank.contains(mindRuneId)) {
            System.out.println(stringArray[37]);
            Position missing = new Position(mindRuneId, 2000, 7);
            requiredItems.add(missing);
        }
    }

    /**
     * Stage-1 copy of the bank visit in runBankCycle; its three stock tests look items up by the
     * names in slots 46 to 53 against a threshold of 1000 instead of by id, and the gear check,
     * Dealer loop and withdrawal amounts match the stage-0 path.
     */
    private static void runBankWithdrawals() {
        BankLocation bank = BankLocation.getNearest();
        if (bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.status = stringArray[43];
            BankActions.walkToBank(bank);
        }

        // As in runBankCycle, walking and bank work are separate ifs, so arriving inside the bank
        // area during this call leads straight into opening it.
        if (bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation())) {
            if (!Bank.isOpen()) {
                AccBuilderBarrows.status = stringArray[44];
                BankActions.openNearestBank();
                Time.sleepUntil(() -> Bank.isOpen(), 5000);
            }

            if (Bank.isOpen()) {
                AccBuilderBarrows.status = stringArray[45];
                if (Inventory.getAll().size() > 0) {
                    Bank.depositInventory();
                    Time.sleepTicks(3);
                }

                if (Equipment.getAll().size() > 0) {
                    Bank.depositEquipment();
                    Time.sleepTicks(2);
                }

                // Any of these named items below 1000 queues all current shortfalls and sets
                // buying; the return leaves the rest of the visit to a later cycle after the
                // purchases.
                if (Bank.contains(stringArray[46])) {
                    if (Bank.getFirst(stringArray[47]).getQuantity() < 1000) {
                        collectBankRequirements();
                        System.out.println(stringArray[48]);
                        buying = true;
                        return;
                    }
                }

                if (Bank.contains(stringArray[49])) {
                    if (Bank.getFirst(stringArray[50]).getQuantity() < 1000) {
                        collectBankRequirements();
                        System.out.println(stringArray[51]);
                        buying = true;
                        return;
                    }
                }

                if (Bank.contains(stringArray[52])) {
                    if (Bank.getFirst(stringArray[53]).getQuantity() < 1000) {
                        collectBankRequirements();
                        System.out.println(stringArray[54]);
                        buying = true;
                        return;
                    }
                }

                int[] gearIds = new int[] {8007, redBeadId, yellowBeadId, blackBeadId, whiteBeadId, 8009, cheeseId,
                        lobsterId, mindRuneId, waterRuneId, earthRuneId};
                // Any listed id missing from the bank starts buying the same way.
                if (!ItemChecks.allInBank(gearIds)) {
                    collectBankRequirements();
                    System.out.println(stringArray[55]);
                    buying = true;
                    return;
                }

                // Blocks one tick per try until Dealer reports the equipment kit, then reopens the
                // bank if needed.
                while (!Dealer.hasEquipmentKit()) {
                    Dealer.execute();
                    Time.sleepTicks(1);
                }

                if (!Bank.isOpen()) {
                    BankActions.openNearestBank();
                    Time.sleepTicks(4);
                }

                // Each item is withdrawn only when the bank has it and the inventory has none,
                // with the same amounts and waits as in runBankCycle.
                if (Bank.contains(yellowBeadId)) {
                    if (Inventory.getCount(yellowBeadId) < 1) {
                        Bank.withdraw(yellowBeadId, 1, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(yellowBeadId) > 0, 5000);
                    }
                }

                if (Bank.contains(blackBeadId)) {
                    if (Inventory.getCount(blackBeadId) < 1) {
                        Bank.withdraw(blackBeadId, 1, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(blackBeadId) > 0, 5000);
                    }
                }

                if (Bank.contains(redBeadId)) {
                    if (Inventory.getCount(redBeadId) < 1) {
                        Bank.withdraw(redBeadId, 1, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(redBeadId) > 0, 5000);
                    }
                }

                if (Bank.contains(whiteBeadId)) {
                    if (Inventory.getCount(whiteBeadId) < 1) {
                        Bank.withdraw(whiteBeadId, 1, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(whiteBeadId) > 0, 5000);
                    }
                }

                if (Bank.contains(8009)) {
                    if (Inventory.getCount(8009) < 1) {
                        Bank.withdraw(8009, 5, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(8009) > 0, 5000);
                    }
                }

                if (Bank.contains(cheeseId)) {
                    if (Inventory.getCount(cheeseId) < 1) {
                        Bank.withdraw(cheeseId, 4, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(cheeseId) > 0, 5000);
                    }
                }

                if (Bank.contains(mindRuneId)) {
                    if (Inventory.getCount(mindRuneId) < 1) {
                        Bank.withdraw(mindRuneId, 500, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(mindRuneId) > 0, 5000);
                    }
                }

                if (Bank.contains(waterRuneId)) {
                    if (Inventory.getCount(waterRuneId) < 1) {
                        Bank.withdraw(waterRuneId, 500, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(waterRuneId) > 0, 5000);
                    }
                }

                if (Bank.contains(earthRuneId)) {
                    if (Inventory.getCount(earthRuneId) < 1) {
                        Bank.withdraw(earthRuneId, 500, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(earthRuneId) > 0, 5000);
                    }
                }

                if (Bank.contains(12625)) {
                    if (!Inventory.contains(12625)) {
                        Bank.withdraw(12625, 1, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.contains(12625), 5000);
                    }
                }

                if (Bank.contains(lobsterId)) {
                    if (Inventory.getCount(lobsterId) < 1) {
                        Bank.withdrawAll(lobsterId, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(lobsterId) > 0, 5000);
                    }
                }
            }
        }
    }

    /**
     * Fills all 65 slots, indices 0 to 64, each through one of three decoders; a slot holds null
     * when desDecrypt or digestCipherDecrypt fails. The slots supply status text, console
     * messages, item and object names, the NPC name and the dialog options.
     */
    private static void initStrings() {
        stringArray = new String[65];
        stringArray[0] = xorDecrypt("", "");
        stringArray[1] = desDecrypt("", "");
        stringArray[2] = desDecrypt("", "");
        stringArray[3] = desDecrypt("", "");
        stringArray[4] = digestCipherDecrypt("", "");
        stringArray[5] = xorDecrypt("", "");
        stringArray[6] = desDecrypt("", "");
        stringArray[7] = digestCipherDecrypt("", "");
        stringArray[8] = desDecrypt("", "");
        stringArray[9] = xorDecrypt("", "");
        stringArray[10] = desDecrypt("", "");
        stringArray[11] = digestCipherDecrypt("", "");
        stringArray[12] = digestCipherDecrypt("", "");
        stringArray[13] = xorDecrypt("", "");
        stringArray[14] = digestCipherDecrypt("", "");
        stringArray[15] = desDecrypt("", "");
        stringArray[16] = digestCipherDecrypt("", "");
        stringArray[17] = xorDecrypt("", "");
        stringArray[18] = desDecrypt("", "");
        stringArray[19] = xorDecrypt("", "");
        stringArray[20] = desDecrypt("", "");
        stringArray[21] = desDecrypt("", "");
        stringArray[22] = digestCipherDecrypt("", "");
        stringArray[23] = xorDecrypt("", "");
        stringArray[24] = xorDecrypt("", "");
        stringArray[25] = digestCipherDecrypt("", "");
        stringArray[26] = desDecrypt("", "");
        stringArray[27] = xorDecrypt("", "");
        stringArray[28] = digestCipherDecrypt("", "");
        stringArray[29] = desDecrypt("", "");
        stringArray[30] = digestCipherDecrypt("", "");
        stringArray[31] = digestCipherDecrypt("", "");
        stringArray[32] = xorDecrypt("", "");
        stringArray[33] = desDecrypt("", "");
        stringArray[34] = digestCipherDecrypt("", "");
        stringArray[35] = desDecrypt("", "");
        stringArray[36] = desDecrypt("", "");
        stringArray[37] = desDecrypt("", "");
        stringArray[38] = xorDecrypt("", "");
        stringArray[39] = digestCipherDecrypt("", "");
        stringArray[40] = digestCipherDecrypt("", "");
        stringArray[41] = xorDecrypt("", "");
        stringArray[42] = xorDecrypt("", "");
        stringArray[43] = xorDecrypt("", "");
        stringArray[44] = desDecrypt("", "");
        stringArray[45] = digestCipherDecrypt("", "");
        stringArray[46] = digestCipherDecrypt("", "");
        stringArray[47] = digestCipherDecrypt("", "");
        stringArray[48] = digestCipherDecrypt("", "");
        stringArray[49] = digestCipherDecrypt("", "");
        stringArray[50] = xorDecrypt("", "");
        stringArray[51] = digestCipherDecrypt("", "");
        stringArray[52] = xorDecrypt("", "");
        stringArray[53] = desDecrypt("", "");
        stringArray[54] = desDecrypt("", "");
        stringArray[55] = xorDecrypt("", "");
        stringArray[56] = xorDecrypt("", "");
        stringArray[57] = desDecrypt("", "");
        stringArray[58] = desDecrypt("", "");
        stringArray[59] = digestCipherDecrypt("", "");
        stringArray[60] = desDecrypt("", "");
        stringArray[61] = xorDecrypt("", "");
        stringArray[62] = xorDecrypt("", "");
        stringArray[63] = desDecrypt("", "");
        stringArray[64] = desDecrypt("", "");
    }

    /**
     * Base64-decodes the input, reads it as UTF-8, then XORs each character with the key character
     * at the same position modulo the key length. Example: with a 3-character key, the character
     * at index 4 uses key index 4 % 3 = 1.
     */
    private static String xorDecrypt(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : encoded.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

    /**
     * Hashes the key with MessageDigest, keeps the first 8 bytes as the DES key, decrypts the
     * Base64-decoded input with the "DES" cipher and reads the result as UTF-8.
     */
    private static String desDecrypt(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure, from the digest lookup to the final block, prints the trace and yields
            // null.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same steps as desDecrypt, except that the whole digest becomes the key and the key and
     * cipher algorithms are those named in the call; failures also print the trace and return
     * null.
     */
    private static String digestCipherDecrypt(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

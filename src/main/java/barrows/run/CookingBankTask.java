/*
 * Trains Cooking by cycling between a bank and a range point, and buys supplies when the bank runs
 * out. The static running flag splits runCycle into two phases: while it is set, the shared
 * requests list is passed to GeOfferBot.processOffers each cycle, and once the list is empty the
 * flag is cleared. While it is clear, the player banks for raw food, then walks to the range and
 * cooks it. The Cooking level selects the food everywhere in the same way: below 15 shrimps, 15 to
 * 29 trout, 30 and above tuna. getDelay drives one cycle per call.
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

import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Production;

public class CookingBankTask implements Task {

    /**
     * Set when the bank lacks the raw food for the current level. Cleared once the request list is
     * empty, which hands control back to the banking and cooking phase.
     */
    public static boolean running = false;
    public static final WorldPoint bankPoint = new WorldPoint(3269, 3168, 0);
    /**
     * Cooking starts within 5 tiles of this point. A ring is only withdrawn when the player is
     * more than 25 tiles away from it.
     */
    public static final WorldPoint rangePoint = new WorldPoint(3272, 3180, 0);
    public static final int rawShrimpsId = 317;
    public static final int rawTroutId = 335;
    public static final int rawTunaId = 359;
    /**
     * Appended to by addBankRequests and consumed through GeOfferBot.processOffers. runCycle only
     * reads its size.
     */
    public static List<Position> requests = new ArrayList<>();

    /**
     * Hashes the password with the named digest and uses the whole digest as the key, then
     * decrypts the Base64-decoded text. Any failure prints the stack trace and returns null.
     */
    private static String decryptHashedKey(String text, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(password.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] encrypted = Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(encrypted);
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Base64-decodes the text and XORs it with the repeating key.
    private static String decryptXor(String text, String key) {
        text = new String(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        int index = 0;
        for (char ch : text.toCharArray()) {
            // The key repeats by taking the index modulo the key length. With a 3-character key,
            // the character at index 4 is XORed with key character 1.
            builder.append((char) (ch ^ key.toCharArray()[index % key.toCharArray().length]));
            index++;
        }
        return String.valueOf(builder);
    }

    /**
     * Same flow as decryptHashedKey, but DES needs an 8-byte key, so the digest is cut to its
     * first 8 bytes. Cipher.getInstance("DES") uses the provider's default mode and padding.
     * Failure returns null after printing the stack trace.
     */
    private static String decryptDes(String text, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(password.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(keyBytes, 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] encrypted = Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(encrypted);
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * These predicates wrap plain comparisons. Booleans are routed through them as x ? 1 : 0, so
     * isZero(x ? 1 : 0) is true exactly when x is false.
     */
    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    private static boolean isAtMost(int i, int i1) {
        return i <= i1;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    @Override
    public String getTaskName() {
        return decryptHashedKey("", "");
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public boolean isReady() {
        // Reports ready only when Cooking is at level 99 or higher.
        return Skills.getLevel(Skill.COOKING) >= 99;
    }

    // Queues purchases for the food matching the cooking level and any missing supplies.
    private static void addBankRequests() {
        // The three level tiers are disjoint, so exactly one food request is added. At level 29
        // trout is queued; at level 30 tuna is.
        if (isLess(Skills.getLevel(Skill.COOKING), 15)) {
            requests.add(new Position(rawShrimpsId, 250, 300));
        }
        if (isAtLeast(Skills.getLevel(Skill.COOKING), 15) && isLess(Skills.getLevel(Skill.COOKING), 30)) {
            requests.add(new Position(rawTroutId, 500, 200));
        }
        if (isAtLeast(Skills.getLevel(Skill.COOKING), 30)) {
            requests.add(new Position(rawTunaId, 500, 200));
        }
        // The two name checks lowercase each bank item's name and match it against a decrypted
        // fragment. A request is added only when no bank item matches.
        if (isZero(Bank.contains(p -> p.getName().toLowerCase().contains(decryptDes("", ""))) ? 1 : 0)) {
            // Each call appends without clearing the list, so the list accumulates across calls.
            requests.add(new Position(ConstantTables.ringOfDueling, 20, 2000));
        }
        if (isZero(Bank.contains(p -> p.getName().toLowerCase().contains(decryptHashedKey("", ""))) ? 1 : 0)) {
            requests.add(new Position(11980, 5, 25000));
        }
        if (isZero(Bank.contains(8007) ? 1 : 0)) {
            requests.add(new Position(8007, 40, 900));
        }
    }

    public static void runCycle() {
        // Purchasing phase. Clearing running here lets the banking branch below run within the
        // same call.
        if (isNonZero(running ? 1 : 0)) {
            AccBuilderBarrows.status = decryptXor("", "");
            GeOfferBot.processOffers(requests);

            if (isLess(requests.size(), 1)) {
                System.out.println(decryptHashedKey("", ""));
                running = false;
            }
        }
        if (isZero(running ? 1 : 0)) {
            if (isZero(hasCookingIngredients() ? 1 : 0)) {
                BankLocation loc = BankLocation.getNearest();
                // Two independent checks rather than an else. If walkToBank brings the player into
                // the area, the second check sees it and banking continues in the same cycle.
                if (isNotNull(loc) && isZero(loc.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.status = decryptDes("", "");
                    BankActions.walkToBank(loc);
                }
                if (isNotNull(loc) && isNonZero(loc.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.status = decryptDes("", "");
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankActions.openNearestBank();
                        // Waits up to 5000 for the bank interface before depositing. The deposits
                        // only run if it actually opened.
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(1);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }
                    }
                    // If the tier's raw food is missing, supplies are queued and running is set.
                    // The return skips withdrawing and cooking until purchasing ends.
                    if (isLess(Skills.getLevel(Skill.COOKING), 15)) {
                        if (isZero(Bank.contains(rawShrimpsId) ? 1 : 0)) {
                            addBankRequests();
                            System.out.println(decryptXor("", ""));
                            running = true;
                            return;
                        }
                    }
                    if (isAtLeast(Skills.getLevel(Skill.COOKING), 15) && isLess(Skills.getLevel(Skill.COOKING), 30)) {
                        if (isZero(Bank.contains(rawTroutId) ? 1 : 0)) {
                            addBankRequests();
                            System.out.println(decryptXor("", ""));
                            running = true;
                            return;
                        }
                    }
                    if (isAtLeast(Skills.getLevel(Skill.COOKING), 30)) {
                        if (isZero(Bank.contains(rawTunaId) ? 1 : 0)) {
                            addBankRequests();
                            System.out.println(decryptHashedKey("", ""));
                            running = true;
                            return;
                        }
                    }
                    // A ring is withdrawn only when none is worn and the player is more than 25
                    // tiles from the range point.
                    if (isZero(Equipment.contains(ConstantTables.ringOfDueling) ? 1 : 0) && isGreater(Players.getLocal().getWorldLocation().distanceTo(rangePoint), 25)) {
                        BankActions.withdrawFirstAvailable(ConstantTables.ringsOfDueling, 1);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> (isPositive(Inventory.getCount(ConstantTables.ringsOfDueling)) ? 1 : 0) != 0, 5000);
                    }
                    // Withdraws every unit of the tier's raw food. Each wait ends as soon as at
                    // least one unit appears in the inventory, or after 5000.
                    if (isLess(Skills.getLevel(Skill.COOKING), 15)) {
                        Bank.withdrawAll(rawShrimpsId, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> (isPositive(Inventory.getCount(rawShrimpsId)) ? 1 : 0) != 0, 5000);
                    }
                    if (isAtLeast(Skills.getLevel(Skill.COOKING), 15) && isLess(Skills.getLevel(Skill.COOKING), 30)) {
                        Bank.withdrawAll(rawTroutId, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> (isPositive(Inventory.getCount(rawTroutId)) ? 1 : 0) != 0, 5000);
                    }
                    if (isAtLeast(Skills.getLevel(Skill.COOKING), 30)) {
                        Bank.withdrawAll(rawTunaId, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> (isPositive(Inventory.getCount(rawTunaId)) ? 1 : 0) != 0, 5000);
                    }
                }
            }
            // Re-evaluated after banking, so a successful withdrawal moves straight on to cooking
            // in the same call.
            if (isNonZero(hasCookingIngredients() ? 1 : 0)) {
                // A withdrawn ring is only equipped when it is in the inventory and none is
                // already worn.
                if (isNonZero(Inventory.contains(ConstantTables.ringsOfDueling) ? 1 : 0) && isZero(Equipment.contains(ConstantTables.ringOfDueling) ? 1 : 0)) {
                    AccBuilderBarrows.status = decryptDes("", "");
                    Item ring = Inventory.getFirst(ConstantTables.ringsOfDueling);
                    if (isNotNull(ring)) {
                        ring.interact(decryptDes("", ""));
                        Time.sleepTicks(3);
                    }
                }
                // Walking and cooking are separate checks, so after the walk and the 4-tick sleep
                // the distance is measured again. Cooking can then start in the same cycle.
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(rangePoint), 5)) {
                    AccBuilderBarrows.status = decryptHashedKey("", "");
                    Movement.walkTo(rangePoint);
                    Time.sleepTicks(4);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(rangePoint), 5)) {
                    AccBuilderBarrows.status = decryptHashedKey("", "");
                    // Finds the nearest tile object matching a decrypted name, measured from the
                    // player's own tile.
                    TileObject range = TileObjects.getNearest(Players.getLocal().getWorldLocation(), decryptHashedKey("", ""));
                    if (isNotNull(range)) {
                        if (isZero(Production.isOpen() ? 1 : 0)) {
                            range.interact(decryptHashedKey("", ""));
                            Time.sleepTicks(2);
                            Time.sleepUntil(() -> Production.isOpen(), 5000);
                        }
                        if (isNonZero(Production.isOpen() ? 1 : 0)) {
                            // Picks the first option in the production menu.
                            Production.chooseOption(1);
                            Time.sleepTicks(4);
                            // Blocks for up to 65000 until the tier's raw food is used up or a
                            // dialog opens, either of which ends the cooking batch.
                            Time.sleepUntil(() -> !isNonZero(hasCookingIngredients() ? 1 : 0) || isNonZero(Dialog.isOpen() ? 1 : 0), 65000);
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the same tiers as the rest of the class, checked from the top down. Level 30 or above
     * only counts tuna, so leftover trout in the inventory does not count.
     */
    private static boolean hasCookingIngredients() {
        if (isAtLeast(Skills.getLevel(Skill.COOKING), 30)) {
            return isPositive(Inventory.getCount(rawTunaId));
        }
        if (isAtLeast(Skills.getLevel(Skill.COOKING), 15) && isLess(Skills.getLevel(Skill.COOKING), 30)) {
            return isPositive(Inventory.getCount(rawTroutId));
        }
        return isPositive(Inventory.getCount(rawShrimpsId));
    }

    @Override
    public int getDelay() {
        // Each call performs one full runCycle before returning the fixed delay of 100.
        runCycle();
        return 100;
    }
}

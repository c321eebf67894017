package barrows.run;

import gg.squire.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook.Standard;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class AlchemyTask2 implements Task {
    public static boolean hasLowAlchStaff;
    static WorldArea altarArea;
    static WorldPoint walkTarget;
    public static boolean needsRestock;
    public static List<Position> requirements;
    static WorldPoint alchSpot;
    private static String[] strings;

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isSame(Object obj1, Object obj2) {
        return obj1 == obj2;
    }

    private static boolean intEquals(int val1, int val2) {
        return val1 == val2;
    }

    private static boolean greaterThan(int val1, int val2) {
        return val1 > val2;
    }

    private static boolean greaterOrEqual(int val1, int val2) {
        return val1 >= val2;
    }

    private static boolean lessThan(int val1, int val2) {
        return val1 < val2;
    }

    private static int compareDoubles(double val1, double val2) {
        return val1 < val2 ? -1 : (val1 == val2 ? 0 : 1);
    }

    public static boolean isFittingSpellSelected() {
        return (intEquals(Vars.getBit(276), 1) && lessThan(Skills.getLevel(Skill.MAGIC), 5)) ||
                (intEquals(Vars.getBit(276), 2) &&
                        lessThan(Skills.getLevel(Skill.MAGIC), 9) &&
                        greaterOrEqual(Skills.getLevel(Skill.MAGIC), 5)) ||
                (intEquals(Vars.getBit(276), 3) &&
                        greaterOrEqual(Skills.getLevel(Skill.MAGIC), 9) &&
                        lessThan(Skills.getLevel(Skill.MAGIC), 13)) ||
                (intEquals(Vars.getBit(276), 3) &&
                        greaterOrEqual(Skills.getLevel(Skill.MAGIC), 9) &&
                        isZero(Inventory.contains(0x022a) ? 1 : 0)) ||
                (intEquals(Vars.getBit(276), 4) &&
                        greaterOrEqual(Skills.getLevel(Skill.MAGIC), 13) &&
                        isNonZero(Inventory.contains(0x022a) ? 1 : 0));
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public boolean isReady() {
        return greaterOrEqual(Skills.getLevel(Skill.MAGIC), 75) ? true : false;
    }

    @Override
    public int getDelay() {
        try {
            executeCycle();
        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }
        return 100;
    }

    @Override
    public String getTaskName() {
        return strings[27];
    }

    private static boolean hasRequiredItems() {
        return (lessThan(Skills.getLevel(Skill.MAGIC), 25) &&
                isNonZero(Inventory.contains(0x022e) ? 1 : 0) &&
                isNonZero(Inventory.contains(0x022d) ? 1 : 0) &&
                isNonZero(Inventory.contains(0x022b) ? 1 : 0) &&
                isNonZero(Inventory.contains(0x022a) ? 1 : 0) &&
                isNonZero(Inventory.contains(0x017b) ? 1 : 0) &&
                (isNonZero(Inventory.contains(0x0565) ? 1 : 0) ||
                        isNonZero(Equipment.contains(0x0565) ? 1 : 0))) ||
                (greaterOrEqual(Skills.getLevel(Skill.MAGIC), 25) &&
                        lessThan(Skills.getLevel(Skill.MAGIC), 55) &&
                        isNonZero(Inventory.contains(0x022d) ? 1 : 0) &&
                        isNonZero(Inventory.contains(0x022b) ? 1 : 0) &&
                        isNonZero(Inventory.contains(0x022a) ? 1 : 0) &&
                        isNonZero(Inventory.contains(0x0233) ? 1 : 0) &&
                        (isNonZero(Inventory.contains(0x0565) ? 1 : 0) ||
                                isNonZero(Equipment.contains(0x0565) ? 1 : 0))) ||
                (greaterOrEqual(Skills.getLevel(Skill.MAGIC), 55) &&
                        isZero(hasLowAlchStaff ? 1 : 0) &&
                        (isNonZero(Inventory.contains(0x056b) ? 1 : 0) ||
                                isNonZero(Equipment.contains(0x056b) ? 1 : 0)) &&
                        isNonZero(Inventory.contains(0x0231) ? 1 : 0) &&
                        isNonZero(Inventory.contains(0x003f) ? 1 : 0)) ||
                (greaterOrEqual(Skills.getLevel(Skill.MAGIC), 55) &&
                        isNonZero(hasLowAlchStaff ? 1 : 0) &&
                        (isNonZero(Inventory.contains(0x056b) ? 1 : 0) ||
                                isNonZero(Equipment.contains(0x056b) ? 1 : 0)) &&
                        isNonZero(Inventory.contains(0x0233) ? 1 : 0) &&
                        isNonZero(Inventory.contains(0x022c) ? 1 : 0) &&
                        greaterOrEqual(Inventory.getFirst(0x022c).getQuantity(), 5) &&
                        isNonZero(Inventory.contains(0x0231) ? 1 : 0) &&
                        isNonZero(Inventory.contains(0x003f) ? 1 : 0));
    }

    private static boolean bankHasRequiredItems() {
        return (lessThan(Skills.getLevel(Skill.MAGIC), 25) &&
                isNonZero(Bank.contains(0x022e) ? 1 : 0) &&
                isNonZero(Bank.contains(0x022d) ? 1 : 0) &&
                isNonZero(Bank.contains(0x022b) ? 1 : 0) &&
                isNonZero(Bank.contains(0x022a) ? 1 : 0) &&
                isNonZero(Bank.contains(0x017b) ? 1 : 0) &&
                (isNonZero(Bank.contains(0x0565) ? 1 : 0) ||
                        isNonZero(Equipment.contains(0x0565) ? 1 : 0))) ||
                (greaterOrEqual(Skills.getLevel(Skill.MAGIC), 25) &&
                        lessThan(Skills.getLevel(Skill.MAGIC), 55) &&
                        isNonZero(Bank.contains(0x022d) ? 1 : 0) &&
                        isNonZero(Bank.contains(0x022b) ? 1 : 0) &&
                        isNonZero(Bank.contains(0x022a) ? 1 : 0) &&
                        isNonZero(Bank.contains(0x0233) ? 1 : 0) &&
                        (isNonZero(Bank.contains(0x0565) ? 1 : 0) ||
                                isNonZero(Equipment.contains(0x0565) ? 1 : 0))) ||
                (greaterOrEqual(Skills.getLevel(Skill.MAGIC), 55) &&
                        isZero(hasLowAlchStaff ? 1 : 0) &&
                        (isNonZero(Bank.contains(0x056b) ? 1 : 0) ||
                                isNonZero(Equipment.contains(0x056b) ? 1 : 0)) &&
                        isNonZero(Bank.contains(0x0231) ? 1 : 0) &&
                        isNonZero(Bank.contains(0x003e) ? 1 : 0)) ||
                (greaterOrEqual(Skills.getLevel(Skill.MAGIC), 55) &&
                        isNonZero(hasLowAlchStaff ? 1 : 0) &&
                        (isNonZero(Bank.contains(0x056b) ? 1 : 0) ||
                                isNonZero(Equipment.contains(0x056b) ? 1 : 0)) &&
                        isNonZero(Bank.contains(0x0233) ? 1 : 0) &&
                        isNonZero(Bank.contains(0x022c) ? 1 : 0) &&
                        greaterOrEqual(Bank.getFirst(0x022c).getQuantity(), 5) &&
                        isNonZero(Bank.contains(0x0231) ? 1 : 0) &&
                        isNonZero(Bank.contains(0x003e) ? 1 : 0));
    }

    private static void buildRequirements() {
        if (lessThan(Skills.getLevel(Skill.MAGIC), 55)) {
            if (isZero(Bank.contains(0x0233) ? 1 : 0)) {
                requirements.add(new Position(0x0233, 1000, 170));
            }
            if (isZero(Bank.contains(0x022e) ? 1 : 0)) {
                requirements.add(new Position(0x022e, 4000, 6));
            }
            if (isZero(Bank.contains(0x022b) ? 1 : 0)) {
                requirements.add(new Position(0x022b, 2000, 6));
            }
            if (isZero(Bank.contains(0x022d) ? 1 : 0)) {
                requirements.add(new Position(0x022d, 3000, 6));
            }
            if (isZero(Bank.contains(0x022a) ? 1 : 0)) {
                requirements.add(new Position(0x022a, 5000, 6));
            }
            if (isZero(Bank.contains(0x0565) ? 1 : 0) &&
                    isZero(Equipment.contains(0x0565) ? 1 : 0)) {
                requirements.add(new Position(0x0565, 1, ItemChecks.randomBetween(12500, 15500)));
            }
        }

        if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), 55)) {
            if (isNonZero(Bank.contains(0x0231) ? 1 : 0) &&
                    lessThan(Bank.getFirst(0x0231).getQuantity(), 3000)) {
                requirements.add(new Position(0x0231, 3000 - Bank.getFirst(0x0231).getQuantity(), 120));
            }
            if (isZero(Bank.contains(0x0231) ? 1 : 0)) {
                requirements.add(new Position(0x0231, 3000, 120));
            }

            if (isNonZero(Bank.contains(0x003e) ? 1 : 0) &&
                    lessThan(Bank.getFirst(0x003e).getQuantity(), 3000)) {
                requirements.add(new Position(0x003e, 3000 - Bank.getFirst(0x003e).getQuantity(), 150));
            }
            if (isZero(Bank.contains(0x003e) ? 1 : 0)) {
                requirements.add(new Position(0x003e, 3000, 150));
            }

            if (isZero(Bank.contains(0x056b) ? 1 : 0) &&
                    isZero(Equipment.contains(0x056b) ? 1 : 0)) {
                requirements.add(new Position(0x056b, 1, 15000));
            }

            if (isNonZero(hasLowAlchStaff ? 1 : 0)) {
                if (isNonZero(Bank.contains(0x0233) ? 1 : 0) &&
                        lessThan(Bank.getFirst(0x0233).getQuantity(), 3000)) {
                    requirements.add(new Position(0x0233, 3000 - Bank.getFirst(0x0233).getQuantity(), 170));
                }
                if (isZero(Bank.contains(0x0233) ? 1 : 0)) {
                    requirements.add(new Position(0x0233, 3000, 170));
                }
                if (isNonZero(Bank.contains(0x022c) ? 1 : 0) &&
                        lessThan(Bank.getFirst(0x022c).getQuantity(), 15000)) {
                    requirements.add(new Position(0x022c, 15000 - Bank.getFirst(0x022c).getQuantity(), 6));
                }
                if (isZero(Bank.contains(0x022c) ? 1 : 0)) {
                    requirements.add(new Position(0x022c, 15000, 6));
                }
            }
        }

        if (isZero(Bank.contains(0x017b) ? 1 : 0)) {
            requirements.add(new Position(0x017b, 100, 320));
        }

        if (isZero(Bank.contains(item ->
                item.getName().toLowerCase().contains(strings[28])) ? 1 : 0)) {
            requirements.add(new Position(0x2ecc, 5, 25000));
        }
        if (isZero(Bank.contains(0x1f47) ? 1 : 0)) {
            requirements.add(new Position(0x1f47, 10, 900));
        }
        if (isZero(Bank.contains(0x1f49) ? 1 : 0)) {
            requirements.add(new Position(0x1f49, 10, 900));
        }
    }

    public static void selectSpell() {
        if (isNotNull(Widgets.get(593, 26))) {
            AccBuilderBarrows.status = strings[20];
            Widgets.get(593, 26).interact(strings[21]);
            Time.sleepTicks(4);
        }

        // spell choice follows the magic level and whether fire runes are carried
        if (isNull(Widgets.get(593, 26)) && isZero(Widgets.get(201).isEmpty() ? 1 : 0)) {
            Time.sleepTicks(1);
            if (lessThan(Skills.getLevel(Skill.MAGIC), 5)) {
                Widgets.get(201, 1).getChild(1).interact(strings[22]);
            }
            if (lessThan(Skills.getLevel(Skill.MAGIC), 9) &&
                    greaterOrEqual(Skills.getLevel(Skill.MAGIC), 5)) {
                Widgets.get(201, 1).getChild(2).interact(strings[23]);
            }
            if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), 9) &&
                    lessThan(Skills.getLevel(Skill.MAGIC), 13)) {
                Widgets.get(201, 1).getChild(3).interact(strings[24]);
            }
            if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), 9) &&
                    isZero(Inventory.contains(0x022a) ? 1 : 0)) {
                Widgets.get(201, 1).getChild(3).interact(strings[25]);
            }
            if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), 13) &&
                    isNonZero(Inventory.contains(0x022a) ? 1 : 0)) {
                Widgets.get(201, 1).getChild(4).interact(strings[26]);
            }
            Time.sleepTicks(1);
        }
    }

    public static void walkToAltar() {
        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
            Dialog.close();
        }

        if (isZero(altarArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderBarrows.status = strings[14];
            Movement.walkTo(walkTarget);
            Time.sleepTicks(1);
        }

        if (isNonZero(altarArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderBarrows.status = strings[15];
            fightNearby();
        }
    }

    private static void fightNearby() {
        if (isNegative(compareDoubles(ItemChecks.hitpointPercent(), 30.0))) {
            if (isNonZero(Inventory.contains(0x017b) ? 1 : 0)) {
                Inventory.getFirst(0x017b).interact(strings[16]);
                Time.sleepTicks(1);
            }
        }

        if (isNull(Players.getLocal().getInteracting())) {
            Predicate<NPC> npcFilter = npc ->
                    isNonZero(npc.getName().contains(strings[29]) ? 1 : 0) &&
                            isZero(npc.isDead() ? 1 : 0);

            NPC target = NPCs.getNearest(npcFilter);

            Predicate<NPC> attackingPlayer = npc ->
                    isSame(npc.getInteracting(), Players.getLocal());

            List<NPC> attackers = NPCs.getAll(strings[17], strings[18])
                    .stream()
                    .filter(attackingPlayer)
                    .collect(Collectors.toList());

            if (isNonZero(Equipment.contains(0x0565) ? 1 : 0) &&
                    isZero(isFittingSpellSelected() ? 1 : 0)) {
                selectSpell();
            }

            if (isNotNull(target) &&
                    isZero(Players.getLocal().isMoving() ? 1 : 0)) {
                target.interact(strings[19]);
                Time.sleepTicks(3);
            }
        }
    }

    private static String xorDecode(String data, String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : data.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

    private static String cipherDecrypt(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String desDecrypt(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initStrings() {
        strings = new String[30];
        strings[0] = desDecrypt("", "");
        strings[1] = desDecrypt("",
                "");
        strings[2] = xorDecode("", "");
        strings[3] = desDecrypt("", "");
        strings[4] = xorDecode("", "");
        strings[5] = desDecrypt("", "");
        strings[6] = cipherDecrypt("", "");
        strings[7] = cipherDecrypt("", "");
        strings[8] = xorDecode("", "");
        strings[9] = xorDecode("", "");
        strings[10] = xorDecode("", "");
        strings[11] = xorDecode("", "");
        strings[12] = xorDecode("", "");
        strings[13] = cipherDecrypt("", "");
        strings[14] = desDecrypt("", "");
        strings[15] = cipherDecrypt("", "");
        strings[16] = desDecrypt("", "");
        strings[17] = desDecrypt("", "");
        strings[18] = cipherDecrypt("", "");
        strings[19] = desDecrypt("", "");
        strings[20] = xorDecode("", "");
        strings[21] = xorDecode("", "");
        strings[22] = desDecrypt("", "");
        strings[23] = xorDecode("", "");
        strings[24] = cipherDecrypt("", "");
        strings[25] = cipherDecrypt("", "");
        strings[26] = xorDecode("", "");
        strings[27] = xorDecode("", "");
        strings[28] = xorDecode("", "");
        strings[29] = xorDecode("", "");
    }

    static {
        initStrings();
        hasLowAlchStaff = false;
        {
            requirements = new ArrayList<>();
            altarArea = new WorldArea(3022,
                    3299,
                    20,
                    14,
                    0);
            walkTarget = new WorldPoint(3031,
                    3305,
                    0);
            alchSpot = null;
        }
    }

    public static void executeCycle() {
        if (isNonZero(needsRestock ? 1 : 0)) {
            AccBuilderBarrows.status = strings[0];
            GeOfferBot.processOffers(requirements);
            if (lessThan(requirements.size(), 1)) {
                System.out.println(strings[1]);
                needsRestock = false;
            }
        }

        if (isZero(needsRestock ? 1 : 0) && lessThan(Skills.getLevel(Skill.MAGIC), 75)) {
            if (isZero(hasRequiredItems() ? 1 : 0)) {
                BankLocation nearestBank = BankLocation.getNearest();
                if (isNotNull(nearestBank) &&
                        isZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.status = strings[2];
                    BankActions.walkToBank(nearestBank);
                }

                if (isNotNull(nearestBank) &&
                        isNonZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.status = strings[3];

                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankActions.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, 5000);
                        Time.sleepTicks(6);
                    }

                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }

                        while (lessThan(Skills.getLevel(Skill.MAGIC), 55) &&
                                isZero(Dealer.hasEquipmentKit() ? 1 : 0)) {
                            Dealer.execute();
                            Time.sleepTicks(1);
                        }

                        if (isZero(bankHasRequiredItems() ? 1 : 0)) {
                            buildRequirements();
                            System.out.println(strings[4]);
                            needsRestock = true;
                            return;
                        }

                        if (lessThan(Skills.getLevel(Skill.MAGIC), 55)) {
                            if (isNonZero(Bank.contains(0x022e) ? 1 : 0) &&
                                    lessThan(Inventory.getCount(0x022e), 1)) {
                                Bank.withdraw(0x022e, 1500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(0x022e)), 5000);
                            }

                            if (isNonZero(Bank.contains(0x022b) ? 1 : 0) &&
                                    lessThan(Inventory.getCount(0x022b), 1)) {
                                Bank.withdraw(0x022b, 2500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(0x022b)), 5000);
                            }

                            if (isNonZero(Bank.contains(0x022d) ? 1 : 0) &&
                                    lessThan(Inventory.getCount(0x022d), 1)) {
                                Bank.withdraw(0x022d, 2500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(0x022d)), 5000);
                            }

                            if (isNonZero(Bank.contains(0x022a) ? 1 : 0) &&
                                    lessThan(Inventory.getCount(0x022a), 1)) {
                                Bank.withdraw(0x022a, 4500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(0x022a)), 5000);
                            }

                            if (isNonZero(Bank.contains(0x0233) ? 1 : 0) &&
                                    lessThan(Inventory.getCount(0x0233), 1)) {
                                Bank.withdraw(0x0233, 1500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(0x0233)), 5000);
                            }

                            if (isNonZero(Bank.contains(0x3151) ? 1 : 0) &&
                                    isZero(Inventory.contains(0x3151) ? 1 : 0)) {
                                Bank.withdraw(0x3151, 1, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.contains(0x3151), 5000);
                            }

                            Bank.withdraw(0x1f49, 5, Bank.WithdrawMode.DEFAULT);

                            if (isNonZero(Bank.contains(0x017b) ? 1 : 0) &&
                                    lessThan(Inventory.getCount(0x017b), 1) &&
                                    lessThan(Skills.getLevel(Skill.MAGIC), 25)) {
                                Bank.withdrawAll(0x017b, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(0x017b)), 5000);
                            }
                        }

                        if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), 55)) {
                            if (isZero(Equipment.contains(0x056b) ? 1 : 0)) {
                                Bank.withdraw(0x056b, 1, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                            }

                            if (isNonZero(hasLowAlchStaff ? 1 : 0)) {
                                Bank.withdrawAll(0x022c, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                                Bank.withdrawAll(0x0233, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                            }

                            Time.sleepTicks(3);
                            Bank.withdrawAll(0x0231, Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(1);
                            Bank.withdrawAll(0x003e, Bank.WithdrawMode.NOTED);
                            Time.sleepTicks(1);
                        }
                    }
                }
            }

            if (isNonZero(hasRequiredItems() ? 1 : 0)) {
                if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                    Dialog.close();
                }

                if (lessThan(Skills.getLevel(Skill.MAGIC), 25)) {
                    if (isZero(altarArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderBarrows.status = strings[5];
                        Movement.walkTo(walkTarget);
                        Time.sleepTicks(1);
                    }

                    if (isNonZero(altarArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderBarrows.status = strings[6];
                        fightNearby();
                    }
                }

                if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), 25) &&
                        lessThan(Skills.getLevel(Skill.MAGIC), 31)) {
                    AccBuilderBarrows.status = strings[7];
                    if (intEquals(Players.getLocal().getAnimation(), -1)) {
                        Magic.cast(Standard.VARROCK_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }

                if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), 31) &&
                        lessThan(Skills.getLevel(Skill.MAGIC), 37)) {
                    AccBuilderBarrows.status = strings[8];
                    if (intEquals(Players.getLocal().getAnimation(), -1)) {
                        Magic.cast(Standard.LUMBRIDGE_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }

                if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), 37) &&
                        lessThan(Skills.getLevel(Skill.MAGIC), 45)) {
                    AccBuilderBarrows.status = strings[9];
                    if (intEquals(Players.getLocal().getAnimation(), -1)) {
                        Magic.cast(Standard.FALADOR_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }

                if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), 45) &&
                        lessThan(Skills.getLevel(Skill.MAGIC), 55)) {
                    AccBuilderBarrows.status = strings[10];
                    if (intEquals(Players.getLocal().getAnimation(), -1)) {
                        Magic.cast(Standard.CAMELOT_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }

                if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), 55)) {
                    AccBuilderBarrows.status = strings[11];

                    if (isNull(alchSpot)) {
                        alchSpot = new WorldPoint(
                                3162 + ItemChecks.randomBetween(1, 4),
                                3487,
                                0
                        );
                    }

                    if (isNonZero(Inventory.contains(0x056b) ? 1 : 0) &&
                            isZero(Equipment.contains(0x056b) ? 1 : 0)) {
                        Inventory.getFirst(0x056b).interact(strings[12]);
                        Time.sleepTicks(1);
                    }

                    if (isNonZero(GrandExchange.isOpen() ? 1 : 0)) {
                        GeOfferBot.clickOfferWidget();
                    }

                    Item runeItem = Inventory.getFirst(0x0231);
                    // the item withdrawn as noted above
                    Item alchItem = Inventory.getFirst(0x003f);

                    if (isZero(hasLowAlchStaff ? 1 : 0) && isNotNull(alchSpot)) {
                        if (isZero(Players.getLocal().getWorldLocation().equals(alchSpot) ? 1 : 0)) {
                            AccBuilderBarrows.status = strings[13];
                            Movement.walkTo(alchSpot);
                            Time.sleepTicks(1);
                        }

                        if (isNonZero(Players.getLocal().getWorldLocation().equals(alchSpot) ? 1 : 0) &&
                                isNotNull(runeItem) && isNotNull(alchItem)) {
                            int currentXp = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(Standard.HIGH_LEVEL_ALCHEMY, alchItem);
                            Time.sleepUntil(() -> greaterThan(Skills.getExperience(Skill.MAGIC), currentXp), 1500);
                            Time.sleep(ItemChecks.randomBetween(320, 530));
                        }
                    }

                    if (isNonZero(hasLowAlchStaff ? 1 : 0)) {
                        if (isNotNull(runeItem) && isNotNull(alchItem) &&
                                intEquals(Players.getLocal().getAnimation(), -1)) {
                            int currentXp = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(Standard.HIGH_LEVEL_ALCHEMY, alchItem);
                            Time.sleepUntil(() -> greaterThan(Skills.getExperience(Skill.MAGIC), currentXp), 1500);
                        }

                        Magic.cast(Standard.CAMELOT_TELEPORT);
                        Time.sleepUntil(() -> intEquals(Players.getLocal().getAnimation(), -1), 3500);
                    }
                }
            }
        }
    }
}

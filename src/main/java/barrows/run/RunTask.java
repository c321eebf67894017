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

import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;

public class RunTask implements Task
{
    public static boolean running;
    private static String[] strings;
    private static int[] ints;

    public static List<Position> itemsToBuy = new ArrayList<>();

    private static void buildWithdrawList(){
        if(Skills.getLevel(Skill.RANGED) < ints[27]){
            if(!Bank.contains(ints[12]))
                itemsToBuy.add(new Position(ints[12], 1, ints[46]));
            if(!Bank.contains(ints[13]))
                itemsToBuy.add(new Position(ints[13], 1, ints[46]));
            if(!Bank.contains(ints[14]))
                itemsToBuy.add(new Position(ints[14], 1, ints[46]));
            if(!Bank.contains(ints[15]) ||
                    (Bank.contains(ints[15]) && Bank.getFirst(ints[15]).getQuantity() < ints[47]))
                itemsToBuy.add(new Position(ints[15], ints[48], ints[35]));
        }
        if(!Bank.contains(ints[18]))
            itemsToBuy.add(new Position(ints[18], 1, ints[49]));
        if(!Bank.contains(ints[19]))
            itemsToBuy.add(new Position(ints[19], 1, ints[49]));
        if(!Bank.contains(ints[17]))
            itemsToBuy.add(new Position(ints[17], 1, ints[49]));
        if(!Bank.contains(ints[20]))
            itemsToBuy.add(new Position(ints[20], 1, ints[50]));
        if(Skills.getLevel(Skill.RANGED) < ints[7]) {
            if (!Bank.contains(ints[16]))
                itemsToBuy.add(new Position(ints[16], ints[51], ints[42]));
        }
        if(!Bank.contains(ints[9]))
            itemsToBuy.add(new Position(ints[9], 1, ints[52]));
        if(!Bank.contains(ints[10]))
            itemsToBuy.add(new Position(ints[10], 1, ints[52]));
        if(Skills.getLevel(Skill.RANGED) >= ints[7]) {
            if (!Bank.contains(ints[11]))
                itemsToBuy.add(new Position(ints[11], ints[48], ints[53]));
        }
        if(!Bank.contains(ints[22]))
            itemsToBuy.add(new Position(ints[22], 1, DialogConstants.staminaPotionPrice));
        if(!Bank.contains(ints[26]))
            itemsToBuy.add(new Position(ints[26], ints[54], ints[55]));
        if(!Bank.contains(x -> x.getName().toLowerCase().contains(strings[ints[31]])))
            itemsToBuy.add(new Position(ints[56], ints[5], ints[57]));
        if(!Bank.contains(ints[58]) ||
                (Bank.contains(ints[58]) && Bank.getFirst(ints[58]).getQuantity() < ints[24]))
            itemsToBuy.add(new Position(ints[58], ints[24], ints[59]));
        if(!Bank.contains(ints[23]) ||
                (Bank.contains(ints[23]) && Bank.getFirst(ints[23]).getQuantity() < ints[24]))
            itemsToBuy.add(new Position(ints[23], ints[24], ints[59]));
    }

    private static void equipSetup() {
        if (Equipment.contains(ints[28])
                || Equipment.contains(ints[29])
                || Equipment.contains(ints[16])
                || Equipment.contains(ints[11])
                || Equipment.contains(i -> i.getName().contains(strings[ints[61]]))) {
            if (Combat.getAttackStyle() != Combat.AttackStyle.SECOND)
                Combat.setAttackStyle(Combat.AttackStyle.SECOND);
        }

        if (Skills.getLevel(Skill.RANGED) < ints[27]) {
            if (Inventory.contains(ints[28]))
                Inventory.getFirst(ints[28]).interact(strings[ints[30]]);
            if (Inventory.contains(ints[12]) && Skills.getLevel(Skill.RANGED) < ints[5])
                ItemChecks.equipItem(ints[12]);
            if (Inventory.contains(ints[13]) && Skills.getLevel(Skill.RANGED) >= ints[5] && Skills.getLevel(Skill.RANGED) < ints[31])
                ItemChecks.equipItem(ints[13]);
            if (Inventory.contains(ints[14]) && Skills.getLevel(Skill.RANGED) >= ints[31])
                ItemChecks.equipItem(ints[14]);
            if (Inventory.contains(ints[15]))
                ItemChecks.equipItem(ints[15]);
        }

        if (Skills.getLevel(Skill.RANGED) >= ints[31]) {
            if (Inventory.contains(ints[18]))
                Inventory.getFirst(ints[18]).interact(strings[ints[32]]);
        }

        if (Skills.getLevel(Skill.RANGED) >= ints[27]) {
            if (Inventory.contains(ints[29]))
                Inventory.getFirst(ints[29]).interact(strings[ints[33]]);
            if (Inventory.contains(ints[34]))
                Inventory.getFirst(ints[34]).interact(strings[ints[35]]);
            if (Inventory.contains(ints[16]))
                Inventory.getFirst(ints[16]).interact(strings[ints[24]]);
        }

        if (Skills.getLevel(Skill.DEFENCE) < ints[36]) {
            if (Inventory.contains(ints[19]))
                Inventory.getFirst(ints[19]).interact(strings[ints[37]]);
        }

        if (Skills.getLevel(Skill.RANGED) < ints[7]) {
            if (Inventory.contains(ints[17]))
                Inventory.getFirst(ints[17]).interact(strings[ints[38]]);
        }

        if (Inventory.contains(ints[20])) {
            Inventory.getFirst(ints[20]).interact(strings[ints[39]]);
        }

        if (Inventory.contains(ints[21])) {
            Inventory.getFirst(ints[21]).interact(strings[ints[40]]);
        }

        if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == ints[41]) {
            if (Inventory.contains(ints[8]) && !Equipment.contains(ints[8]))
                Inventory.getFirst(ints[8]).interact(strings[ints[42]]);
            if (Skills.getLevel(Skill.RANGED) >= ints[7])
                if (Inventory.contains(ints[9]) && !Equipment.contains(ints[9]))
                    Inventory.getFirst(ints[9]).interact(strings[ints[43]]);
            if (Skills.getLevel(Skill.RANGED) >= ints[7] && Skills.getLevel(Skill.DEFENCE) >= ints[36])
                if (Inventory.contains(ints[10]) && !Equipment.contains(ints[10]))
                    Inventory.getFirst(ints[10]).interact(strings[ints[44]]);
            if (Skills.getLevel(Skill.RANGED) >= ints[7])
                if (Inventory.contains(ints[11]))
                    Inventory.getFirst(ints[11]).interact(strings[ints[45]]);
        }
    }

    private static boolean hasRequiredBankItems(){
        if(Skills.getLevel(Skill.RANGED) >= ints[7] && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == ints[41] && Skills.getLevel(Skill.DEFENCE) >= ints[36]){
            if(Bank.contains(ints[9]) && Bank.contains(ints[10]) && Bank.contains(ints[18]) && Bank.contains(ints[20]) && Bank.contains(ints[11]) && Bank.contains(ints[8]) && Bank.contains(ints[26]))
                return true;
        }
        else if(Skills.getLevel(Skill.RANGED) >= ints[27] && Skills.getLevel(Skill.RANGED) < ints[7]) {
            if (Bank.contains(ints[17]) && Bank.contains(ints[19]) && Bank.contains(ints[18]) && Bank.contains(ints[20]) && Bank.contains(ints[16]) && Bank.contains(ints[26]))
                return true;
        }
        else{
            if (Bank.contains(ints[17]) && Bank.contains(ints[19]) && Bank.contains(ints[18]) && Bank.contains(ints[20]) && Bank.contains(ints[12]) && Bank.contains(ints[23]) && Bank.contains(ints[13]) && Bank.contains(ints[14]))
                if((Bank.contains(ints[15]) || Equipment.contains(ints[15])) && Bank.contains(ints[16]) && Bank.contains(ints[26]))
                    return true;
        }
        return false;
    }

    // True when every item of the current setup is carried or worn and food is in the inventory.
    private static boolean hasSetupItems(){
        if(Skills.getLevel(Skill.RANGED) >= ints[7] && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == ints[41] && Skills.getLevel(Skill.DEFENCE) >= ints[36]){
            if((Inventory.contains(ints[9]) || Equipment.contains(ints[9])) &&
                    (Inventory.contains(ints[10]) || Equipment.contains(ints[10])) &&
                    (Inventory.contains(ints[18]) || Equipment.contains(ints[18])) &&
                    (Inventory.contains(ints[20]) || Equipment.contains(ints[20])) &&
                    (Inventory.contains(ints[11]) || Equipment.contains(ints[11])) &&
                    (Inventory.contains(ints[8]) || Equipment.contains(ints[8])) &&
                    (Inventory.contains(ints[26])))
                return true;
        }
        else if(Skills.getLevel(Skill.RANGED) >= ints[7] && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == ints[41] && Skills.getLevel(Skill.DEFENCE) < ints[36]){
            if((Inventory.contains(ints[9]) || Equipment.contains(ints[9])) &&
                    (Inventory.contains(ints[19]) || Equipment.contains(ints[19])) &&
                    (Inventory.contains(ints[18]) || Equipment.contains(ints[18])) &&
                    (Inventory.contains(ints[20]) || Equipment.contains(ints[20])) &&
                    (Inventory.contains(ints[11]) || Equipment.contains(ints[11])) &&
                    (Inventory.contains(ints[8]) || Equipment.contains(ints[8])) &&
                    (Inventory.contains(ints[26])))
                return true;
        }
        else if(Skills.getLevel(Skill.RANGED) >= ints[27] && Skills.getLevel(Skill.RANGED) < ints[7]){
            if((Inventory.contains(ints[17]) || Equipment.contains(ints[17])) &&
                    (Inventory.contains(ints[19]) || Equipment.contains(ints[19])) &&
                    (Inventory.contains(ints[18]) || Equipment.contains(ints[18])) &&
                    (Inventory.contains(ints[20]) || Equipment.contains(ints[20])) &&
                    (Inventory.contains(ints[16]) || Equipment.contains(ints[16])) &&
                    (Inventory.contains(ints[26])))
                return true;
        }
        else{
            if((Inventory.contains(ints[17]) || Equipment.contains(ints[17])) &&
                    (Inventory.contains(ints[19]) || Equipment.contains(ints[19])) &&
                    (Inventory.contains(ints[18]) || Equipment.contains(ints[18])) &&
                    (Inventory.contains(ints[20]) || Equipment.contains(ints[20])) &&
                    (Inventory.contains(ints[15]) || Equipment.contains(ints[15])) &&
                    (Inventory.contains(ints[12]) || Equipment.contains(ints[12])) &&
                    (Inventory.contains(ints[13]) || Equipment.contains(ints[13])) &&
                    (Inventory.contains(ints[14]) || Equipment.contains(ints[14])) &&
                    (Inventory.contains(ints[16]) || Equipment.contains(ints[16])) &&
                    (Inventory.contains(ints[26])))
                return true;
        }

        return false;
    }

    @Override
    public String getTaskName()
    {
        return strings[ints[60]];
    }

    @Override
    public boolean isReady()
    {
        return Skills.getLevel(Skill.RANGED) >= ints[7];
    }

    @Override
    public boolean isFinished()
    {
        return ints[0] != 0;
    }

    @Override
    public int getDelay()
    {
        try{
            execute();
        } catch (Exception e){
            e.printStackTrace();
            return ints[54];
        }
        return ints[54];
    }

    public static void execute(){
        if(running){
            AccBuilderBarrows.status = strings[ints[0]];
            GeOfferBot.processOffers(itemsToBuy);
            if(itemsToBuy.size() < ints[1]) {
                System.out.println(strings[ints[1]]);
                running = ints[0] != 0;
            }
        }

        if(!running) {
            if (!hasSetupItems()) {
                BankLocation bank = BankLocation.getNearest();
                if (bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = strings[ints[2]];
                    BankActions.walkToBank(bank);
                }

                if (bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = strings[ints[3]];
                    if (!Bank.isOpen()) {
                        BankActions.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, ints[4]);
                        Time.sleepTicks(ints[3]);
                    }

                    if (Bank.isOpen()) {
                        if (Inventory.getAll().size() > ints[0]) {
                            Bank.depositInventory();
                            Time.sleepTicks(ints[5]);
                        }
                        if(Equipment.getAll().size() > ints[0]){
                            Bank.depositEquipment();
                            Time.sleepTicks(ints[2]);
                        }
                        if (!hasRequiredBankItems()) {
                            buildWithdrawList();
                            System.out.println(strings[ints[6]]);
                            running = ints[1] != 0;
                            return;
                        } else {
                            if (Skills.getLevel(Skill.RANGED) >= ints[7]) {
                                BankActions.withdrawItem(ints[8], ints[1]);
                                BankActions.withdrawItem(ints[9], ints[1]);
                                BankActions.withdrawItem(ints[10], ints[1]);
                                Bank.withdrawAll(ints[11], Bank.WithdrawMode.ITEM);
                            }
                            if (Skills.getLevel(Skill.RANGED) < ints[7]) {
                                BankActions.withdrawItem(ints[12], ints[1]);
                                BankActions.withdrawItem(ints[13], ints[1]);
                                BankActions.withdrawItem(ints[14], ints[1]);
                                Bank.withdrawAll(ints[15], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(ints[1]);
                                Bank.withdrawAll(ints[16], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(ints[1]);
                                BankActions.withdrawItem(ints[17], ints[1]);
                            }
                            BankActions.withdrawItem(ints[18], ints[1]);
                            BankActions.withdrawItem(ints[19], ints[1]);
                            BankActions.withdrawItem(ints[20], ints[1]);
                            BankActions.withdrawItem(ints[21], ints[1]);
                            BankActions.withdrawItem(ints[22], ints[1]);
                            BankActions.withdrawItem(ints[23], ints[24]);
                            BankActions.withdrawItem(ints[25], ints[24]);
                            BankActions.withdrawItem(ints[26], Inventory.getFreeSlots());
                        }
                    }
                }
            }

            if (hasSetupItems()) {
                equipSetup();
                if(Skills.getLevel(Skill.RANGED) < ints[27])
                    AlchemyBankTask.walkToBankSpot();
                if(Skills.getLevel(Skill.RANGED) >= ints[27]){
                    TileItem droppedAmmo = TileItems.getNearest(
                            (i -> i.getId() == ints[16] && i.getQuantity() >= ints[42])
                    );
                    if(droppedAmmo != null) {
                        droppedAmmo.interact(strings[ints[5]]);
                        Time.sleepTicks(ints[6]);
                    }

                    BarrowsRunner2.execute();
                }
            }
        }
    }

    private static void initInts(){
        ints = new int[63];
        ints[0] = (false ? 1 : 0);
        ints[1] = (true ? 1 : 0);
        ints[2] = 2;
        ints[3] = 3;
        ints[4] = 5000;
        ints[5] = 5;
        ints[6] = 4;
        ints[7] = 50;
        ints[8] = 10499;
        ints[9] = 2493;
        ints[10] = 2499;
        ints[11] = 810;
        ints[12] = 841;
        ints[13] = 843;
        ints[14] = 849;
        ints[15] = 882;
        ints[16] = 809;
        ints[17] = 1095;
        ints[18] = 1169;
        ints[19] = 1129;
        ints[20] = 11126;
        ints[21] = 1704;
        ints[22] = 12625;
        ints[23] = 8009;
        ints[24] = 10;
        ints[25] = 8010;
        ints[26] = 379;
        ints[27] = 30;
        ints[28] = 807;
        ints[29] = 8880;
        ints[30] = 6;
        ints[31] = 20;
        ints[32] = 7;
        ints[33] = 8;
        ints[34] = 8882;
        ints[35] = 9;
        ints[36] = 40;
        ints[37] = 11;
        ints[38] = 12;
        ints[39] = 13;
        ints[40] = 14;
        ints[41] = 240;
        ints[42] = 15;
        ints[43] = 16;
        ints[44] = 17;
        ints[45] = 18;
        ints[46] = 15000;
        ints[47] = 2000;
        ints[48] = 11000;
        ints[49] = 6666;
        ints[50] = 35446;
        ints[51] = 7000;
        ints[52] = 17120;
        ints[53] = 35;
        ints[54] = 100;
        ints[55] = 320;
        ints[56] = 11980;
        ints[57] = 25000;
        ints[58] = 8007;
        ints[59] = 900;
        ints[60] = 19;
        ints[61] = 21;
        ints[62] = 22;
    }

    private static void initStrings(){
        strings = new String[ints[62]];
        strings[ints[0]] = decryptDes("", "");
        strings[ints[1]] = decryptDes("","");
        strings[ints[2]] = decryptAes("", "");
        strings[ints[3]] = decryptXor("","");
        strings[ints[6]] = decryptXor("","");
        strings[ints[5]] = decryptAes("", "");
        strings[ints[30]] = decryptAes("", "");
        strings[ints[32]] = decryptAes("", "");
        strings[ints[33]] = decryptXor("","");
        strings[ints[35]] = decryptDes("","");
        strings[ints[24]] = decryptDes("","");
        strings[ints[37]] = decryptDes("","");
        strings[ints[38]] = decryptXor("","");
        strings[ints[39]] = decryptXor("","");
        strings[ints[40]] = decryptAes("", "");
        strings[ints[42]] = decryptAes("", "");
        strings[ints[43]] = decryptXor("","");
        strings[ints[44]] = decryptAes("", "");
        strings[ints[45]] = decryptDes("","");
        strings[ints[60]] = decryptXor("","");
        strings[ints[31]] = decryptAes("", "");
        strings[ints[61]] = decryptAes("", "");
    }

    static {
        initInts();
        initStrings();
    }

    private static String decryptAes(String input, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private static String decryptDes(String input, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), ints[33]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private static String decryptXor(String in, String key) {
        in = new String(Base64.getDecoder().decode(in.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder out = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int index = ints[0];
        for (char c : in.toCharArray()) {
            out.append((char) (c ^ keyChars[index++ % keyChars.length]));
        }
        return String.valueOf(out);
    }
}

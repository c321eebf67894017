package barrows.run;

import gg.squire.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Keyboard;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class BarrowsBankScript implements Task {
    public static final WorldArea eastRoomArea;

    public static int idleCounter;

    private static final WorldPoint bankTile;
    private static final int keyItemId;
    public static final WorldArea northWestArea;

    public static final WorldArea westArea;

    public static final WorldArea southArea;
    private static final int spareItemId;

    private static final int teleportItemId;
    private static final WorldArea bankRoomArea;
    private static final int coinsItemId;

    public static final WorldArea northPatchArea;

    private static final WorldPoint safeTile;
    public static final WorldPoint firstWaypoint;
    private static final WorldPoint altarTile;
    static boolean resultFlag;

    static int completionCount;
    private static final WorldPoint startTile;
    private static int[] targetNpcIds;

    private static final int magicItemId;
    private static final int batchSize;
    public static boolean bankingNeeded;
    private static final int flaskItemId;

    private static final int ringItemId;

    private static final WorldPoint lootTile;

    private static final int rowLimit;


    private static final int questVarp;
    private static String[] stringTable;

    private static final WorldPoint southTile;
    private static final WorldPoint northTile;
    private static final WorldPoint eastTile;
    private static final int bagItemId;
    private static final WorldPoint westTile;


    private static final WorldPoint hopTile;


    public static final WorldArea centralArea;

    private static final int torvaItemId;

    private static final WorldPoint portalTile;

    private static final WorldPoint exitTile;

    private static final int doorKeyId;
    private static final int sigilItemId;

    private static final WorldArea lobbyArea;

    private static final int sleepLength;

    private static final WorldPoint crossTile;


    public static final WorldArea middleArea;

    public static final WorldPoint secondWaypoint;

    static String[] messages;
    public static final WorldArea shadowArea;
    private static final int staffItemId;
    private static final WorldPoint houseTile;
    public static List<Position> requirements;
    private static final WorldPoint tunnelTile;
    private static final int foodItemId;
    private static final WorldArea bankTriggerArea;
    private static final int healthThreshold;
    private static final int impCatcherVarp;
    private static final WorldPoint ladderTile;
    private static final int watchedNpcId;
    static String label;
    private static final int plantObjectId;
    private static int[] intTable;


    private static final int waitTicks;
    private static final int keyId;
    public static final WorldPoint lastTile;
    public static int startValue;

    static {
        initIntTable();
        initStringTable();
        bagItemId = intTable[118];
        keyId = intTable[3];
        healthThreshold = intTable[1];
        watchedNpcId = intTable[82];
        foodItemId = intTable[119];
        waitTicks = intTable[1];
        flaskItemId = intTable[6];
        ringItemId = intTable[9];
        coinsItemId = intTable[8];
        teleportItemId = intTable[60];
        questVarp = intTable[2];
        sleepLength = intTable[12];
        rowLimit = intTable[14];
        impCatcherVarp = intTable[0];
        spareItemId = intTable[120];
        magicItemId = intTable[121];
        keyItemId = intTable[39];
        staffItemId = intTable[5];
        plantObjectId = intTable[19];
        sigilItemId = intTable[122];
        torvaItemId = intTable[7];
        doorKeyId = intTable[17];
        batchSize = intTable[18];
        firstWaypoint = new WorldPoint(intTable[123], intTable[59], intTable[4]);
        secondWaypoint = new WorldPoint(intTable[62], intTable[124], intTable[4]);
        lastTile = new WorldPoint(intTable[125], intTable[94], intTable[4]);
        northWestArea = new WorldArea(intTable[126], intTable[127], intTable[31], intTable[14], intTable[4]);
        westArea = new WorldArea(intTable[128], intTable[127], intTable[30], intTable[14], intTable[4]);
        centralArea = new WorldArea(intTable[129], intTable[130], intTable[15], intTable[22], intTable[4]);
        shadowArea = new WorldArea(intTable[131], intTable[132], intTable[24], intTable[15], intTable[4]);

        middleArea = new WorldArea(intTable[133], intTable[132], intTable[18], intTable[13], intTable[4]);
        southArea = new WorldArea(intTable[134], intTable[135], intTable[21], intTable[18], intTable[4]);
        northPatchArea = new WorldArea(intTable[136], intTable[132], intTable[15], intTable[15], intTable[4]);
        eastRoomArea = new WorldArea(intTable[137], intTable[132], intTable[15], intTable[13], intTable[4]);
        startTile = new WorldPoint(intTable[138], intTable[139], intTable[1]);

        bankTile = new WorldPoint(intTable[140], intTable[141], intTable[4]);
        safeTile = new WorldPoint(intTable[142], intTable[127], intTable[4]);
        crossTile = new WorldPoint(intTable[143], intTable[144], intTable[4]);
        houseTile = new WorldPoint(intTable[145], intTable[146], intTable[4]);
        eastTile = new WorldPoint(intTable[131], intTable[94], intTable[4]);
        lootTile = new WorldPoint(intTable[147], intTable[148], intTable[4]);
        northTile = new WorldPoint(intTable[149], intTable[150], intTable[4]);
        ladderTile = new WorldPoint(intTable[145], intTable[151], intTable[4]);
        exitTile = new WorldPoint(intTable[131], intTable[151], intTable[4]);
        westTile = new WorldPoint(intTable[131], intTable[152], intTable[4]);
        portalTile = new WorldPoint(intTable[136], intTable[151], intTable[4]);
        southTile = new WorldPoint(intTable[136], intTable[152], intTable[4]);

        tunnelTile = new WorldPoint(intTable[58], intTable[153], intTable[4]);
        altarTile = new WorldPoint(intTable[62], intTable[135], intTable[4]);
        hopTile = new WorldPoint(intTable[154], intTable[155], intTable[4]);

        bankRoomArea = new WorldArea(new WorldPoint(intTable[156], intTable[157], intTable[4])

                , new WorldPoint(intTable[58], intTable[94], intTable[4]));

        bankTriggerArea = new WorldArea(

                new WorldPoint(intTable[145], intTable[158], intTable[4])
                , new WorldPoint(intTable[159], intTable[160], intTable[4]));

        lobbyArea = new WorldArea(intTable[62], intTable[130], intTable[14], intTable[22], intTable[4]);
        requirements = new ArrayList<>();

        BarrowsBankScript.startValue = intTable[161];
        idleCounter = intTable[162];
        BarrowsBankScript.label = stringTable[intTable[163]];

        messages = new String[intTable[14]];
        BarrowsBankScript.messages[intTable[4]] = stringTable[intTable[164]];
        BarrowsBankScript.messages[intTable[3]] = stringTable[intTable[165]];
        BarrowsBankScript.messages[intTable[1]] = stringTable[intTable[166]];
        BarrowsBankScript.messages[intTable[12]] = stringTable[intTable[167]];
        BarrowsBankScript.messages[intTable[15]] = stringTable[intTable[168]];
        BarrowsBankScript.messages[intTable[13]] = stringTable[intTable[169]];

        targetNpcIds = new int[intTable[15]];
        BarrowsBankScript.targetNpcIds[intTable[4]] = intTable[170];
        BarrowsBankScript.targetNpcIds[intTable[3]] = intTable[171];
        BarrowsBankScript.targetNpcIds[intTable[1]] = intTable[172];
        BarrowsBankScript.targetNpcIds[intTable[12]] = intTable[173];

    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static void handleBanking() {
        final BankLocation bankLoc = BankLocation.getNearest();
        if (isNotNull(bankLoc) && isZero(bankLoc.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderBarrows.status = stringTable[intTable[97]];
            BankActions.walkToBank(bankLoc);
        }

        if (isNotNull(bankLoc) && isNonZero(bankLoc.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            if (isZero(Bank.isOpen() ? 1 : 0)) {
                AccBuilderBarrows.status = stringTable[intTable[98]];
                BankActions.openNearestBank();
                Time.sleepUntil(() -> Bank.isOpen(), intTable[99]);
            }

            if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                AccBuilderBarrows.status = stringTable[intTable[100]];

                if (isPositive(Inventory.getAll().size())) {
                    Bank.depositInventory();
                    Time.sleepTicks(intTable[12]);
                }

                if (isPositive(Equipment.getAll().size())) {
                    Bank.depositEquipment();
                    Time.sleepTicks(intTable[1]);
                }

                while (isZero(Dealer.hasEquipmentKit() ? 1 : 0) && isZero(AccBuilderBarrows.stopped ? 1 : 0)) {
                    Dealer.execute();
                    Time.sleepTicks(intTable[3]);
                }
                if (isNonZero(Bank.contains(intTable[7]) ? 1 : 0) && isLessThan(Bank.getFirst(intTable[7]).getQuantity(), intTable[101])) {
                    collectRequirements();
                    System.out.println(stringTable[intTable[102]]);
                    BarrowsBankScript.bankingNeeded = intTable[3] != 0;
                    return;
                }
                if (isNonZero(Bank.contains(intTable[6]) ? 1 : 0) && isLessThan(Bank.getFirst(intTable[6]).getQuantity(), intTable[101])) {
                    collectRequirements();
                    System.out.println(stringTable[intTable[16]]);
                    BarrowsBankScript.bankingNeeded = intTable[3] != 0;
                    return;
                }
                if (isNonZero(Bank.contains(intTable[5]) ? 1 : 0) && isLessThan(Bank.getFirst(intTable[5]).getQuantity(), intTable[101])) {
                    collectRequirements();
                    System.out.println(stringTable[intTable[103]]);
                    BarrowsBankScript.bankingNeeded = intTable[3] != 0;
                    return;
                }
                if (isNonZero(Bank.contains(intTable[10]) ? 1 : 0) && !isAtLeast(Bank.getFirst(intTable[10]).getQuantity(), intTable[22])) {
                    collectRequirements();
                    System.out.println(stringTable[intTable[104]]);
                    BarrowsBankScript.bankingNeeded = intTable[3] != 0;
                    return;
                }
                if (isNonZero(Bank.contains(intTable[9]) ? 1 : 0) && !isAtLeast(Bank.getFirst(intTable[9]).getQuantity(), intTable[13])) {
                    collectRequirements();
                    System.out.println(stringTable[intTable[104]]);
                    BarrowsBankScript.bankingNeeded = intTable[3] != 0;
                    return;
                }
                if (isNonZero(Bank.contains(intTable[8]) ? 1 : 0) && isLessThan(Bank.getFirst(intTable[8]).getQuantity(), intTable[33])) {
                    collectRequirements();
                    System.out.println(stringTable[intTable[104]]);
                    BarrowsBankScript.bankingNeeded = intTable[3] != 0;
                    return;
                }
                if (isZero(ItemChecks.allInBank(new int[]{intTable[105], intTable[10], intTable[9], intTable[8], intTable[7], intTable[5], intTable[6]}) ? 1 : 0)) {
                    collectRequirements();
                    System.out.println(stringTable[intTable[106]]);

                    BarrowsBankScript.bankingNeeded = intTable[3] != 0;
                    return;
                }
                if (isZero(Bank.isOpen() ? 1 : 0)) {
                    BankActions.openNearestBank();
                    Time.sleepTicks(intTable[15]);
                }
                if (isNonZero(Bank.contains(intTable[10]) ? 1 : 0) && isLessThan(Inventory.getCount(intTable[10]), intTable[3])) {
                    Bank.withdraw(intTable[10], intTable[13], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(intTable[3]);
                    Time.sleepUntil(new BooleanSupplier() {
                        @Override
                        public boolean getAsBoolean() {
                            return isPositive(Inventory.getCount(intTable[10])) ? intTable[3] != 0 : intTable[4] != 0;
                        }
                    }, intTable[99]);
                }

                if (isNonZero(Bank.contains(intTable[9]) ? 1 : 0) && isLessThan(Inventory.getCount(intTable[9]), intTable[3])) {
                    Bank.withdraw(intTable[9], intTable[15], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(intTable[3]);
                    Time.sleepUntil(new BooleanSupplier() {
                        @Override
                        public boolean getAsBoolean() {
                            return isPositive(Inventory.getCount(intTable[9])) ? intTable[3] != 0 : intTable[4] != 0;
                        }
                    }, intTable[99]);
                }
                if (isNonZero(Bank.contains(intTable[7]) ? 1 : 0) && isLessThan(Inventory.getCount(intTable[7]), intTable[3])) {
                    Bank.withdraw(intTable[7], intTable[107], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(intTable[3]);
                    Time.sleepUntil(new BooleanSupplier() {
                        @Override
                        public boolean getAsBoolean() {
                            return isPositive(Inventory.getCount(intTable[7])) ? intTable[3] != 0 : intTable[4] != 0;
                        }
                    }, intTable[99]);
                }

                if (isNonZero(Bank.contains(intTable[5]) ? 1 : 0) && isLessThan(Inventory.getCount(intTable[5]), intTable[3])) {
                    Bank.withdraw(intTable[5],
                            intTable[107],
                            Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(intTable[3]);
                    Time.sleepUntil(new BooleanSupplier() {
                        @Override
                        public boolean getAsBoolean() {
                            return isPositive(Inventory.getCount(intTable[5])) ? intTable[3] != 0 : intTable[4] != 0;
                        }
                    }, intTable[99]);
                }

                if (isNonZero(Bank.contains(intTable[6]) ? 1 : 0) && isLessThan(Inventory.getCount(intTable[6]), intTable[3])) {
                    Bank.withdraw(intTable[6],
                            intTable[107],
                            Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(intTable[3]);
                    Time.sleepUntil(new BooleanSupplier() {
                        @Override
                        public boolean getAsBoolean() {
                            return isPositive(Inventory.getCount(intTable[6])) ? intTable[3] != 0 : intTable[4] != 0;
                        }
                    }, intTable[99]);
                }

                if (isNonZero(Bank.contains(intTable[108]) ? 1 : 0) && isZero(Inventory.contains(intTable[108]) ? 1 : 0)) {
                    Bank.withdraw(intTable[108], intTable[3], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(intTable[3]);
                    Time.sleepUntil(new BooleanSupplier() {
                        @Override
                        public boolean getAsBoolean() {
                            return Inventory.contains(intTable[108]);
                        }
                    }, intTable[99]);
                }
                if (isNonZero(Bank.contains(intTable[8]) ? 1 : 0) && isLessThan(Inventory.getCount(intTable[8]), intTable[3])) {
                    Bank.withdrawAll(intTable[8], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(intTable[3]);
                    Time.sleepUntil(new BooleanSupplier() {
                        @Override
                        public boolean getAsBoolean() {
                            return isPositive(Inventory.getCount(intTable[8])) ? intTable[3] != 0 : intTable[4] != 0;
                        }
                    }, intTable[99]);
                }
            }
        }
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    public static void runScriptLoop() {
        if (isLessThan(ItemChecks.getVarpValue(intTable[0]), intTable[1])) {
            try {
                BarrowsBankTask2.runBankCycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (isEqual(ItemChecks.getVarpValue(intTable[0]), intTable[1]) && isLessThan(ItemChecks.getVarpValue(intTable[2]), intTable[3])) {
            if (isNonZero(BarrowsBankScript.bankingNeeded ? 1 : 0)) {
                AccBuilderBarrows.status = stringTable[intTable[4]];
                GeOfferBot.processOffers(requirements);
                if (isLessThan(requirements.size(), intTable[3])) {
                    System.out.println(stringTable[intTable[3]]);
                    BarrowsBankScript.bankingNeeded = intTable[4] != 0;
                }
            }

            // Bank until the kit and every supply item are in the inventory, or until supplies must be bought
            while (true) {
                if (isNonZero(Dealer.hasEquipmentKit() ? 1 : 0)) {
                    if (isNonZero(Inventory.contains(intTable[5]) ? 1 : 0)) {
                        if (isNonZero(Inventory.contains(intTable[6]) ? 1 : 0)) {
                            if (isNonZero(Inventory.contains(intTable[7]) ? 1 : 0)) {
                                if (isNonZero(Inventory.contains(intTable[8]) ? 1 : 0)) {
                                    if (isNonZero(Inventory.contains(intTable[9]) ? 1 : 0)) {
                                        if (isNonZero(Inventory.contains(intTable[10]) ? 1 : 0)) {
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                if (isNonZero(AccBuilderBarrows.stopped ? 1 : 0) || isNonZero(BarrowsBankScript.bankingNeeded ? 1 : 0)) {
                    break;
                }
                handleBanking();
                Time.sleepTicks(intTable[3]);
            }

            if (isZero(BarrowsBankScript.bankingNeeded ? 1 : 0)) {
                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.bankTile), intTable[11])) {
                    if (isNonZero(Inventory.contains(intTable[10]) ? 1 : 0)) {
                        AccBuilderBarrows.status = stringTable[intTable[1]];
                        Inventory.getFirst(intTable[10]).interact(stringTable[intTable[12]]);
                        Time.sleepTicks(intTable[13]);
                    }
                }

                if (isLessThan(Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.bankTile), intTable[11]) && isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.bankTile), intTable[14])) {
                    AccBuilderBarrows.status = stringTable[intTable[15]];

                    if (isNonZero(Inventory.contains(ConstantTables.staminaPotions) ? 1 : 0) && isLessThan(Movement.getRunEnergy(), intTable[16])) {
                        Inventory.getFirst(ConstantTables.staminaPotions).interact(stringTable[intTable[13]]);
                        Time.sleepTicks(intTable[3]);
                    }

                    Movement.walkTo(BarrowsBankScript.bankTile);
                    Time.sleepTicks(intTable[3]);
                }


                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.bankTile), intTable[14])) {
                    ActionRunner.interactWithNpc(stringTable[intTable[14]], BarrowsBankScript.messages);
                }
            }
        }

        if (isEqual(ItemChecks.getVarpValue(intTable[0]), intTable[1]) && isEqual(ItemChecks.getVarpValue(intTable[2]), intTable[3])) {
            if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.houseTile), intTable[15]) && isZero(
                    BarrowsBankScript.bankTriggerArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                if (isZero(Inventory.contains(intTable[17]) ? 1 : 0)) {
                    AccBuilderBarrows.status = stringTable[intTable[18]];
                    Movement.walkTo(BarrowsBankScript.houseTile);
                    Time.sleepTicks(intTable[3]);
                }
            }

            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.houseTile), intTable[15]) && isZero(Players.getLocal().isMoving() ? 1 : 0)) {
                if (isZero(Inventory.contains(intTable[17]) ? 1 : 0)) {
                    TileObject plant = TileObjects.getNearest(intTable[19]);

                    if (isNonZero(Inventory.isFull() ? 1 : 0)) {
                        Inventory.getFirst(intTable[8]).interact(stringTable[intTable[20]]);
                        Time.sleepTicks(intTable[3]);
                    }

                    if (isZero(Inventory.isFull() ? 1 : 0)) {
                        if (isNotNull(plant) && isZero(Dialog.isOpen() ? 1 : 0)) {
                            AccBuilderBarrows.status = stringTable[intTable[21]];
                            plant.interact(stringTable[intTable[22]]);
                            Dialog.continueSpace();
                        }

                        Widget amountWidget = Widgets.get(intTable[23], intTable[3]);
                        if (isNotNull(amountWidget)) {
                            amountWidget.interact(stringTable[intTable[24]]);
                            amountWidget.interact(intTable[4]);
                            amountWidget.interact(stringTable[intTable[25]]);
                            Keyboard.type(stringTable[intTable[26]]);
                        }
                    }
                }
            }

            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.houseTile), intTable[15])) {
                if (isNonZero(Inventory.contains(intTable[17]) ? 1 : 0)) {
                    if (isZero(BarrowsBankScript.bankRoomArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderBarrows.status = stringTable[intTable[27]];
                        Movement.walkTo(BarrowsBankScript.ladderTile);
                        Time.sleepTicks(intTable[3]);
                    }
                }
            }

            if (isNonZero(BarrowsBankScript.bankTriggerArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                AccBuilderBarrows.status = stringTable[intTable[28]];

                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.ladderTile), intTable[3])) {
                    Movement.walkTo(BarrowsBankScript.ladderTile);
                    Time.sleepTicks(intTable[3]);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.ladderTile), intTable[3])) {
                    TileObject ladder = TileObjects.getNearest(stringTable[intTable[29]]);
                    AccBuilderBarrows.status = stringTable[intTable[30]];

                    if (isNonZero(Inventory.isFull() ? 1 : 0)) {
                        Inventory.getFirst(intTable[8]).interact(stringTable[intTable[31]]);
                        Time.sleepTicks(intTable[3]);
                    }

                    if (isNotNull(ladder)) {
                        if (isNonZero(ladder.hasAction(stringTable[intTable[32]]) ? 1 : 0)) {
                            ladder.interact(stringTable[intTable[33]]);
                            Time.sleepTicks(intTable[1]);
                        }
                        if (isNonZero(ladder.hasAction(stringTable[intTable[34]]) ? 1 : 0)) {
                            ladder.interact(stringTable[intTable[35]]);
                            Time.sleepTicks(intTable[1]);

                            Widget confirm = Widgets.get(intTable[23], intTable[3]);
                            if (isNotNull(confirm)) {
                                confirm.interact(stringTable[intTable[36]]);
                                confirm.interact(intTable[4]);
                                confirm.interact(stringTable[intTable[37]]);
                                Keyboard.type(stringTable[intTable[38]]);
                            }
                        }
                    }
                }
            }
        }

        if (isEqual(ItemChecks.getVarpValue(intTable[0]), intTable[1]) && isEqual(ItemChecks.getVarpValue(intTable[2]), intTable[1])) {
            completionCount = intTable[4];
            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.bankTile), intTable[22])) {
                while (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.houseTile), intTable[1]) && isZero(
                        AccBuilderBarrows.stopped ? 1 : 0)) {
                    Movement.walkTo(BarrowsBankScript.houseTile);
                    Time.sleepTicks(intTable[3]);
                }
            }
            if (isZero(Inventory.contains(intTable[39]) ? 1 : 0) && isNonZero(BarrowsBankScript.bankTriggerArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                AccBuilderBarrows.status = stringTable[intTable[40]];

                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.ladderTile), intTable[3])) {
                    Movement.walkTo(BarrowsBankScript.ladderTile);
                    Time.sleepTicks(intTable[3]);
                }

                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.ladderTile), intTable[3])) {
                    TileObject climbLadder = TileObjects.getNearest(stringTable[intTable[41]]);
                    AccBuilderBarrows.status = stringTable[intTable[42]];

                    if (isNotNull(climbLadder)) {
                        if (isNonZero(climbLadder.hasAction(stringTable[intTable[43]]) ? 1 : 0)) {
                            climbLadder.interact(stringTable[intTable[44]]);
                            Time.sleepTicks(intTable[1]);
                        }
                        if (isNonZero(climbLadder.hasAction(stringTable[intTable[45]]) ? 1 : 0)) {
                            climbLadder.interact(stringTable[intTable[46]]);
                            Time.sleepTicks(intTable[1]);
                            Widget confirm = Widgets.get(intTable[23], intTable[3]);
                            if (isNotNull(confirm)) {
                                confirm.interact(stringTable[intTable[47]]);
                                confirm.interact(intTable[4]);
                                confirm.interact(stringTable[intTable[48]]);
                                Keyboard.type(stringTable[intTable[49]]);
                            }
                        }
                    }
                }
            }

            if (isNonZero(Inventory.contains(intTable[39]) ? 1 : 0) && isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.eastTile), intTable[3])) {
                AccBuilderBarrows.status = stringTable[intTable[50]];
                Movement.walkTo(BarrowsBankScript.eastTile);
                Time.sleepTicks(intTable[3]);
            }

            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.eastTile), intTable[1])) {
                TileObject chest = TileObjects.getNearest(stringTable[intTable[51]]);
                NPC knightNPC = NPCs.getNearest(stringTable[intTable[52]]);

                if (isNotNull(chest) && isNull(knightNPC)) {
                    AccBuilderBarrows.status = stringTable[intTable[53]];
                    if (isNonZero(Inventory.contains(stringTable[intTable[54]]) ? 1 : 0)) {
                        Inventory.getFirst(stringTable[intTable[55]]).useOn(chest);
                    }
                    Time.sleepTicks(intTable[3]);
                }

                if (isNotNull(knightNPC)) {
                    AccBuilderBarrows.status = stringTable[intTable[56]];
                    if (isNonZero(Inventory.contains(intTable[39]) ? 1 : 0))

                        Inventory.getFirst(intTable[39]).useOn(knightNPC);

                    Time.sleepTicks(intTable[3]);

                }
            }
        }

        if (isNonZero(BarrowsBankScript.bankRoomArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            if (isEqual(ItemChecks.getVarpValue(intTable[2]), intTable[12])) {
                AccBuilderBarrows.status = stringTable[intTable[57]];
                Movement.walkTo(new WorldPoint(intTable[58], intTable[59], intTable[4]));
                Time.sleepTicks(intTable[3]);
            }
        }

        if (isZero(BarrowsBankScript.bankRoomArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isEqual(ItemChecks.getVarpValue(intTable[2]), intTable[12])) {
            // Without the item go on at once; with it only while away from the altar
            if (isZero(Inventory.contains(intTable[60]) ? 1 : 0) || isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(
                    BarrowsBankScript.altarTile), intTable[12])) {
                AccBuilderBarrows.status = stringTable[intTable[61]];
                if (isAtLeast(Movement.getRunEnergy(), intTable[33])) {
                    handleTunnelRoute();
                }
            }
        }


        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.altarTile), intTable[12])) {
            if (isNonZero(Inventory.contains(intTable[60]) ? 1 : 0) && isEqual(Players.getLocal().getWorldLocation().getX(), intTable[62])) {
                TileObject altar = TileObjects.getNearest(stringTable[intTable[63]]);
                if (isNotNull(altar)) {
                    AccBuilderBarrows.status = stringTable[intTable[64]];
                    if (isNonZero(Inventory.contains(intTable[60]) ? 1 : 0)) {
                        Inventory.getFirst(intTable[60]).useOn(altar);
                        Time.sleepTicks(intTable[1]);
                    }
                }
            }
        }

        if (isNonZero(BarrowsBankScript.lobbyArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {

            if (isNonZero(Inventory.contains(intTable[60]) ? 1 : 0)) {
                if (isZero(Players.getLocal().getWorldLocation().equals(BarrowsBankScript.safeTile) ? 1 : 0)) {
                    AccBuilderBarrows.status = stringTable[intTable[65]];
                    Movement.walkTo(BarrowsBankScript.safeTile);
                }

                if (isAtMost(Skills.getBoostedLevel(Skill.HITPOINTS), intTable[13])) {
                    if (isNonZero(Inventory.contains(intTable[8]) ? 1 : 0)) {
                        Inventory.getFirst(intTable[8]).interact(stringTable[intTable[66]]);
                    }
                }

                if (isNonZero(Players.getLocal().getWorldLocation().equals(BarrowsBankScript.safeTile) ? 1 : 0)) {
                    NPC target = NPCs.getNearest(BarrowsBankScript.targetNpcIds);

                    if (isNotNull(target) && isZero(target.isDead() ? 1 : 0)) {
                        AccBuilderBarrows.status = stringTable[intTable[67]];
                        if (isLessThan(Skills.getLevel(Skill.MAGIC), intTable[21])) {
                            Magic.cast(SpellBook.Standard.WATER_STRIKE, target);
                            Time.sleepTicks(intTable[3]);
                        }

                        if (!isLessThan(Skills.getLevel(Skill.MAGIC), intTable[26]) || isLessThan(Skills.getLevel(Skill.MAGIC), intTable[21])) {
                            if (isAtLeast(Skills.getLevel(Skill.MAGIC), intTable[21])) {
                                if (isNonZero(Inventory.contains(intTable[6]) ? 1 : 0)) {
                                    if (isZero(Inventory.contains(stringTable[intTable[68]]) ? 1 : 0)) {
                                        Magic.cast(SpellBook.Standard.EARTH_STRIKE, target);
                                        Time.sleepTicks(intTable[3]);
                                    }
                                }
                            }
                        } else {
                            Magic.cast(SpellBook.Standard.EARTH_STRIKE, target);
                            Time.sleepTicks(intTable[3]);
                        }

                        if (isAtLeast(Skills.getLevel(Skill.MAGIC), intTable[26])) {
                            if (isNonZero(Inventory.contains(stringTable[intTable[69]]) ? 1 : 0)) {
                                Magic.cast(SpellBook.Standard.FIRE_STRIKE, target);
                                Time.sleepTicks(intTable[3]);
                            }
                        }
                    }
                }
            }
        }

        if (isEqual(ItemChecks.getVarpValue(intTable[2]), intTable[14])) {
            if (isZero(Inventory.contains(stringTable[intTable[70]]) ? 1 : 0)) {
                TileItem rewardKey = TileItems.getNearest(stringTable[intTable[71]]);
                if (isNotNull(rewardKey)) {
                    AccBuilderBarrows.status = stringTable[intTable[72]];
                    rewardKey.interact(stringTable[intTable[73]]);
                    Time.sleepTicks(intTable[1]);
                }
            }
        }

        if (isEqual(ItemChecks.getVarpValue(intTable[2]), intTable[14])) {
            if (isNonZero(Inventory.contains(stringTable[intTable[74]]) ? 1 : 0)) {
                if (isNonZero(BarrowsBankScript.lobbyArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isNonZero(Inventory.contains(intTable[10]) ? 1 : 0)) {
                        AccBuilderBarrows.status = stringTable[intTable[75]];
                        Inventory.getFirst(intTable[10]).interact(stringTable[intTable[76]]);
                        Time.sleepTicks(intTable[13]);
                    }
                }

                if (isZero(BarrowsBankScript.lobbyArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.bankTile), intTable[15])) {
                    AccBuilderBarrows.status = stringTable[intTable[77]];
                    Movement.walkTo(BarrowsBankScript.bankTile);
                    Time.sleepTicks(intTable[3]);
                }

                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.bankTile), intTable[13])) {


                    AccBuilderBarrows.status = stringTable[intTable[78]];
                    if (isLessThan(completionCount, intTable[3])) {
                        Counter.count += intTable[3];
                        Counter.record(AccBuilderBarrows.counterAddress);
                        completionCount += intTable[3];
                        Counter.count = intTable[4];
                        BarrowsBankScript.resultFlag = intTable[4] != 0;
                    }

                    ActionRunner.interactWithNpc(stringTable[intTable[79]], messages);
                }
            }
        }
    }

    private static boolean isAtLeast(final int i1, final int i2) {
        return i1 >= i2;
    }

    @Override
    public String getTaskName() {
        return stringTable[intTable[116]];
    }

    private static void initStringTable() {
        stringTable = new String[intTable[174]];


        stringTable[intTable[4]] = decryptDes("", "");
        stringTable[intTable[3]] = decryptDesHashed("", "");
        stringTable[intTable[1]] = decryptDes("", "");
        stringTable[intTable[12]] = decodeXor("", "");
        stringTable[intTable[15]] = decryptDesHashed("", "");
        stringTable[intTable[13]] = decryptDesHashed("", "");
        stringTable[intTable[14]] = decodeXor("", "");
        stringTable[intTable[18]] = decodeXor("", "");
        stringTable[intTable[20]] = decodeXor("", "");
        stringTable[intTable[21]] = decryptDesHashed("", "");
        stringTable[intTable[22]] = decryptDesHashed("", "");
        stringTable[intTable[24]] = decodeXor("", "");
        stringTable[intTable[25]] = decryptDesHashed("", "");
        stringTable[intTable[26]] = decryptDesHashed("", "");
        stringTable[intTable[27]] = decodeXor("", "");
        stringTable[intTable[28]] = decryptDes("", "");
        stringTable[intTable[29]] = decryptDesHashed("", "");
        stringTable[intTable[30]] = decryptDes("", "");
        stringTable[intTable[31]] = decodeXor("", "");
        stringTable[intTable[32]] = decryptDesHashed("", "");
        stringTable[intTable[33]] = decryptDes("", "");
        stringTable[intTable[34]] = decodeXor("", "");
        stringTable[intTable[35]] = decodeXor("", "");
        stringTable[intTable[36]] = decryptDes("", "");
        stringTable[intTable[37]] = decryptDesHashed("", "");
        stringTable[intTable[38]] = decodeXor("", "");
        stringTable[intTable[40]] = decryptDesHashed("", "");
        stringTable[intTable[41]] = decryptDesHashed("", "");
        stringTable[intTable[42]] = decryptDes("", "");
        stringTable[intTable[43]] = decryptDes("", "");
        stringTable[intTable[44]] = decryptDesHashed("", "");
        stringTable[intTable[45]] = decryptDesHashed("", "");
        stringTable[intTable[46]] = decryptDes("", "");
        stringTable[intTable[47]] = decryptDes("", "");
        stringTable[intTable[48]] = decryptDesHashed("", "");
        stringTable[intTable[49]] = decryptDesHashed("", "");
        stringTable[intTable[50]] = decryptDes("", "");
        stringTable[intTable[51]] = decodeXor("", "");
        stringTable[intTable[52]] = decryptDesHashed("", "");
        stringTable[intTable[53]] = decryptDes("", "");
        stringTable[intTable[54]] = decryptDes("", "");
        stringTable[intTable[55]] = decryptDesHashed("", "");
        stringTable[intTable[56]] = decodeXor("", "");
        stringTable[intTable[57]] = decryptDes("", "");
        stringTable[intTable[61]] = decryptDesHashed("", "");
        stringTable[intTable[63]] = decryptDes("", "");
        stringTable[intTable[64]] = decryptDesHashed("", "");
        stringTable[intTable[65]] = decryptDes("", "");
        stringTable[intTable[66]] = decodeXor("", "");
        stringTable[intTable[67]] = decryptDes("", "");
        stringTable[intTable[68]] = decryptDes("", "");
        stringTable[intTable[69]] = decodeXor("", "");
        stringTable[intTable[70]] = decodeXor("", "");
        stringTable[intTable[71]] = decodeXor("", "");
        stringTable[intTable[72]] = decryptDes("", "");
        stringTable[intTable[73]] = decodeXor("", "");
        stringTable[intTable[74]] = decryptDesHashed("", "");
        stringTable[intTable[75]] = decodeXor("", "");
        stringTable[intTable[76]] = decodeXor("", "");
        stringTable[intTable[77]] = decryptDesHashed("", "");
        stringTable[intTable[78]] = decryptDes("", "");
        stringTable[intTable[79]] = decodeXor("", "");
        stringTable[intTable[80]] = decryptDesHashed("", "");
        stringTable[intTable[81]] = decodeXor("", "");
        stringTable[intTable[83]] = decryptDes("", "");
        stringTable[intTable[84]] = decodeXor("", "");
        stringTable[intTable[85]] = decryptDesHashed("", "");
        stringTable[intTable[86]] = decryptDes("", "");
        stringTable[intTable[87]] = decryptDesHashed("", "");
        stringTable[intTable[88]] = decryptDesHashed("", "");
        stringTable[intTable[89]] = decodeXor("", "");
        stringTable[intTable[90]] = decryptDesHashed("", "");
        stringTable[intTable[91]] = decryptDesHashed("", "");
        stringTable[intTable[92]] = decryptDes("", "");
        stringTable[intTable[95]] = decodeXor("", "");
        stringTable[intTable[96]] = decodeXor("", "");
        stringTable[intTable[97]] = decryptDes("", "");
        stringTable[intTable[98]] = decryptDesHashed("", "");
        stringTable[intTable[100]] = decodeXor("", "");
        stringTable[intTable[102]] = decryptDesHashed("", "");
        stringTable[intTable[16]] = decryptDes("", "");
        stringTable[intTable[103]] = decryptDes("", "");
        stringTable[intTable[104]] = decryptDes("", "");
        stringTable[intTable[106]] = decryptDesHashed("", "");
        stringTable[intTable[116]] = decryptDesHashed("", "");
        stringTable[intTable[117]] = decryptDes("", "");


        stringTable[intTable[163]] = decodeXor("", "");
        stringTable[intTable[164]] = decodeXor("", "");
        stringTable[intTable[165]] = decryptDesHashed("", "");
        stringTable[intTable[166]] = decryptDes("", "");
        stringTable[intTable[167]] = decryptDesHashed("", "");
        stringTable[intTable[168]] = decryptDes("", "");
        stringTable[intTable[169]] = decryptDesHashed("", "");
    }

    public static void handleTunnelRoute() {
        if (isNonZero(Inventory.contains(ConstantTables.staminaPotions) ? 1 : 0) && isLessThan(Movement.getRunEnergy(), intTable[68])) {
            Inventory.getFirst(ConstantTables.staminaPotions).interact(stringTable[intTable[80]]);
            Time.sleepTicks(intTable[3]);
        }
        if (isZero(Movement.isRunEnabled() ? 1 : 0)) {
            Movement.toggleRun();
        }
        if (isNonZero(BarrowsBankScript.bankRoomArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) || isAtMost(
                Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.eastTile), intTable[1])) {
            AccBuilderBarrows.status = stringTable[intTable[81]];
            Movement.walkTo(new WorldPoint(intTable[58], intTable[59], intTable[4]));
            Time.sleepTicks(intTable[3]);
        }

        NPC watchedNpc = NPCs.getNearest(intTable[82]);

        if (isZero(Inventory.contains(intTable[60]) ? 1 : 0)) {

            if (isNonZero(
                    BarrowsBankScript.northWestArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isNotNull(watchedNpc) && isNonZero(
                    BarrowsBankScript.northPatchArea.contains(watchedNpc.getWorldLocation()) ? 1 : 0)) {
                Time.sleepTicks(intTable[24]);
                while (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.firstWaypoint), intTable[3])
                        && isZero(
                        AccBuilderBarrows.stopped ? 1 : 0)) {
                    AccBuilderBarrows.status = stringTable[intTable[83]];
                    Movement.walkTo(BarrowsBankScript.firstWaypoint);
                    Time.sleepTicks(intTable[3]);
                }
            }

            if (isNonZero(
                    BarrowsBankScript.westArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                    && isNotNull(watchedNpc)
                    && isNonZero(
                    BarrowsBankScript.shadowArea.contains(watchedNpc.getWorldLocation()
                    ) ? 1 : 0)) {
                while (isGreaterThan(
                        Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.secondWaypoint), intTable[3])
                        && isZero(
                        AccBuilderBarrows.stopped ? 1 : 0)) {
                    AccBuilderBarrows.status = stringTable[intTable[84]];
                    Movement.walkTo(BarrowsBankScript.secondWaypoint);
                    Time.sleepTicks(intTable[3]);
                }
            }

            if (isNonZero(
                    BarrowsBankScript.centralArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                    && isNotNull(watchedNpc)
                    && isNonZero(
                    BarrowsBankScript.eastRoomArea.contains(watchedNpc.getWorldLocation()
                    ) ? 1 : 0)) {
                Time.sleepTicks(intTable[18]);
                while (isGreaterThan(
                        Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.lastTile), intTable[3])
                        && isZero(
                        AccBuilderBarrows.stopped ? 1 : 0)) {
                    AccBuilderBarrows.status = stringTable[intTable[85]];
                    Movement.walkTo(BarrowsBankScript.lastTile);
                    Time.sleepTicks(intTable[3]);
                }
            }

            if (isNonZero(
                    BarrowsBankScript.southArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                    && isNotNull(watchedNpc)
                    && isNonZero(
                    BarrowsBankScript.eastRoomArea.contains(watchedNpc.getWorldLocation()) ? 1 : 0)) {
                while (isGreaterThan(
                        Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.hopTile), intTable[1])
                        && isZero(
                        AccBuilderBarrows.stopped ? 1 : 0)) {
                    AccBuilderBarrows.status = stringTable[intTable[86]];
                    Movement.walkTo(BarrowsBankScript.hopTile);
                    Time.sleepTicks(intTable[3]);
                }
            }

            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.hopTile), intTable[12])) {
                AccBuilderBarrows.status = stringTable[intTable[87]];
                TileObject boulder = TileObjects.getNearest(stringTable[intTable[88]]);
                if (isNotNull(boulder)) {
                    boulder.interact(stringTable[intTable[89]]);
                    Time.sleepTicks(intTable[1]);
                    Widget amountWidget = Widgets.get(intTable[23], intTable[3]);
                    if (isNotNull(amountWidget)) {
                        amountWidget.interact(stringTable[intTable[90]]);
                        amountWidget.interact(intTable[4]);
                        amountWidget.interact(stringTable[intTable[91]]);
                        Keyboard.type(stringTable[intTable[92]]);
                    }
                }
            }
        }

        if (isNonZero(Inventory.contains(intTable[60]) ? 1 : 0)) {

            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.hopTile), intTable[12])) {
                while (isGreaterThan(
                        Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(intTable[93], intTable[94], intTable[4])), intTable[3])
                        && isZero(AccBuilderBarrows.stopped ? 1 : 0)) {
                    AccBuilderBarrows.status = stringTable[intTable[95]];
                    Movement.walkTo(new WorldPoint(intTable[93], intTable[94], intTable[4]));
                    Time.sleepTicks(intTable[3]);
                }
            }

            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(intTable[93], intTable[94], intTable[4])), intTable[1])
                    && isNotNull(watchedNpc)
                    && isNonZero(
                    BarrowsBankScript.northPatchArea.contains(watchedNpc.getWorldLocation()
                    ) ? 1 : 0)) {
                while (isGreaterThan(
                        Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.secondWaypoint), intTable[3])
                        && isZero(AccBuilderBarrows.stopped ? 1 : 0)) {
                    AccBuilderBarrows.status = stringTable[intTable[96]];
                    Movement.walkTo(BarrowsBankScript.secondWaypoint);
                    Time.sleepTicks(intTable[3]);
                }
            }
        }
    }

    @Override
    public int getDelay() {
        runScriptLoop();

        return intTable[109];
    }

    private static String decryptDesHashed(String data, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(password.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(keyBytes, intTable[20]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intTable[1], keySpec);
            byte[] encryptedBytes = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean isReady() {
        return isAtLeast(ItemChecks.getVarpValue(intTable[2]), intTable[18])
                ? intTable[3] != 0
                : intTable[4] != 0;
    }

    private static void collectRequirements() {
        if (isZero(Bank.contains(intTable[8]) ? 1 : 0)) {
            requirements.add(new Position(intTable[8], intTable[109], intTable[110]));
        }

        if (isNonZero(Bank.contains(intTable[8]) ? 1 : 0) && isLessThan(Bank.getFirst(intTable[8]).getQuantity(), intTable[33])) {
            requirements.add(new Position(intTable[8], intTable[54], intTable[110]));
        }

        if (isZero(Bank.contains(intTable[9]) ? 1 : 0)) {
            requirements.add(new Position(intTable[9], intTable[13], intTable[111]));
        }

        if (isNonZero(Bank.contains(intTable[9]) ? 1 : 0) && isLessThan(Bank.getFirst(intTable[9]).getQuantity(), intTable[13])) {
            requirements.add(new Position(intTable[9], intTable[13], intTable[111]));
        }

        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[intTable[117]]))
                ? 1 : 0)) {
            requirements.add(new Position(intTable[112], intTable[31], intTable[113]));
        }

        if (isZero(Bank.contains(intTable[105]) ? 1 : 0)) {
            requirements.add(new Position(intTable[105], intTable[54], intTable[114]));
        }

        if (isZero(Bank.contains(intTable[10]) ? 1 : 0)) {
            requirements.add(new Position(intTable[10], intTable[33], intTable[114]));
        }

        if (isNonZero(Bank.contains(intTable[10]) ? 1 : 0) && isLessThan(
                Bank.getFirst(intTable[10]).getQuantity(),
                intTable[22]
        )) {
            requirements.add(new Position(intTable[10], intTable[33], intTable[114]));
        }

        if (isZero(Bank.contains(intTable[108]) ? 1 : 0)) {
            requirements.add(new Position(intTable[108], intTable[13], DialogConstants.staminaPotionPrice));
        }

        if (isNonZero(Bank.contains(intTable[7]) ? 1 : 0) && isLessThan(Bank.getFirst(intTable[7]).getQuantity(), intTable[101])) {
            requirements.add(new Position(intTable[7], intTable[115], intTable[18]));
        }

        if (isNonZero(Bank.contains(intTable[5]) ? 1 : 0) && isLessThan(Bank.getFirst(intTable[5]).getQuantity(), intTable[101])) {
            requirements.add(new Position(intTable[5], intTable[115], intTable[18]));
        }

        if (isNonZero(Bank.contains(intTable[6]) ? 1 : 0) && isLessThan(Bank.getFirst(intTable[6]).getQuantity(), intTable[101])) {
            requirements.add(new Position(intTable[6], intTable[115], intTable[18]));
        }
    }

    private static String decryptDes(final String data, final String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(password.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intTable[1], keySpec);
            byte[] encryptedBytes = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static boolean isPositive(final int i1) {
        return i1 > 0;
    }

    private static boolean isGreaterThan(final int i1, final int i2) {
        return i1 > i2;
    }

    private static String decodeXor(String input, final String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder output = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intTable[4];

        for (final char c : input.toCharArray()) {
            output.append((char) (c ^ keyChars[keyIndex++ % keyChars.length]));
        }

        return String.valueOf(output);
    }

    private static boolean isZero(final int i1) {
        return i1 == 0;
    }

    private static boolean isLessThan(final int i1, final int i2) {
        return i1 < i2;
    }

    private static boolean isEqual(final int i1, final int i2) {
        return i1 == i2;
    }

    private static boolean isNonZero(final int i1) {
        return i1 != 0;
    }

    private static boolean isAtMost(final int i1, final int i2) {
        return i1 <= i2;
    }

    private static void initIntTable() {
        intTable = new int[175];
        intTable[0] = 53 + 127 - 36 + 16;
        intTable[1] = "  ".length();
        intTable[2] = (0x95 ^ 0xc4) + (107 + 98 - 92 + 53) - (6 ^ 0x1c) + (0x13 ^ 0x16);
        intTable[3] = " ".length();
        intTable[4] = (0x1e ^ 0x2a) & ~(0xb5 ^ 0x81);
        intTable[5] = -(~0x2008 & 0x291d) & (~0x30c0 & 0x3bff);
        intTable[6] = ~0x8d0 & 0xafd;
        intTable[7] = -(~0x644 & 0x4f56) & (~0x3000 & 0x7b3f);
        intTable[8] = -(~0x3a0 & 0x3ba1) & (~0x4600 & 0x7f7b);
        intTable[9] = -(~0x236e & 0x6b7f) & (~0xa & 0x4fdb);
        intTable[10] = ~0x6034 & 0x7f7d;
        intTable[11] = 144 + 32 - 36 + 10;
        intTable[12] = "   ".length();
        intTable[13] = 73 + 15 - -5 + 101 ^ 41 + 163 - 135 + 130;
        intTable[14] = 0x40 ^ 0x34 ^ (0xcd ^ 0xbf);
        intTable[15] = 0x69 ^ 0x67 ^ (0x47 ^ 0x4d);
        intTable[16] = 0xb3 ^ 0xbc ^ (0x7d ^ 0x22);
        intTable[17] = ~0x2296 & 0x2bff;
        intTable[18] = 0xd ^ 0x18 ^ (0x97 ^ 0x85);
        intTable[19] = ~0x54c8 & 0x5ffb;
        intTable[20] = 0x70 ^ 0x78;
        intTable[21] = 0xc9 ^ 0xc0;
        intTable[22] = 0x15 ^ 0x1f;
        intTable[23] = 133 + 24 - 92 + 129 + (91 + 89 - 81 + 37) - (~0x26e1 & 0x27f7) + (5 + 26 - 19 + 165);
        intTable[24] = 0x84 ^ 0x8f;
        intTable[25] = 47 + 43 - -39 + 23 ^ 35 + 7 - -86 + 20;
        intTable[26] = 0x20 ^ 0x2d;
        intTable[27] = 0x32 ^ 0x3c;
        intTable[28] = 31 + 133 - 24 + 22 ^ 85 + 99 - 102 + 91;
        intTable[29] = 0x9d ^ 0x8d;
        intTable[30] = 0x7f ^ 0x6e;
        intTable[31] = 87 + 104 - 148 + 88 ^ 0 + 27 - 20 + 138;
        intTable[32] = 0x74 ^ 0x5e ^ (0x3f ^ 6);
        intTable[33] = 0x99 ^ 0x8d;
        intTable[34] = 0x32 ^ 0x27;
        intTable[35] = 0x5a ^ 0x4c;
        intTable[36] = 0x49 ^ 0x5e;
        intTable[37] = 0x10 ^ 8;
        intTable[38] = 2 ^ 0x1b;
        intTable[39] = ~0x1285 & 0x1bef;
        intTable[40] = 0x2c ^ 0x36;
        intTable[41] = 0x50 ^ 0x4b;
        intTable[42] = 0xba ^ 0xa6;
        intTable[43] = 0xd5 ^ 0xa7 ^ (0xef ^ 0x80);
        intTable[44] = 0x1d ^ 3;
        intTable[45] = 0x27 ^ 0x38;
        intTable[46] = 0x6d ^ 0x4d;
        intTable[47] = 72 + 82 - 128 + 116 ^ 108 + 2 - -62 + 3;
        intTable[48] = 0x58 ^ 0x7a;
        intTable[49] = 0x45 ^ 0x66;
        intTable[50] = 0x34 ^ 0x3d ^ (0x26 ^ 0xb);
        intTable[51] = 26 + 24 - 3 + 181 ^ 153 + 138 - 179 + 81;
        intTable[52] = 112 + 62 - 109 + 82 ^ 115 + 26 - -35 + 5;
        intTable[53] = 0x36 ^ 0x11;
        intTable[54] = 0x8d ^ 0xa5;
        intTable[55] = 3 ^ 0x12 ^ (0x31 ^ 9);
        intTable[56] = 0x45 ^ 0x1a ^ (0xb6 ^ 0xc3);
        intTable[57] = 0x26 ^ 0x44 ^ (0x3b ^ 0x72);
        intTable[58] = ~0x6482 & 0x6fd7;
        intTable[59] = -(~0xd25 & 0x5d7f) & (~0x2220 & 0x7ffd);
        intTable[60] = ~0x1090 & 0x19fb;
        intTable[61] = 6 ^ 0x2a;
        intTable[62] = ~0x2482 & 0x2ff7;
        intTable[63] = 0x64 ^ 0x55 ^ (0x2d ^ 0x31);
        intTable[64] = 0x56 ^ 0x78;
        intTable[65] = 0xa7 ^ 0x88;
        intTable[66] = 69 + 31 - 98 + 188 ^ 111 + 61 - 57 + 27;
        intTable[67] = 119 + 11 - 2 + 24 ^ 150 + 166 - 164 + 17;
        intTable[68] = 0x4c ^ 0x5f ^ (0x3c ^ 0x1d);
        intTable[69] = 0 ^ 0x33;
        intTable[70] = 0xf4 ^ 0xc0;
        intTable[71] = 0x43 ^ 0x76;
        intTable[72] = 153 + 30 - 43 + 19 ^ 144 + 88 - 108 + 45;
        intTable[73] = 0x12 ^ 0x25;
        intTable[74] = 0x7c ^ 0x44;
        intTable[75] = 95 + 41 - 64 + 62 ^ 164 + 141 - 159 + 45;
        intTable[76] = 0xfc ^ 0xc6;
        intTable[77] = 0xd0 ^ 0xa3 ^ (0x4b ^ 3);
        intTable[78] = 97 + 56 - 50 + 33 ^ 62 + 164 - 223 + 177;
        intTable[79] = 83 + 135 - 116 + 61 ^ 109 + 81 - 133 + 101;
        intTable[80] = 0x7f ^ 0x41;
        intTable[81] = 0x11 ^ 0x2e;
        intTable[82] = -(~0x4da & 0x54ff) & (~0x40 & 0x5fff);
        intTable[83] = 0xcc ^ 0x8c;
        intTable[84] = 0x18 ^ 0x59;
        intTable[85] = 217 + 6 - 151 + 163 ^ 99 + 77 - 117 + 110;
        intTable[86] = 6 ^ 0x45;
        intTable[87] = 0xf ^ 0x68 ^ (0x9e ^ 0xbd);
        intTable[88] = 0xd2 ^ 0x97;
        intTable[89] = 141 + 137 - 239 + 153 ^ 56 + 29 - -13 + 36;
        intTable[90] = 0x32 ^ 0x75;
        intTable[91] = 0x49 ^ 0x40 ^ (0x16 ^ 0x57);
        intTable[92] = 0x41 ^ 8;
        intTable[93] = -(~0x48ba & 0x5cbb) & (~0x609a & 0x7ffb);
        intTable[94] = -(~0xd06 & 0x4f77) & (~0x1001 & 0x5ffb);
        intTable[95] = 0xc1 ^ 0x88 ^ "   ".length();
        intTable[96] = 215 + 144 - 320 + 187 ^ 93 + 81 - 112 + 107;
        intTable[97] = 0x8b ^ 0xc7;
        intTable[98] = 0x42 ^ 0xf;
        intTable[99] = ~0x2027 & 0x33af;
        intTable[100] = 219 + 113 - 319 + 225 ^ 151 + 78 - 203 + 134;
        intTable[101] = -(~0x2f08 & 0x3f0a) & (~0x4c06 & 0x5fef);
        intTable[102] = 61 + 4 - -71 + 61 ^ 113 + 68 - 84 + 41;
        intTable[103] = 0xe1 ^ 0xb0;
        intTable[104] = 0x2f ^ 0x7d;
        intTable[105] = ~0x30 & 0x1f77;
        intTable[106] = 205 + 18 - 130 + 131 ^ 175 + 54 - 53 + 3;
        intTable[107] = ~0x4203 & 0x43f7;
        intTable[108] = -(~0x6940 & 0x6dcb) & (~0x804 & 0x3ddf);
        intTable[109] = 0x15 ^ 0x71;
        intTable[110] = ~0x1028 & 0x11b8;
        intTable[111] = -(~0x6180 & 0x6989) & (~0x400 & 0x1ffe);
        intTable[112] = -(~0x88 & 0x51bb) & (~0 & 0x7ffe);
        intTable[113] = ~0xc82 & 0x4eea;
        intTable[114] = ~0x6091 & 0x67fd;
        intTable[115] = ~0x5801 & 0x5fd1;
        intTable[116] = 0xd4 ^ 0x80;
        intTable[117] = 1 ^ 0x24 ^ (0x55 ^ 0x25);
        intTable[118] = ~0x7800 & 0x7dbe;
        intTable[119] = -(~0xe29 & 0x3ebf) & (~0xd00 & 0x3fbf);
        intTable[120] = -(~0x344 & 0x5b5c) & (~0x2020 & 0x7df7);
        intTable[121] = ~0x20d & 0x7cf;
        intTable[122] = ~0x3010 & 0x35d4;
        intTable[123] = ~0x408b & 0x4bef;
        intTable[124] = ~0x6246 & 0x6fce;
        intTable[125] = ~0x418 & 0xf7f;
        intTable[126] = -(~0x4208 & 0x668b) & (~0x5028 & 0x7ffe);
        intTable[127] = ~0x5044 & 0x5dc7;
        intTable[128] = ~0x1094 & 0x1bf7;
        intTable[129] = -(~0x3b48 & 0x7fce) & (~0x2000 & 0x6ff7);
        intTable[130] = ~0x4269 & 0x4feb;
        intTable[131] = -(~0x5a & 0x74fb) & (~8 & 0x7ffe);
        intTable[132] = ~0x3062 & 0x3de7;
        intTable[133] = -(~0x2264 & 0x62f7) & (~0x3008 & 0x7bff);
        intTable[134] = -(~0x911 & 0x1d9f) & (~0x2000 & 0x3fed);
        intTable[135] = -(~0xc82 & 0x1efb) & (~0x2000 & 0x3fff);
        intTable[136] = ~0x2008 & 0x2b5f;
        intTable[137] = -(~0x2b90 & 0x3f99) & (~2 & 0x1f7b);
        intTable[138] = ~0x328c & 0x3eac;
        intTable[139] = -(~0x46ea & 0x77ef) & (~0x4220 & 0x7f7f);
        intTable[140] = ~0x5080 & 0x5bef;
        intTable[141] = -(~0x4d00 & 0x4f81) & (~0x2000 & 0x2fff);
        intTable[142] = -(~0x2608 & 0x668e) & (~0x3400 & 0x7ffd);
        intTable[143] = ~0x3420 & 0x3fb6;
        intTable[144] = -(~0x2642 & 0x76cb) & (~0x202 & 0x5fbf);
        intTable[145] = -(74 + 49 - 49 + 67) & (~0x2020 & 0x2bff);
        intTable[146] = -(~0x888 & 0x7acd) & (~0x2a & 0x7fff);
        intTable[147] = ~0x3426 & 0x3f7f;
        intTable[148] = -(~0xdb0 & 0x2ffd) & (~0x5000 & 0x7fdf);
        intTable[149] = -(~0x5690 & 0x76b6) & (~0x5400 & 0x7f7f);
        intTable[150] = ~0x12a & 0x27be;
        intTable[151] = ~0x1145 & 0x37d7;
        intTable[152] = ~0x5026 & 0x76b7;
        intTable[153] = -(~0x45c8 & 0x77ef) & (~0x4050 & 0x7fff);
        intTable[154] = ~0x1020 & 0x1b7f;
        intTable[155] = ~0x4262 & 0x4fef;
        intTable[156] = -(0x61 ^ 0x64) & (~0x7020 & 0x7b7f);
        intTable[157] = ~0x2201 & 0x2f95;
        intTable[158] = ~0x5841 & 0x7ecf;
        intTable[159] = -(~0x201e & 0x649f) & (~0x1000 & 0x5fdd);
        intTable[160] = -(~0xa7c & 0x5a7f) & (~0x920 & 0x7fb7);
        intTable[161] = ~0x41f0 & 0x7df3;
        intTable[162] = -(~0x1628 & 0x5e3d) & (~0x288 & 0x5e9f);
        intTable[163] = 0xfb ^ 0xad;
        intTable[164] = 0x78 ^ 0x2f;
        intTable[165] = 0x23 ^ 0x45 ^ (0xaa ^ 0x94);
        intTable[166] = 0xd8 ^ 0x81;
        intTable[167] = 0x61 ^ 0x5c ^ (0x59 ^ 0x3e);
        intTable[168] = 11 + 1 - -115 + 31 ^ 47 + 78 - 22 + 94;
        intTable[169] = 0x57 ^ 0x24 ^ (0x63 ^ 0x4c);
        intTable[170] = ~0x1001 & 0x1f9d;
        intTable[171] = -(~0x2428 & 0x742b) & (~0x2020 & 0x7fbf);
        intTable[172] = -(~0x131 & 0x7133) & (~0x40 & 0x7fdf);
        intTable[173] = ~0x5000 & 0x5f9f;
        intTable[174] = 0x56 ^ 0xb;
    }

    @Override
    public boolean isFinished() {
        return intTable[4] != 0;
    }
}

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
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.GameThread;
import net.unethicalite.api.game.Worlds;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.client.Static;

public class GeOfferBot {
    private static String[] strings;
    public static List<Integer> prices;
    public static List<Integer> itemIds;
    private static int[] constants;
    public static List<Integer> quantities;
    public static final WorldPoint GRAND_EXCHANGE;

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean equals(int n, int n2) {
        return n == n2;
    }

    private static boolean notEquals(int n, int n2) {
        return n != n2;
    }

    private static boolean lessThan(int n, int n2) {
        return n < n2;
    }

    private static boolean lessOrEqual(int n, int n2) {
        return n <= n2;
    }

    private static boolean greaterThan(int n, int n2) {
        return n > n2;
    }

    private static boolean greaterOrEqual(int n, int n2) {
        return n >= n2;
    }

    private static void initConstants() {
        constants = new int[33];
        constants[0] = (0x78 ^ 0x30 ^ (0xc8 ^ 0xc4)) & ("   ".length() ^ (0xe4 ^ 0xa3) ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = ~0x6004 & 0x63e7;
        constants[3] = 148 + 34 - 59 + 30 ^ 65 + 53 - 67 + 96;
        constants[4] = "   ".length();
        constants[5] = -(~0x530a & 0x7b7f) & (~0x4001 & 0x7bfd);
        constants[6] = -(~0xd22 & 0x6dab) & (~0x30 & 0x7fff);
        constants[7] = 0x13 ^ 0x46 ^ (0x47 ^ 0x16);
        constants[8] = "  ".length();
        constants[9] = -(~0x14a1 & 0x74b7) & (~0x1800 & 0x7adf);
        constants[10] = ~0x6c2c & 0x6dfd;
        constants[11] = 0x38 ^ 0x23;
        constants[12] = -(~0x5448 & 0x75fe) & (~0x1400 & 0xf77f5);
        constants[13] = 0x7d ^ 0x7a;
        constants[14] = -(~0x1e49 & 0x5e5b) & (~0x1200 & 0x53bb);
        constants[15] = -(~0x282c & 0x7c2d) & (~0x2030 & 0x7ffb);
        constants[16] = ~0x7041 & 0x777f;
        constants[17] = ~0x2002 & 0x277f;
        constants[18] = -(~0x4371 & 0x53f3) & (~0x6000 & 0x77ff);
        constants[19] = -(~0x3ac & 0x57ef) & (~0x211 & 0x57ff);
        constants[20] = ~0xb2 & 0x1fff;
        constants[21] = -(0x7b ^ 0x52) & (~0xa00 & 0xb39);
        constants[22] = -(6 ^ 0xf) & (~0x6a0 & 0x37f9);
        constants[23] = ~0x6203 & 0x777f;
        constants[24] = -" ".length();
        constants[25] = 0 ^ 5;
        constants[26] = 7 ^ 0x52 ^ (0x65 ^ 0x36);
        constants[27] = 0x9e ^ 0x8e ^ (0xac ^ 0xb7);
        constants[28] = 0x3b ^ 0x6f ^ (0x53 ^ 0xf);
        constants[29] = 94 + 31 - 45 + 68 ^ 144 + 127 - 146 + 32;
        constants[30] = ~0x7002 & 0x7c5f;
        constants[31] = ~0x2040 & 0x2dde;
        constants[32] = 0x45 ^ 0x49 ^ (0xdc ^ 0xc1) & ~(0x84 ^ 0x99);
    }

    // Opens the Grand Exchange and sells every listed item found in the inventory
    public static void sellItems(final List<Integer> list) {
        if (isZero(GrandExchange.isOpen() ? 1 : 0)) {
            if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                Bank.close();
            }
            if (isZero(Bank.isOpen() ? 1 : 0)) {
                GrandExchange.open();
            }
        }
        if (isNonZero(GrandExchange.isOpen() ? 1 : 0)) {
            Time.sleepTicks(constants[8]);
            int i = constants[0];
            while (true) {
                if (!lessThan(i, list.size())) {
                    return;
                }
                if (isPositive(Inventory.getCount(list.get(i).intValue()))) {
                    if (isZero(GrandExchange.isSelling() ? 1 : 0)) {
                        GrandExchange.sell(list.get(i).intValue());
                        Time.sleepTicks(constants[8]);
                        final int index = i;
                        Time.sleepUntil(() -> {
                            int result;
                            if (equals(GrandExchange.getItemId(), list.get(index).intValue())) {
                                result = constants[1];
                                if ("   ".length() == 0) {
                                    return ((0x7f ^ 0x23) & ~(0xf7 ^ 0xab) & 1) != 0;
                                }
                            } else {
                                result = constants[0];
                            }
                            return (result & 1) != 0;
                        }, constants[23]);
                    }
                    if (isNonZero(GrandExchange.isSelling() ? 1 : 0)) {
                        if (notEquals(GrandExchange.getPrice(), constants[24])) {
                            GrandExchange.setPrice(constants[1]);
                            Time.sleepTicks(constants[8]);
                            Time.sleepUntil(() -> {
                                int result;
                                if (equals(GrandExchange.getPrice(), constants[1])) {
                                    result = constants[1];
                                    if (-"  ".length() >= 0) {
                                        return ((0x2c ^ 0x28 ^ (0x11 ^ 0x33))
                                                & (0xd1 ^ 0xbf ^ (4 ^ 0x4c) ^ -" ".length()) & 1) != 0;
                                    }
                                } else {
                                    result = constants[0];
                                }
                                return (result & 1) != 0;
                            }, constants[23]);
                        }
                        if (equals(GrandExchange.getPrice(), constants[1])) {
                            GrandExchange.confirm();
                            Time.sleepUntil(() -> GrandExchange.canCollect(), constants[23]);
                        }
                    }
                    if (isNonZero(GrandExchange.canCollect() ? 1 : 0)) {
                        GrandExchange.collect();
                        Time.sleepUntil(() -> {
                            int result;
                            if (isZero(GrandExchange.canCollect() ? 1 : 0)) {
                                result = constants[1];
                                if (-" ".length() > "   ".length()) {
                                    return ((60 + 171 - 113 + 102 ^ 88 + 120 - 161 + 92)
                                            & (188 + 60 - 224 + 200 ^ 37 + 161 - 127 + 112 ^ -" ".length()) & 1) != 0;
                                }
                            } else {
                                result = constants[0];
                            }
                            return (result & 1) != 0;
                        }, constants[5]);
                    }
                }
                i++;
                if (((0x2e ^ 0x3d) & ~(0x32 ^ 0x21)) != ((0x76 ^ 0x5f) & ~(0x65 ^ 0x4c))) {
                    return;
                }
            }
        }
    }

    public static void searchItem(final int itemId) {
        if (isZero(GrandExchange.isBuying() ? 1 : 0)) {
            GrandExchange.createBuyOffer();
        }
        int linkedNoteId;
        if (isNonZero(Static.getClient().isItemDefinitionCached(itemId) ? 1 : 0)) {
            linkedNoteId = Static.getClient().getItemComposition(itemId).getLinkedNoteId();
        } else {
            linkedNoteId = GameThread.invokeLater(() -> Static.getClient().getItemComposition(itemId)
                    .getLinkedNoteId());
        }
        if (!notEquals(GrandExchange.getItemId(), constants[24])
                || notEquals(GrandExchange.getItemId(), itemId) && notEquals(GrandExchange.getItemId(), linkedNoteId)) {
            if (isZero(GrandExchange.isSearchingItem() ? 1 : 0)) {
                GrandExchange.openItemSearch();
            }
            GrandExchange.setItem(itemId);
        }
    }

    public static void clickOfferWidget() {
        Widget widget = Widgets.get(constants[10], constants[8], constants[27]);
        if (isNotNull(widget)) {
            widget.interact(strings[constants[28]]);
            Time.sleepTicks(constants[8]);
        }
    }

    public static boolean inventoryHas(final String itemName) {
        final List<Item> all = Inventory.getAll();
        if (isZero(all.isEmpty() ? 1 : 0)) {
            String altName = null;
            if (isNonZero(itemName.contains(strings[constants[25]]) ? 1 : 0)) {
                altName = itemName.replace(strings[constants[26]], strings[constants[13]]).trim();
            }
            int i = constants[0];
            while (lessThan(i, all.size())) {
                final String name = all.get(i).getName();
                if (isNotNull(name)) {
                    if (isNonZero(name.contains(itemName) ? 1 : 0)) {
                        return constants[1] != 0;
                    }
                    if (isNotNull(altName) && isNonZero(name.contains(altName) ? 1 : 0)) {
                        return constants[1] != 0;
                    }
                }
                i++;
                if ((0x26 ^ 0x22) <= " ".length()) {
                    return ((0x86 ^ 0x9f) & ~(0x9c ^ 0x85)) != 0;
                }
            }
        }
        return constants[0] != 0;
    }

    public static void processOffers(final List<Position> list) {
        if (isZero(list.isEmpty() ? 1 : 0) && isNonZero(itemIds.isEmpty() ? 1 : 0)) {
            int i = constants[0];
            while (lessThan(i, list.size())) {
                itemIds.add(list.get(i).getItemId());
                quantities.add(list.get(i).getQuantity());
                prices.add(list.get(i).getPrice());
                i++;
                if (-" ".length() == (2 ^ 0x71 ^ (0xce ^ 0xb9))) {
                    return;
                }
            }
        }
        if (!greaterOrEqual(Inventory.getCount(constants[2]), constants[1])
                || greaterThan(Players.getLocal().getWorldLocation().distanceTo(GRAND_EXCHANGE), constants[3])) {
            if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                Time.sleepTicks(constants[4]);
                final Predicate<Item> predicate = item -> item.getName().toLowerCase()
                        .contains(strings[constants[27]]);
                if (isNonZero(Bank.contains(predicate) ? 1 : 0)
                        && isZero(Inventory.contains(item -> item.getName().contains(strings[constants[3]])) ? 1
                        : 0) && greaterThan(Players.getLocal().getWorldLocation().distanceTo(GRAND_EXCHANGE), constants[3])) {
                    Bank.withdraw(predicate, constants[1], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[4]);
                    Time.sleepUntil(() -> {
                        int result;
                        if (isPositive(Inventory.getCount(predicate))) {
                            result = constants[1];
                            if ((0xa4 ^ 0xa1) == 0) {
                                return ((0x61 ^ 0x59) & ~(0xb3 ^ 0x8b) & 1) != 0;
                            }
                        } else {
                            result = constants[0];
                        }
                        return (result & 1) != 0;
                    }, constants[5]);
                }
                if (isZero(Bank.contains(ConstantTables.ringsOfWealth) ? 1 : 0) && isZero(Inventory.contains(item -> item.getName()
                        .contains(strings[constants[29]])) ? 1 : 0)) {
                    if (isNonZero(Bank.contains(constants[6]) ? 1 : 0)
                            && greaterThan(Players.getLocal().getWorldLocation().distanceTo(GRAND_EXCHANGE), constants[3])) {
                        Bank.withdraw(constants[6], constants[1], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(constants[4]);
                        Time.sleepUntil(() -> {
                            int result;
                            if (isPositive(Inventory.getCount(constants[6]))) {
                                result = constants[1];
                                if ((0x13 ^ 0x3a ^ (0x3d ^ 0x10)) < "   ".length()) {
                                    return ((134 + 8 - 118 + 154 ^ 21 + 80 - 98 + 182)
                                            & (21 + 108 - 80 + 109 ^ 129 + 55 - 35 + 0 ^ -" ".length()) & 1) != 0;
                                }
                            } else {
                                result = constants[0];
                            }
                            return (result & 1) != 0;
                        }, constants[5]);
                    }
                }
                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(GRAND_EXCHANGE), constants[3])) {
                    if (lessThan(Inventory.getCount(constants[2]), constants[1])) {
                        Bank.withdrawAll(constants[2], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(constants[4]);
                        Time.sleepUntil(() -> Inventory.contains(constants[2]), constants[5]);
                    }
                }
            }
            if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(GRAND_EXCHANGE), constants[3])) {
                if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                    Bank.close();
                    Time.sleepTicks(constants[7]);
                }
                if (isZero(Bank.isOpen() ? 1 : 0)) {
                    if (isNonZero(Inventory.contains(ConstantTables.ringsOfWealth) ? 1 : 0)) {
                        Inventory.getFirst(ConstantTables.ringsOfWealth).interact(strings[constants[0]]);
                        Time.sleepTicks(constants[8]);
                    }
                    if (isNonZero(Equipment.contains(ConstantTables.ringsOfWealth) ? 1 : 0)
                            && notEquals(Players.getLocal().getAnimation(), constants[9])) {
                        Equipment.getFirst(ConstantTables.ringsOfWealth).interact(strings[constants[1]]);
                        Time.sleepTicks(constants[4]);
                    }
                    Movement.walkTo(GRAND_EXCHANGE);
                }
            }
        }
        if (isZero(Bank.isOpen() ? 1 : 0)
                && lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(GRAND_EXCHANGE), constants[3])) {
            if (lessThan(Inventory.getCount(constants[2]), constants[1])) {
                BankActions.openNearestBank();
            }
        }
        if (isZero(GrandExchange.isOpen() ? 1 : 0)) {
            if (isPositive(Inventory.getCount(constants[2]))
                    && lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(GRAND_EXCHANGE), constants[3])) {
                GrandExchange.open();
                Time.sleepUntil(() -> GrandExchange.isOpen(), constants[5]);
            }
        }
        if (isNonZero(GrandExchange.isOpen() ? 1 : 0)) {
            if (isPositive(Inventory.getCount(constants[2]))) {
                int i = constants[0];
                offers: while (lessThan(i, itemIds.size())) {
                    final String lookupName = ItemNameLookup.lookupName(itemIds.get(i).intValue());
                    System.out.println("" + lookupName + "" + itemIds.get(i));
                    while (isZero(inventoryHas(lookupName) ? 1 : 0)) {
                        if (isZero(GrandExchange.canCollect() ? 1 : 0)) {
                            final int index = i;
                            int hasOffer;
                            if (isPositive(GrandExchange.getOffers().stream().filter(offer -> {
                                int result;
                                if (equals(offer.getItemId(), itemIds.get(index).intValue())) {
                                    result = constants[1];
                                    if ((0x3b ^ 0x3f) == ((0x5e ^ 0x6b) & ~(0x38 ^ 0xd))) {
                                        return ((0x37 ^ 2) & ~(0x4e ^ 0x7b) & 1) != 0;
                                    }
                                } else {
                                    result = constants[0];
                                }
                                return (result & 1) != 0;
                            }).collect(Collectors.toList()).size())) {
                                hasOffer = constants[1];
                            } else {
                                hasOffer = constants[0];
                            }
                            if (isNonZero(hasOffer)
                                    && greaterThan(GrandExchange.getOffers().stream().filter(offer -> {
                                int result;
                                if (equals(offer.getItemId(), itemIds.get(index).intValue())) {
                                    result = constants[1];
                                    if (-"   ".length() >= 0) {
                                        return ((0x4a ^ 0x58 ^ (0xc ^ 0x3d))
                                                & (71 + 44 - 73 + 128 ^ 104 + 58 - 50 + 25 ^ -" ".length()) & 1) != 0;
                                    }
                                } else {
                                    result = constants[0];
                                }
                                return (result & 1) != 0;
                            }).collect(Collectors.toList()).size(), constants[1])) {
                                GrandExchange.abortOffer(itemIds.get(i).intValue());
                            }
                            if (isZero(hasOffer)) {
                                if (!isNonZero(GrandExchange.isBuying() ? 1 : 0)
                                        || notEquals(GrandExchange.getItemId(), itemIds.get(i).intValue())) {
                                    searchItem(itemIds.get(i).intValue());
                                }
                                if (equals(GrandExchange.getItemId(), itemIds.get(i).intValue())
                                        && notEquals(GrandExchange.getQuantity(), quantities.get(i).intValue())) {
                                    GrandExchange.setQuantity(quantities.get(i).intValue());
                                }
                                int minPrice = prices.get(i).intValue();
                                int offerPrice = constants[0];
                                Widget widget = Widgets.get(constants[10], constants[11]);
                                if (isNonZero(GrandExchange.isOpen() ? 1 : 0)
                                        && isNonZero(GrandExchange.isBuying() ? 1 : 0) && isNotNull(widget)
                                        && isZero(widget.getText().isEmpty() ? 1 : 0)) {
                                    int guidePrice = GrandExchange.getGuidePrice();
                                    offerPrice = guidePrice;
                                    System.out.println("" + guidePrice + "" + prices.get(i));
                                }
                                if (greaterOrEqual(offerPrice, minPrice)) {
                                    // Outbid the guide price: 10% above the threshold, 30% below it
                                    double markup;
                                    if (greaterThan(offerPrice, constants[12])) {
                                        markup = 0.1;
                                        if (((0xea ^ 0xba ^ (0x5a ^ 0x44))
                                                & (0x90 ^ 0x8a ^ (0xcb ^ 0x9f) ^ -" ".length())) == "  ".length()) {
                                            return;
                                        }
                                    } else {
                                        markup = 0.3;
                                    }
                                    int raisedPrice = (int) (offerPrice + offerPrice * markup);
                                    System.out.println("" + raisedPrice);
                                    if (equals(GrandExchange.getItemId(), itemIds.get(i).intValue())
                                            && notEquals(GrandExchange.getPrice(), raisedPrice)) {
                                        GrandExchange.setPrice(raisedPrice);
                                    }
                                    if (equals(GrandExchange.getItemId(), itemIds.get(i).intValue())
                                            && equals(GrandExchange.getPrice(), raisedPrice)) {
                                        GrandExchange.confirm();
                                    }
                                } else {
                                    if (equals(GrandExchange.getItemId(), itemIds.get(i).intValue())
                                            && notEquals(GrandExchange.getPrice(), prices.get(i).intValue())) {
                                        GrandExchange.setPrice(prices.get(i).intValue());
                                    }
                                    if (equals(GrandExchange.getItemId(), itemIds.get(i).intValue())
                                            && equals(GrandExchange.getPrice(), prices.get(i).intValue())) {
                                        GrandExchange.confirm();
                                    }
                                }
                            }
                        }
                        if (isZero(Worlds.inMembersWorld() ? 1 : 0)) {
                            System.out.println(strings[constants[8]]);
                            AccBuilderBarrows.stopped = constants[1] != 0;
                            return;
                        }
                        if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(GRAND_EXCHANGE), constants[13])) {
                            Movement.walkTo(GRAND_EXCHANGE);
                            Time.sleepTicks(constants[1]);
                        }
                        if (isZero(GrandExchange.isOpen() ? 1 : 0)) {
                            GrandExchange.open();
                        }
                        if (isNonZero(GrandExchange.canCollect() ? 1 : 0)) {
                            GrandExchange.collect();
                            Time.sleepUntil(() -> {
                                int result;
                                if (isZero(GrandExchange.canCollect() ? 1 : 0)) {
                                    result = constants[1];
                                    if (-"   ".length() >= 0) {
                                        return ((0x11 ^ 0x33) & ~(0x4a ^ 0x68) & 1) != 0;
                                    }
                                } else {
                                    result = constants[0];
                                }
                                return (result & 1) != 0;
                            }, constants[5]);
                        }
                        removeEntry: {
                            if (equals(itemIds.get(i).intValue(), constants[14])) {
                                if (!isZero(Inventory.contains(constants[14]) ? 1 : 0)) {
                                    break removeEntry;
                                }
                            }
                            if (!equals(itemIds.get(i).intValue(), constants[15])) {
                                if (equals(itemIds.get(i).intValue(), constants[16])) {
                                    if (isNonZero(Inventory.contains(constants[16]) ? 1 : 0)) {
                                        itemIds.remove(constants[0]);
                                        quantities.remove(constants[0]);
                                        prices.remove(constants[0]);
                                        list.remove(constants[0]);
                                        Time.sleepTicks(constants[8]);
                                        if (" ".length() != " ".length()) {
                                            return;
                                        }
                                        continue offers;
                                    }
                                }
                                if (equals(itemIds.get(i).intValue(), constants[17])) {
                                    if (isNonZero(Inventory.contains(constants[18]) ? 1 : 0)) {
                                        itemIds.remove(constants[0]);
                                        quantities.remove(constants[0]);
                                        prices.remove(constants[0]);
                                        list.remove(constants[0]);
                                        Time.sleepTicks(constants[8]);
                                        if ("  ".length() <= -" ".length()) {
                                            return;
                                        }
                                        continue offers;
                                    }
                                }
                                if (equals(itemIds.get(i).intValue(), constants[19])) {
                                    if (isNonZero(Inventory.contains(constants[19]) ? 1 : 0)) {
                                        itemIds.remove(constants[0]);
                                        quantities.remove(constants[0]);
                                        prices.remove(constants[0]);
                                        list.remove(constants[0]);
                                        Time.sleepTicks(constants[8]);
                                        if ("  ".length() <= 0) {
                                            return;
                                        }
                                        continue offers;
                                    }
                                }
                                if (equals(itemIds.get(i).intValue(), constants[20])) {
                                    if (isNonZero(Inventory.contains(constants[20]) ? 1 : 0)) {
                                        itemIds.remove(constants[0]);
                                        quantities.remove(constants[0]);
                                        prices.remove(constants[0]);
                                        list.remove(constants[0]);
                                        Time.sleepTicks(constants[8]);
                                        continue offers;
                                    }
                                }
                                if (equals(itemIds.get(i).intValue(), constants[21])) {
                                    if (isNonZero(Inventory.contains(constants[21]) ? 1 : 0)) {
                                        itemIds.remove(constants[0]);
                                        quantities.remove(constants[0]);
                                        prices.remove(constants[0]);
                                        list.remove(constants[0]);
                                        Time.sleepTicks(constants[8]);
                                        if (" ".length() == 0) {
                                            return;
                                        }
                                        continue offers;
                                    }
                                }
                                checkNamedItems: {
                                    if (equals(itemIds.get(i).intValue(), constants[22])) {
                                        if (isZero(Inventory.contains(strings[constants[4]]) ? 1 : 0)) {
                                            if (!isNonZero(Inventory.contains(strings[constants[7]]) ? 1 : 0)) {
                                                break checkNamedItems;
                                            }
                                        }
                                        itemIds.remove(constants[0]);
                                        quantities.remove(constants[0]);
                                        prices.remove(constants[0]);
                                        list.remove(constants[0]);
                                        Time.sleepTicks(constants[8]);
                                        if ("   ".length() <= 0) {
                                            return;
                                        }
                                        continue offers;
                                    }
                                }
                                if (isZero(inventoryHas(lookupName) ? 1 : 0)) {
                                    if (isNonZero(AccBuilderBarrows.stopped ? 1 : 0)) {
                                        if (((4 ^ 0x3a) & ~(0x1d ^ 0x23)) < ((0x5c ^ 0x48) & ~(0x62 ^ 0x76))) {
                                            return;
                                        }
                                        break;
                                    }
                                    Time.sleepTicks(constants[4]);
                                    if ((0 ^ 0x2f ^ (0xba ^ 0x91)) == 0) {
                                        return;
                                    }
                                    continue;
                                }
                                break;
                            }
                        }
                        itemIds.remove(constants[0]);
                        quantities.remove(constants[0]);
                        prices.remove(constants[0]);
                        list.remove(constants[0]);
                        Time.sleepTicks(constants[8]);
                        if ("   ".length() == ((0x50 ^ 0x19) & ~(0x62 ^ 0x2b))) {
                            return;
                        }
                        continue offers;
                    }
                    if (isNonZero(GrandExchange.canCollect() ? 1 : 0)) {
                        GrandExchange.collect();
                        Time.sleepUntil(() -> {
                            int result;
                            if (isZero(GrandExchange.canCollect() ? 1 : 0)) {
                                result = constants[1];
                            } else {
                                result = constants[0];
                            }
                            return (result & 1) != 0;
                        }, constants[5]);
                    }
                    System.out.println(list.get(i).getItemId());
                    if (equals(itemIds.get(i).intValue(), constants[15])) {
                        itemIds.remove(constants[0]);
                        quantities.remove(constants[0]);
                        prices.remove(constants[0]);
                        list.remove(constants[0]);
                        i--;
                    } else if (isNonZero(inventoryHas(lookupName) ? 1 : 0)) {
                        itemIds.remove(constants[0]);
                        quantities.remove(constants[0]);
                        prices.remove(constants[0]);
                        list.remove(constants[0]);
                        i--;
                    }
                    Time.sleepTicks(constants[8]);
                    i++;
                    if (-(0x8f ^ 0x89 ^ "   ".length()) >= 0) {
                        return;
                    }
                }
            }
        }
    }

    private static void initStrings() {
        strings = new String[constants[32]];
        strings[constants[0]] = decryptDes("", "");
        strings[constants[1]] = decryptDes("", "");
        strings[constants[8]] = decryptAes("",
                "");
        strings[constants[4]] = decryptAes("", "");
        strings[constants[7]] = decryptDes("", "");
        strings[constants[25]] = decryptAes("", "");
        strings[constants[26]] = decryptAes("", "");
        strings[constants[13]] = decryptAes("", "");
        strings[constants[28]] = xorDecode("", "");
        strings[constants[29]] = xorDecode("", "");
        strings[constants[3]] = xorDecode("", "");
        strings[constants[27]] = decryptAes("", "");
    }

    private static String xorDecode(String encoded, final String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int keyIndex = constants[0];
        final char[] chars = encoded.toCharArray();
        final int length = chars.length;
        int i = constants[0];
        while (lessThan(i, length)) {
            final char c = chars[i];
            sb.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            i++;
            if ((0xac ^ 0xa9) <= 0) {
                return null;
            }
        }
        return String.valueOf(sb);
    }

    private static String decryptDes(final String s, final String s2) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(s2.getBytes(StandardCharsets.UTF_8)), constants[28]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(constants[8], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder()
                    .decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptAes(final String s, final String s2) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(s2.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher instance = Cipher.getInstance("");
            instance.init(constants[8], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder()
                    .decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    static {
        initConstants();
        initStrings();
        GRAND_EXCHANGE = new WorldPoint(constants[30], constants[31], constants[0]);
        itemIds = new ArrayList<>();
        quantities = new ArrayList<>();
        prices = new ArrayList<>();
    }
}

// Stand-in for the game client API: plain state, no game rules.
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import net.runelite.api.GrandExchangeOffer;
import net.runelite.api.Item;
import net.unethicalite.client.Static;

public class GrandExchange {
    public static boolean open;
    public static boolean buying;
    public static boolean searching;
    public static boolean selling;
    public static int itemId = -1;
    public static int quantity;
    public static int price;
    // Set by a test; the stand-in never invents a price.
    public static int guidePrice;
    // An offer's completed flag is only ever set by a test.
    public static final List<GrandExchangeOffer> offers = new ArrayList<>();

    public static boolean isOpen() {
        return open;
    }

    public static boolean isBuying() {
        return buying;
    }

    public static boolean isSelling() {
        return selling;
    }

    public static boolean isSearchingItem() {
        return searching;
    }

    public static int getItemId() {
        return itemId;
    }

    public static int getQuantity() {
        return quantity;
    }

    public static int getPrice() {
        return price;
    }

    public static int getGuidePrice() {
        return guidePrice;
    }

    public static List<GrandExchangeOffer> getOffers() {
        return offers;
    }

    public static void open() {
        open = true;
        Static.log("GE open");
    }

    public static void openBank() {
        Bank.open = true;
        Static.log("GE open bank");
    }

    public static void createBuyOffer() {
        buying = true;
        itemId = -1;
        quantity = 1;
        price = 0;
        Static.log("GE create buy");
    }

    public static void openItemSearch() {
        searching = true;
        Static.log("GE search");
    }

    public static void setItem(int id) {
        itemId = id;
        searching = false;
        Static.log("GE item " + id);
    }

    public static void setQuantity(int amount) {
        quantity = amount;
        Static.log("GE quantity " + amount);
    }

    public static void setPrice(int amount) {
        price = amount;
        Static.log("GE price " + amount);
    }

    // Offers the whole inventory count of the item.
    public static void sell(int id) {
        selling = true;
        itemId = id;
        quantity = Inventory.getCount(id);
        price = 0;
        Static.log("GE sell " + id);
    }

    public static void confirm() {
        // Placing an offer takes no coins and no items from the inventory here, unlike the game.
        offers.add(new GrandExchangeOffer(itemId, quantity, price));
        Static.log("GE " + (selling ? "sell " : "buy ") + itemId + " x" + quantity + " @ " + price);
        buying = false;
        selling = false;
        itemId = -1;
    }

    public static boolean canCollect() {
        for (GrandExchangeOffer offer : offers) {
            if (offer.completed) {
                return true;
            }
        }
        return false;
    }

    public static void collect() {
        Static.log("GE collect");
        Iterator<GrandExchangeOffer> it = offers.iterator();
        while (it.hasNext()) {
            GrandExchangeOffer offer = it.next();
            if (!offer.completed) {
                continue;
            }
            it.remove();
            // Every completed offer, sell offers included, puts its item and quantity into the
            // inventory; in the game a finished sale returns coins instead.
            Item stack = Inventory.getFirst(offer.itemId);
            if (stack != null) {
                stack.quantity += offer.quantity;
            } else {
                String name = Static.getClient().isItemDefinitionCached(offer.itemId)
                        ? Static.getClient().getItemComposition(offer.itemId).getName() : "";
                Inventory.items.add(new Item(offer.itemId, name, offer.quantity));
            }
        }
    }

    public static void abortOffer(int id) {
        offers.removeIf(offer -> offer.itemId == id);
        Static.log("GE abort " + id);
    }
}

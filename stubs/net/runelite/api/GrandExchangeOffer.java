// Stand-in for the game client API: plain state, no game rules.
package net.runelite.api;

public class GrandExchangeOffer {
    public final int itemId;
    public final int quantity;
    public final int price;
    public boolean completed;

    public GrandExchangeOffer(int itemId, int quantity, int price) {
        this.itemId = itemId;
        this.quantity = quantity;
        this.price = price;
    }

    public int getItemId() {
        return itemId;
    }
}

package barrows.run;

// An item to buy on the Grand Exchange: id, quantity and the price per item
public class Position {
    private final int itemId;
    private final int quantity;
    private final int price;

    public Position(int itemId, int quantity, int price) {
        this.itemId = itemId;
        this.quantity = quantity;
        this.price = price;
    }

    public int getItemId() {
        return itemId;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getPrice() {
        return price;
    }
}

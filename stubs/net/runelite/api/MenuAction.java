// Stand-in for the game client API: plain state, no game rules.
package net.runelite.api;

public enum MenuAction {
    WALK(1),
    CC_OP(2);

    private final int id;

    MenuAction(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}

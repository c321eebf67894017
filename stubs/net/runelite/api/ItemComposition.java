// Stand-in for the game client API: plain state, no game rules.
package net.runelite.api;

public class ItemComposition {
    public final int id;
    public final String name;
    public final int linkedNoteId;

    public ItemComposition(int id, String name, int linkedNoteId) {
        this.id = id;
        this.name = name;
        this.linkedNoteId = linkedNoteId;
    }

    public String getName() {
        return name;
    }

    public int getLinkedNoteId() {
        return linkedNoteId;
    }
}

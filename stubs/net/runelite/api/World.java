// Stand-in for the game client API: plain state, no game rules.
package net.runelite.api;

import java.util.EnumSet;

/**
 * Holds one world's details; unlike RuneLite's World, address, location and types have setters but
 * no getters, so read the public fields.
 */
public class World {
    public int id;
    public String activity = "";
    public int playerCount;
    public String address = "";
    public int location;
    public EnumSet<WorldType> types = EnumSet.noneOf(WorldType.class);

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public int getPlayerCount() {
        return playerCount;
    }

    public void setPlayerCount(int playerCount) {
        this.playerCount = playerCount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setTypes(EnumSet<WorldType> types) {
        this.types = types;
    }

    public boolean isMembers() {
        return types != null && types.contains(WorldType.MEMBERS);
    }
}

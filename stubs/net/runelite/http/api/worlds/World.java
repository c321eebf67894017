// Stand-in for the game client API: plain state, no game rules.
package net.runelite.http.api.worlds;

import java.util.EnumSet;

public class World {
    public int id;
    public String activity;
    public String address;
    public int location;
    public int players;
    public EnumSet<WorldType> types;

    public World(int id, String activity, String address, int location, int players, EnumSet<WorldType> types) {
        this.id = id;
        this.activity = activity;
        this.address = address;
        this.location = location;
        this.players = players;
        this.types = types;
    }

    public int getId() {
        return id;
    }

    public String getActivity() {
        return activity;
    }

    public String getAddress() {
        return address;
    }

    public int getLocation() {
        return location;
    }

    public int getPlayers() {
        return players;
    }

    public EnumSet<WorldType> getTypes() {
        return types;
    }
}

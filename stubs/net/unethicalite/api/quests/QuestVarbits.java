// Stand-in for the game client API: plain state, no game rules.
package net.unethicalite.api.quests;

// The ids are the stand-in's own (distinct), not the game's.
public enum QuestVarbits {
    QUEST_ANIMAL_MAGNETISM(100001),
    QUEST_A_PORCINE_OF_INTEREST(100002),
    QUEST_CLIENT_OF_KOUREND(100003),
    QUEST_RECIPE_FOR_DISASTER_DWARF(100004),
    QUEST_X_MARKS_THE_SPOT(100005);

    private final int id;

    QuestVarbits(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}

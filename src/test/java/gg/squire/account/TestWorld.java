/*
 * Builds a fake game in the stubs' static fields, starts the plug-in over it and drives its loop,
 * while each action the plug-in takes lands in the Static.actions log that tests read back. GOALS
 * maps each task class to a setter that marks it done, kept in the plug-in's order, so
 * goalsReachedBefore can finish every earlier task. Call start first, since it resets everything
 * the other helpers and a test's onTick set.
 */
package gg.squire.account;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import barrows.run.*;
import net.runelite.api.Item;
import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.World;
import net.runelite.api.WorldType;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Worlds;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.quests.Quests;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.client.Static;

// A stand-in world for the tests, and the plug-in's loop run over it
final class TestWorld {
    // Each task's goal, in the plug-in's order
    private static final Map<Class<?>, Runnable> GOALS = new LinkedHashMap<>();

    static {
        // Goals only write varps, varbits, quest states or base levels; the LinkedHashMap keeps
        // insertion order, which is the order goalsReachedBefore walks.
        GOALS.put(BarrowsBankTask.class, () -> varp(29, 2));
        GOALS.put(BarrowsBankTask2.class, () -> varp(160, 2));
        GOALS.put(BarrowsBankScript.class, () -> varp(226, 7));
        GOALS.put(BarrowsBankTask3.class, () -> varp(107, 5));
        GOALS.put(KnifeTask.class, () -> {
            varp(302, 60);
            varp(307, 5);
        });
        GOALS.put(BarrowsAccountBuilder.class, () -> varp(32, 3));
        GOALS.put(XMarksBankTask.class, () -> varbit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId(), 8));
        GOALS.put(ClientTask.class, () -> varbit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId(), 9));
        GOALS.put(DwarfQuestSteps.class, () -> Quests.states.put(Quest.RECIPE_FOR_DISASTER__ANOTHER_COOKS_QUEST, QuestState.FINISHED));
        GOALS.put(BarrowsTask2.class, () -> varp(11, 5));
        GOALS.put(DwarfTask.class, () -> Quests.states.put(Quest.RECIPE_FOR_DISASTER__MOUNTAIN_DWARF, QuestState.FINISHED));
        GOALS.put(PorcineTask.class, () -> varbit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId(), 40));
        GOALS.put(AnimalMagnetismBot.class, () -> varbit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId(), 240));
        GOALS.put(AgilityCourse.class, () -> level(Skill.AGILITY, 5));
        GOALS.put(BarrowsRunner.class, () -> level(Skill.DEFENCE, 40));
        GOALS.put(AccountBuilderScript.class, () -> level(Skill.PRAYER, 45));
        // Some goals set the same skill (Magic 50, 75, then 99; Ranged 50, then 99); each later
        // put replaces the earlier level, so the world holds the highest value set so far.
        GOALS.put(AlchemyTask.class, () -> level(Skill.MAGIC, 50));
        GOALS.put(RunTask.class, () -> level(Skill.RANGED, 50));
        GOALS.put(AlchemyTask2.class, () -> level(Skill.MAGIC, 75));
        GOALS.put(BarrowsCrafter.class, () -> level(Skill.CRAFTING, 99));
        GOALS.put(WoodcutterBanker.class, () -> level(Skill.WOODCUTTING, 99));
        GOALS.put(CookingBankTask.class, () -> level(Skill.COOKING, 99));
        GOALS.put(FishingBot.class, () -> level(Skill.FISHING, 99));
        GOALS.put(AlchemyBankTask.class, () -> level(Skill.MAGIC, 99));
        GOALS.put(BarrowsBankTask4.class, () -> level(Skill.PRAYER, 99));
        GOALS.put(Fighter.class, () -> level(Skill.RANGED, 99));
        GOALS.put(BarrowsBot.class, () -> {
            level(Skill.RANGED, 99);
            level(Skill.DEFENCE, 99);
        });
    }

    static AccBuilderBarrows plugin;
    // What the world does on each tick the plug-in waits, when a test sets it
    static Runnable onTick;
    /**
     * Counts the ticks waited in the current pass; only loops resets it, so a task called directly
     * counts on from the last pass's value.
     */
    private static int ticks;

    private TestWorld() {
    }

    // A fresh account on members world 302, standing at (x, y, 0); the plug-in started over it
    static AccBuilderBarrows start(int x, int y) {
        // The action log is emptied first, because every test compares the whole list from its own
        // start.
        Static.actions.clear();
        Static.getClient().varps.clear();
        Static.getClient().varbits.clear();
        Static.getClient().itemDefinitions.clear();
        Static.getClient().world = 302;
        Worlds.all.clear();
        World world = new World();
        world.setId(302);
        world.types.add(WorldType.MEMBERS);
        Worlds.all.add(world);
        Players.local.location = new WorldPoint(x, y, 0);
        Players.local.animation = -1;
        Movement.runEnabled = false;
        Movement.runEnergy = 100;
        Players.local.interacting = null;
        Players.all.clear();
        // Levels, boosts and experience start empty; tests set levels with level and boosts
        // through Skills.boosted directly.
        Skills.levels.clear();
        Skills.boosted.clear();
        Skills.experience.clear();
        Quests.states.clear();
        Inventory.items.clear();
        Equipment.items.clear();
        Bank.items.clear();
        Bank.open = false;
        NPCs.all.clear();
        TileObjects.all.clear();
        TileItems.all.clear();
        Widgets.all.clear();
        Dialog.screens.clear();
        GrandExchange.offers.clear();
        GrandExchange.open = false;
        GrandExchange.buying = false;
        GrandExchange.itemId = -1;
        // Any earlier test's hook is dropped, so a test sets its onTick after calling start.
        onTick = null;
        // A step that waits without end fails the test instead of hanging it
        Time.onTick = () -> {
            // The limit counts across one whole pass of loops and is checked before the test's
            // hook, so the hook does not run on the tick that fails.
            if (++ticks > 10000) {
                throw new AssertionError("a step waited more than 10000 ticks");
            }
            if (onTick != null) {
                onTick.run();
            }
        };
        AccBuilderBarrows.counterAddress = null;
        plugin = new AccBuilderBarrows();
        plugin.startUp();
        return plugin;
    }

    // The goal of every task that the plug-in runs before the given one
    static void goalsReachedBefore(Class<? extends Task> task) {
        // Runs goals in map order up to the given task's key, leaving its own goal and all later
        // ones unset; for ClientTask that is the first seven, from varp 29 = 2 to the X Marks
        // varbit at 8. A task not in the map gets every goal run, then an IllegalArgumentException
        // naming it.
        for (Map.Entry<Class<?>, Runnable> goal : GOALS.entrySet()) {
            if (goal.getKey() == task) {
                return;
            }
            goal.getValue().run();
        }
        throw new IllegalArgumentException(task.getName());
    }

    static void allGoalsReached() {
        GOALS.values().forEach(Runnable::run);
    }

    // Runs the plug-in's loop up to n times; the delay of the last step
    static int loops(int n) {
        int delay = 0;
        // A negative delay ends the passes early, so n is only an upper bound: loops(2) whose
        // first pass returns -1 runs once and returns -1. With n = 0, no pass runs and 0 is
        // returned.
        for (int i = 0; i < n && delay >= 0; i++) {
            ticks = 0;
            delay = plugin.loop();
        }
        return delay;
    }

    /**
     * Returns the log list itself, so it shows actions taken after the call and is emptied by the
     * next start.
     */
    static List<String> actions() {
        return Static.actions;
    }

    static void varp(int id, int value) {
        Static.getClient().varps.put(id, value);
    }

    static void varbit(int id, int value) {
        Static.getClient().varbits.put(id, value);
    }

    static void level(Skill skill, int level) {
        Skills.levels.put(skill, level);
    }

    /**
     * Each call adds a new Item; nothing here merges it with an entry of the same id.
     */
    static void bank(int id, String name, int quantity) {
        Bank.items.add(new Item(id, name, quantity));
    }

    static void inventory(int id, String name, int quantity) {
        Inventory.items.add(new Item(id, name, quantity));
    }
}

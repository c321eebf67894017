package gg.squire.account;

import java.util.List;

import barrows.run.AccountBuilderScript;
import barrows.run.AgilityCourse;
import barrows.run.AlchemyBankTask;
import barrows.run.AlchemyTask;
import barrows.run.AlchemyTask2;
import barrows.run.AnimalMagnetismBot;
import barrows.run.BarrowsAccountBuilder;
import barrows.run.BarrowsBankScript;
import barrows.run.BarrowsBankTask;
import barrows.run.BarrowsBankTask2;
import barrows.run.BarrowsBankTask3;
import barrows.run.BarrowsBankTask4;
import barrows.run.BarrowsBot;
import barrows.run.BarrowsCrafter;
import barrows.run.BarrowsRunner;
import barrows.run.BarrowsTask2;
import barrows.run.ClientTask;
import barrows.run.CookingBankTask;
import barrows.run.DwarfQuestSteps;
import barrows.run.DwarfTask;
import barrows.run.Fighter;
import barrows.run.FishingBot;
import barrows.run.KnifeTask;
import barrows.run.PorcineTask;
import barrows.run.RunTask;
import barrows.run.Task;
import barrows.run.WoodcutterBanker;
import barrows.run.XMarksBankTask;
import net.unethicalite.api.plugins.LoopedPlugin;

public class AccBuilderBarrows extends LoopedPlugin {
    // What the plug-in is doing now, shown by the overlay
    public static volatile String status;
    public static volatile boolean stopped;
    public static boolean useRingOfWealth;
    public static boolean skipWalking;
    // Address that the progress counter reports to; no report while it is unset
    public static String counterAddress;

    private List<Task> tasks;

    @Override
    protected void startUp() {
        stopped = false;
        // Quests in the order their handovers need, capped skills lowest cap first, then the skills to 99
        tasks = List.of(
                new BarrowsBankTask(),
                new BarrowsBankTask2(),
                new BarrowsBankScript(),
                new BarrowsBankTask3(),
                new KnifeTask(),
                new BarrowsAccountBuilder(),
                new XMarksBankTask(),
                new ClientTask(),
                new DwarfQuestSteps(),
                new BarrowsTask2(),
                new DwarfTask(),
                new PorcineTask(),
                new AnimalMagnetismBot(),
                new AgilityCourse(),
                new BarrowsRunner(),
                new AccountBuilderScript(),
                new AlchemyTask(),
                new RunTask(),
                new AlchemyTask2(),
                new BarrowsCrafter(),
                new WoodcutterBanker(),
                new CookingBankTask(),
                new FishingBot(),
                new AlchemyBankTask(),
                new BarrowsBankTask4(),
                new Fighter(),
                new BarrowsBot());
    }

    // Runs one step of the first task whose goal is not reached yet
    @Override
    protected int loop() {
        if (stopped) {
            return -1;
        }
        for (Task task : tasks) {
            if (!task.isValid() || task.isFinished() || task.isReady()) {
                continue;
            }
            status = task.getTaskName();
            return task.getDelay();
        }
        stopped = true;
        return -1;
    }
}

// Stand-in for the game client API: plain state, no game rules.
package net.unethicalite.api.widgets;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import net.runelite.api.Point;
import net.runelite.api.widgets.Widget;
import net.unethicalite.client.Static;

public class Dialog {
    // The first screen is the one shown.
    public static final Deque<Screen> screens = new ArrayDeque<>();

    public enum ScreenType {
        NPC_CONTINUE,
        PLAYER_CONTINUE,
        OPTIONS,
        ENTER_INPUT,
        LEVEL_UP
    }

    public static class Screen {
        public final ScreenType type;
        public final String text;
        public final List<String> options;

        public Screen(ScreenType type, String text, String... options) {
            this.type = type;
            this.text = text;
            this.options = new ArrayList<>(Arrays.asList(options));
        }
    }

    public static boolean isOpen() {
        return !screens.isEmpty();
    }

    public static boolean canContinue() {
        return isTop(ScreenType.NPC_CONTINUE) || isTop(ScreenType.PLAYER_CONTINUE) || isTop(ScreenType.LEVEL_UP);
    }

    public static boolean canContinueNPC() {
        return isTop(ScreenType.NPC_CONTINUE);
    }

    public static boolean canLevelUpContinue() {
        return isTop(ScreenType.LEVEL_UP);
    }

    public static boolean isViewingOptions() {
        return isTop(ScreenType.OPTIONS);
    }

    public static boolean isEnterInputOpen() {
        return isTop(ScreenType.ENTER_INPUT);
    }

    public static String getText() {
        Screen top = screens.peekFirst();
        return top != null ? top.text : "";
    }

    // One widget per option text of the shown screen.
    public static List<Widget> getOptions() {
        List<Widget> widgets = new ArrayList<>();
        Screen top = screens.peekFirst();
        if (top != null) {
            for (int i = 0; i < top.options.size(); i++) {
                widgets.add(new Widget(219, 1, top.options.get(i), true, new Point(0, i)));
            }
        }
        return widgets;
    }

    public static void continueSpace() {
        Static.log("dialog continue");
        // Any shown screen is dropped, even an options or input screen, which a space press does
        // not advance in the game.
        screens.pollFirst();
    }

    public static boolean chooseOption(String... options) {
        Screen top = screens.peekFirst();
        if (top == null) {
            return false;
        }
        // Only an option that the shown screen offers is clicked; otherwise nothing happens.
        if (options != null) {
            for (String option : options) {
                if (top.options.contains(option)) {
                    Static.log("dialog choose " + option);
                    screens.pollFirst();
                    return true;
                }
            }
        }
        return false;
    }

    public static void close() {
        Static.log("dialog close");
        screens.clear();
    }

    private static boolean isTop(ScreenType type) {
        Screen top = screens.peekFirst();
        return top != null && top.type == type;
    }
}

// Stand-in for the game client API: plain state, no game rules.
package net.unethicalite.api.widgets;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.runelite.api.widgets.Widget;

public class Widgets {
    // Top-level widgets; their children hang off Widget.children.
    public static final List<Widget> all = new ArrayList<>();

    public static List<Widget> get(int group) {
        return getAll(group, widget -> true);
    }

    public static Widget get(int group, int child) {
        for (Widget widget : all) {
            if (widget.group == group && widget.child == child) {
                return widget;
            }
        }
        return null;
    }

    public static Widget get(int group, int child, int grandchild) {
        Widget parent = get(group, child);
        return parent != null ? parent.getChild(grandchild) : null;
    }

    public static Widget get(int group, Predicate<Widget> filter) {
        List<Widget> matching = getAll(group, filter);
        return matching.isEmpty() ? null : matching.get(0);
    }

    public static List<Widget> getAll(int group, Predicate<Widget> filter) {
        List<Widget> result = new ArrayList<>();
        for (Widget widget : all) {
            if (widget.group == group && filter.test(widget)) {
                result.add(widget);
            }
        }
        return result;
    }
}

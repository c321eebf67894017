// Stand-in for the game client API: plain state, no game rules.
package net.runelite.api.widgets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.runelite.api.Point;
import net.unethicalite.client.Static;

public class Widget {
    public final int group;
    public final int child;
    public String text;
    public boolean visible;
    public Point clickPoint;
    public final List<Widget> children;

    public Widget(int group, int child, String text) {
        this(group, child, text, true, new Point(0, 0));
    }

    public Widget(int group, int child, String text, boolean visible, Point clickPoint, Widget... children) {
        this.group = group;
        this.child = child;
        this.text = text;
        this.visible = visible;
        this.clickPoint = clickPoint;
        this.children = new ArrayList<>(Arrays.asList(children));
    }

    public Widget getChild(int index) {
        return index >= 0 && index < children.size() ? children.get(index) : null;
    }

    public String getText() {
        return text;
    }

    public boolean isVisible() {
        return visible;
    }

    public Point getClickPoint() {
        return clickPoint;
    }

    public void interact(String action) {
        // Only logs group.child and action, where the real call clicks the widget in the game.
        Static.log("interact widget " + group + "." + child + " " + action);
    }

    public void interact(int action) {
        Static.log("interact widget " + group + "." + child + " " + action);
    }
}

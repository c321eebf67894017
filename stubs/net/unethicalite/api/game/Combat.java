// Stand-in for the game client API: plain state, no game rules.
package net.unethicalite.api.game;

import net.runelite.api.Skill;
import net.unethicalite.client.Static;

public class Combat {
    public static AttackStyle attackStyle = AttackStyle.FIRST;

    public enum AttackStyle {
        FIRST,
        SECOND,
        THIRD,
        FOURTH
    }

    public static AttackStyle getAttackStyle() {
        return attackStyle;
    }

    public static void setAttackStyle(AttackStyle style) {
        // Only the field changes here; no combat tab is clicked.
        attackStyle = style;
        Static.log("attack style " + style);
    }

    public static int getMissingHealth() {
        return Skills.getLevel(Skill.HITPOINTS) - Skills.getBoostedLevel(Skill.HITPOINTS);
    }
}

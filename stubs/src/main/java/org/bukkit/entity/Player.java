// Stand-in for the Bukkit API of a Minecraft server: only the members that the plug-in calls.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends CommandSender {

    private boolean op;
    private Scoreboard scoreboard;
    private Player killer;

    public Player(String name) {
        super(name);
    }

    public String getDisplayName() {
        return getName();
    }

    /** An operator holds every permission; nobody else holds any. */
    public boolean hasPermission(String permission) {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }

    /** The player who killed this one at the last death, or null. */
    public Player getKiller() {
        return killer;
    }

    public void setKiller(Player killer) {
        this.killer = killer;
    }
}

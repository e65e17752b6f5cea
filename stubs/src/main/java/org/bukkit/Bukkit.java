// Stand-in for the Bukkit API of a Minecraft server: only the members that the plug-in calls.
package org.bukkit;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

/** The server's state, which StandInServer changes from its console. */
public final class Bukkit {

    /** Online players by lower-case name, in the order they joined. */
    static final Map<String, Player> players = new LinkedHashMap<>();
    static int maxPlayers = 20;
    private static final PluginManager pluginManager = new PluginManager();
    private static final ScoreboardManager scoreboardManager = new ScoreboardManager();

    private Bukkit() {
    }

    public static Collection<Player> getOnlinePlayers() {
        return Collections.unmodifiableCollection(players.values());
    }

    /** The online player of that name, case ignored, or null. */
    public static Player getPlayer(String name) {
        return players.get(name.toLowerCase(Locale.ROOT));
    }

    public static int getMaxPlayers() {
        return maxPlayers;
    }

    public static ScoreboardManager getScoreboardManager() {
        return scoreboardManager;
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }
}

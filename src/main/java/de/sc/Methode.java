/*
 * Shared helpers: setScoreboard builds a fresh sidebar for one player showing server slots, kill
 * count and balance, and isInteger tests whether text parses as an int. Building the sidebar also
 * creates any missing config entries, starting a player at 0 kills and 1000 money.
 */
package de.sc;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class Methode {

    /**
     * Captured once when the class loads, so the plugin must already be enabled before any method
     * here runs.
     */
    private static FileConfiguration cfg = Main.getPlugin().getConfig();

    public static void setScoreboard(Player p){
        ScoreboardManager sm = Bukkit.getScoreboardManager();
        // A new board on every call gives each player a private sidebar, and the entries of the
        // previous one are dropped.
        Scoreboard board = sm.getNewScoreboard();
        Objective obj = board.registerNewObjective("abc", "dummy");
        obj.setDisplaySlot(DisplaySlot.SIDEBAR);
        obj.setDisplayName("§6Willkommen");

        //Strich
        obj.getScore("\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74").setScore(11);
        // These texts differ only in trailing spaces, which keeps each one a separate entry; the
        // same text used twice would make a single line.
        obj.getScore("\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74 ").setScore(10); // LEER

        //Slots:
        obj.getScore("§a Slots:").setScore(9);
        obj.getScore("§a " + Bukkit.getMaxPlayers()).setScore(8);

        //Strich
        obj.getScore("\u00a7a\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74 ").setScore(7);
        obj.getScore("\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74  ").setScore(6); // LEER
        obj.getScore("\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74   ").setScore(5); // LEER


        //KILL
        obj.getScore("§6Kills>>").setScore(4);
        obj.getScore("§6 ").setScore(3);

        //Strich
        obj.getScore("\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74\u00a74    ").setScore(2); // LEER
        obj.getScore("§aKontostand>>").setScore(1);
        obj.getScore("§a ").setScore(0);
        // The board is shown before the kill and money lines below are added; those lines still
        // appear because they go onto the same objective.
        p.setScoreboard(board);


        if (cfg.contains("Tod." + p.getName())){
            int Kills = cfg.getInt("Tod." + p.getName());
            // This line shares score 3 with the "§6 " entry above, and the money line likewise
            // shares score 0 with "§a ".
            obj.getScore("§6" + Kills).setScore(3);
        }else {
            obj.getScore("§60").setScore(3);
            cfg.set("Tod." + p.getName(), 0);
            Main.getPlugin().saveConfig();

        }

        if (cfg.contains("Money." + p.getName())){
            int Money = cfg.getInt("Money." + p.getName());
            obj.getScore("§a" + Money + "€").setScore(0);
            Main.getPlugin().saveConfig();
        }else {
            // A player with no stored balance starts at 1000, and the value is written to the
            // config so the commands read it later.
            obj.getScore("§a1000€").setScore(0);
            cfg.set("Money." + p.getName(), 1000);
            Main.getPlugin().saveConfig();
        }

    }

    public static boolean isInteger(String string) {
        try {
            // Worked: "42" and "-7" return true, while "4.2", "" and "3000000000" (above the int
            // range) return false.
            Integer.parseInt(string);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}

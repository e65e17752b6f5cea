// Stand-in for the Minecraft server: loads one plug-in, enables it and takes console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;

/**
 * Console lines: "join NAME", "quit NAME", "op NAME", "NAME /COMMAND ARGS", "console /COMMAND ARGS",
 * "kill VICTIM [KILLER]", "board NAME" and "stop". One tick passes after each line.
 */
public final class StandInServer {

    private static final CommandSender console = new CommandSender("console");
    private static JavaPlugin plugin;

    private StandInServer() {
    }

    /** Arguments: the plug-in's jar, then the maximum player count (20 when left out). */
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        if (args.length > 1) {
            Bukkit.maxPlayers = Integer.parseInt(args[1]);
        }
        URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()},
                StandInServer.class.getClassLoader());
        start(loader, new File("."));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            console(line);
        }
    }

    /** Loads and enables the plug-in whose plugin.yml the loader holds, with the server's data in folder. */
    public static void start(ClassLoader loader, File folder) throws Exception {
        plugin = JavaPlugin.load(loader, folder);
    }

    /** Handles one console line, then runs one tick. */
    public static void console(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            if (words.length < 2) {
                throw new IllegalArgumentException("Unknown line: " + line);
            }
            switch (words[0]) {
                case "join" -> {
                    Player player = new Player(words[1]);
                    Bukkit.players.put(words[1].toLowerCase(Locale.ROOT), player);
                    Bukkit.getPluginManager().callEvent(new PlayerJoinEvent());
                }
                case "quit" -> {
                    online(words[1]);
                    Bukkit.getPluginManager().callEvent(new PlayerQuitEvent());
                    Bukkit.players.remove(words[1].toLowerCase(Locale.ROOT));
                }
                case "op" -> online(words[1]).setOp(true);
                case "kill" -> kill(online(words[1]), words.length > 2 ? online(words[2]) : null);
                case "board" -> board(online(words[1]));
                default -> {
                    if (!words[1].startsWith("/")) {
                        throw new IllegalArgumentException("Unknown line: " + line);
                    }
                    command(words[0].equals("console") ? console : online(words[0]), words[1].substring(1),
                            Arrays.copyOfRange(words, 2, words.length));
                }
            }
        } catch (IllegalArgumentException e) {
            console.sendMessage(e.getMessage());
        }
        // A real server ticks on its own clock, about 20 times a second; here one tick passes only
        // after each console line, so a task delayed by n ticks runs after n more lines.
        BukkitRunnable.tick();
    }

    private static Player online(String name) {
        Player player = Bukkit.getPlayer(name);
        if (player == null) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return player;
    }

    private static void command(CommandSender sender, String label, String[] args) {
        Command command = plugin.getCommand(label.toLowerCase(Locale.ROOT));
        if (command == null) {
            sender.sendMessage("Unknown command: /" + label);
        } else {
            command.execute(sender, label, args);
        }
    }

    private static void kill(Player victim, Player killer) {
        victim.setKiller(killer);
        PlayerDeathEvent event = new PlayerDeathEvent(victim,
                victim.getName() + (killer == null ? " died" : " was slain by " + killer.getName()));
        Bukkit.getPluginManager().callEvent(event);
        if (!event.getDeathMessage().isEmpty()) {
            console.sendMessage(event.getDeathMessage());
        }
    }

    /** Prints the player's sidebar: its title, then each line with its score, highest first. */
    private static void board(Player player) {
        Objective sidebar = player.getScoreboard() == null ? null
                : player.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
        if (sidebar == null) {
            throw new IllegalArgumentException(player.getName() + " has no sidebar");
        }
        System.out.println(sidebar.getDisplayName());
        List<Map.Entry<String, Integer>> lines = new ArrayList<>(sidebar.getScores().entrySet());
        lines.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        for (Map.Entry<String, Integer> line : lines) {
            System.out.printf("%3d %s%n", line.getValue(), line.getKey());
        }
    }
}

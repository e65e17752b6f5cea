// Stand-in for the Bukkit API of a Minecraft server: only the members that the plug-in calls.
package org.bukkit.command;

public interface CommandExecutor {

    /** False makes the server send the sender the command's usage from plugin.yml. */
    boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}

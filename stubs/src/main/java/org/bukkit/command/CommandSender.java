// Stand-in for the Bukkit API of a Minecraft server: only the members that the plug-in calls.
package org.bukkit.command;

/** A player or the console. Every message is printed as "[NAME] text". */
public class CommandSender {

    private final String name;

    public CommandSender(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }
}

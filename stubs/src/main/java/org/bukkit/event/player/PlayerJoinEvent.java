// Stand-in for the Bukkit API of a Minecraft server: only the members that the plug-in calls.
package org.bukkit.event.player;

/** Fired when a player has come online. */
public class PlayerJoinEvent {
}

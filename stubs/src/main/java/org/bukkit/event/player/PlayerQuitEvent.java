// Stand-in for the Bukkit API of a Minecraft server: only the members that the plug-in calls.
package org.bukkit.event.player;

/** Fired when a player leaves, before the player is gone from the online players. */
public class PlayerQuitEvent {
}

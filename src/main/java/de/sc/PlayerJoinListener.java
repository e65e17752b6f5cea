/*
 * On each join, waits one tick and then rebuilds the sidebar of every online player, which also
 * creates default kill and money entries for a newcomer.
 */
package de.sc;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class PlayerJoinListener implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent e){

        new BukkitRunnable(){
            @Override
            public void run() {

                for (Player all : Bukkit.getOnlinePlayers()){
                    Methode.setScoreboard(all);
                }

            }
        }.runTaskLater(
                Main.getPlugin(), 1L
        );

    }
}

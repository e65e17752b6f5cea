/*
 * On each quit, waits one tick and then rebuilds the sidebar of every player still online, and
 * each rebuild reads the config and may save it.
 */
package de.sc;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class PlayerQuitListener implements Listener {

    @EventHandler
    public void onQuit(PlayerQuitEvent e){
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

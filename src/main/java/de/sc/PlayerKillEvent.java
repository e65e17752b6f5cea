/*
 * When a player dies at another player's hands, adds one to the killer's "Tod.<name>" count, saves
 * it, refreshes the killer's sidebar and blanks the death message.
 */
package de.sc;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerKillEvent implements Listener {

    @EventHandler
    public void onKill(PlayerDeathEvent e) {

        // A death with no killing player fails this test, a null killer included, and leaves the
        // counts and the message unchanged.
        if (e.getEntity().getKiller() instanceof Player) {
            Player killer = e.getEntity().getKiller();
            FileConfiguration cfg = Main.getPlugin().getConfig();
            // A killer with no stored count reads as 0, so their first kill stores 1.
            int kills = cfg.getInt("Tod." + killer.getName());
            kills++;
            cfg.set("Tod." + killer.getName(), kills);
            Main.getPlugin().saveConfig();
            Methode.setScoreboard(killer);
            e.setDeathMessage("");
        }
    }
}

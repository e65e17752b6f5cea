/*
 * Handles /money <player>: a sender with the "server.see.money" permission is told the stored
 * balance of an online player. Nothing is changed, and senders that are not players get no reply.
 */
package de.sc;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Money_CMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player){
            Player p = (Player) sender;
            if (p.hasPermission("server.see.money")){

                // /money <name>

                if (args.length == 1){
                    // Only online players are found, so asking for an offline name gives the "not
                    // on the server" message even if a balance is stored.
                    Player target = Bukkit.getPlayer(args[0]);
                    if (target != null){
                        FileConfiguration cfg = Main.getPlugin().getConfig();
                        // A missing entry reads as 0.
                        int moneyTarget = cfg.getInt("Money." + target.getName());
                        p.sendMessage("§6Der Spieler " + target.getDisplayName() + "§6 hat §d" + moneyTarget + "€");

                    }else {
                        p.sendMessage("§cDer Spieler §6" + args[0] + "§c ist nicht auf dem Server");

                    }


                }else {
                    p.sendMessage("§cSyntax: §7/money <Player>");
                }


            }else {
                p.sendMessage("§cDazu hast du keine rechte!");
            }
        }
        // The command is handled on every path, so Bukkit sends no usage text.
        return true;
    }
}

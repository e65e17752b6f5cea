/*
 * Handles /pay <player> <amount>: it moves money from the sender's balance to an online target's
 * balance in the plugin config, then saves, redraws both sidebars and tells both players. No
 * permission is checked, so any player may pay.
 */
package de.sc;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Pay_CMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (sender instanceof Player) {
            Player p = (Player) sender;

            // /pay <Name> <Money>

            if (args.length == 2){
                Player target = Bukkit.getPlayer(args[0]);
                // This compares object references; a name that matches no online player gives
                // null, which differs from the sender and passes on to the later checks.
                if (target != p){
                    if (Methode.isInteger(args[1])){
                        FileConfiguration cfg = Main.getPlugin().getConfig();
                        int moneyPlayer = cfg.getInt("Money." + p.getName());
                        int amount = Integer.parseInt(args[1]);
                        // Digits only: this rejects the negatives that isInteger lets through,
                        // while "0" passes, so a zero payment is accepted.
                        if (args[1].matches("\\d+")){
                            // The sender may spend the whole balance but never go below zero: with
                            // a balance of 100, paying 100 leaves 0 and paying 101 is refused.
                            // Lack of funds is reported before an offline target is.
                            if (moneyPlayer >= amount){
                                if (target != null){
                                    int moneyTarget = cfg.getInt("Money." + target.getName());

                                    // Both new balances are computed before any write, so a
                                    // refused payment changes nothing.
                                    int moneyStoreTarget = moneyTarget + amount;
                                    int moneyStoreSender = moneyPlayer - amount;


                                    // A target balance beyond the int range wraps below the old one
                                    // and the payment is refused.
                                    if (moneyStoreTarget >= moneyTarget){
                                        // Both entries are set before the single save, so the
                                        // debit and the credit reach the file together.
                                        cfg.set("Money." + p.getName(), moneyStoreSender);
                                        cfg.set("Money." + target.getName(), moneyStoreTarget);
                                        Main.getPlugin().saveConfig();
                                        Methode.setScoreboard(p);
                                        Methode.setScoreboard(target);

                                        p.sendMessage("§aDu hast dem Spieler " + target.getDisplayName() + " §d" + amount + "€ §cbezahlt");
                                        target.sendMessage("§aDu hast von dem Spieler " + p.getDisplayName() + " §d" + amount + "€ §cerhalten");
                                    }else {
                                        p.sendMessage("§cDieser Spieler kann höchstens §d" + Integer.MAX_VALUE + "€ §cbesitzen");
                                    }

                                }else {
                                    p.sendMessage("§cDieser Spieler §7" + args[0] + "§c ist nicht auf dem Server!");
                                }


                            }else {
                                p.sendMessage("§cDu hast nicht genug geld!");
                            }


                        }else {
                            p.sendMessage("§cDu kannst keine negative zahl bezahlen!");
                        }


                    }else {
                        p.sendMessage("§cDas ist keine (ganze) zahl");
                    }


                }else {
                    p.sendMessage("§cDu kannst dir selber kein geld bezahlen!");
                }


            }else {
                p.sendMessage("§cSyntax: §7/pay <Player> <money>");
            }


        }



        // The command is handled on every path, so Bukkit sends no usage text.
        return true;
    }
}

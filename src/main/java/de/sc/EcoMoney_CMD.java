/*
 * Handles the /eco admin command, which gives, sets or removes money on an online player's balance
 * stored under "Money.<name>" in the plugin config. Each subcommand checks that the target is
 * online and that the amount is a non-negative int. It then writes the new balance, saves the
 * config and redraws the target's sidebar through Methode.setScoreboard. Senders that are not
 * players get no reply.
 */
package de.sc;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class EcoMoney_CMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player){
            Player p = (Player) sender;
            if (p.hasPermission("sc.eco")){

                // /eco <give | set | remove> <Player name> <Int>

                 if (args.length == 3){
                     // One shared config object holds every balance and kill count; set changes it
                     // in memory, and saveConfig writes it to disk.
                     FileConfiguration cfg = Main.getPlugin().getConfig();
                     if (args[0].equalsIgnoreCase("give")){
                         // Bukkit.getPlayer finds online players only, so balances of players who
                         // are offline cannot be changed here.
                         Player target = Bukkit.getPlayer(args[1]);
                         if (target != null){
                             if (Methode.isInteger(args[2])) {
                                 int amount = Integer.parseInt(args[2]);
                                 // isInteger accepts a leading sign, so this digits-only test is
                                 // what rejects negatives: "-5" parses to -5 but fails here, and
                                 // "+5" fails too.
                                 if (args[2].matches("\\d+")){
                                     // A player with no stored balance reads as 0, so giving to
                                     // them starts from zero.
                                     int MoneyPlayer = cfg.getInt("Money." + target.getName());
                                     // Worked: a balance of 2147483646 plus 5 wraps to
                                     // -2147483645, which the check below catches.
                                     int MoneySpeicher = MoneyPlayer + amount;
                                     // A sum beyond the int range wraps below the old balance and
                                     // is refused.
                                     if (MoneySpeicher >= MoneyPlayer){
                                         cfg.set("Money." + target.getName(), MoneySpeicher);
                                         Main.getPlugin().saveConfig();
                                         Methode.setScoreboard(target);
                                     }else {
                                         p.sendMessage("§cDieser Spieler kann höchstens §d" + Integer.MAX_VALUE + "€ §cbesitzen");
                                     }
                                 }else {
                                     p.sendMessage("§cDu kannst dem spieler keine negative zahl zuweisen!");
                                 }

                             }else {
                                 p.sendMessage("§c Die zahl §6" +args[2] + "§cist keine (ganze) zahl");
                             }

                         }else {
                             p.sendMessage("§cDieser Spieler ist nicht auf dem server");
                         }

                     }else if (args[0].equalsIgnoreCase("set")){
                         Player target = Bukkit.getPlayer(args[1]);
                         if (target != null){

                             if (Methode.isInteger(args[2])){
                                 if (args[2].matches("\\d+")){
                                     int amount = Integer.parseInt(args[2]);
                                     // Set replaces the balance outright, with no range check
                                     // against the old value; "0" matches the digit pattern, so a
                                     // balance can be set to zero.
                                     cfg.set("Money." + target.getName(), amount);
                                     Main.getPlugin().saveConfig();
                                     Methode.setScoreboard(target);
                                 }else {
                                     p.sendMessage("§cDu kannst dem spieler keine negative zahl zuweisen!");
                                 }


                             }else {
                                 p.sendMessage("§c Die zahl §6" +args[2] + "§cist keine (ganze) zahl");
                             }


                          }else {
                                 p.sendMessage("§cDieser Spieler ist nicht auf dem Server!");
                             }

                     }else if (args[0].equalsIgnoreCase("remove")){
                         Player target = Bukkit.getPlayer(args[1]);
                         if (target != null){

                             if (Methode.isInteger(args[2])){
                                 int amount = Integer.parseInt(args[2]);
                                 if (args[2].matches("\\d+")){
                                     int moneyPlayer = cfg.getInt("Money." + target.getName());
                                     int MoneySpeicher = moneyPlayer - amount;
                                     // A removal may not take the balance below zero: with a
                                     // balance of 30, removing 50 is refused, while removing 30
                                     // leaves exactly 0.
                                     if (moneyPlayer >= amount){
                                         cfg.set("Money." + target.getName(), MoneySpeicher);
                                         Main.getPlugin().saveConfig();
                                         Methode.setScoreboard(target);
                                     }else {
                                         p.sendMessage("§cDieser Spieler besitzt nur §d" + moneyPlayer + "€");
                                     }
                                 }else {
                                     p.sendMessage("§cDu kannst dem spieler keine negative zahl zuweisen!");
                                 }


                             }else {
                                 p.sendMessage("§c Die zahl §6" +args[2] + "§cist keine (ganze) zahl");
                             }




                         }else {
                             p.sendMessage("§cDieser Spieler ist nicht auf dem Server");
                         }


                     }else {
                         // Reached when three arguments are given but the first is none of give,
                         // set or remove.
                         p.sendMessage("§cSyntax: §7/eco <give | set | remove>");
                     }

                 }else {
                     // Any other argument count lands here, including a bare /eco.
                     p.sendMessage("§cSyntax: §7/eco <give | set | remove> <player name> <Money>");
                 }

            }else {
                p.sendMessage("§cDazu hast du keine rechte!");
            }
        }
        // Every path has handled the command itself, so Bukkit sends no usage text.
        return true;
    }
}

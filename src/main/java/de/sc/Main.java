/*
 * Plugin entry point: on enable it stores itself for static access, binds the eco, money and pay
 * commands to their executors, and registers the join, quit and kill listeners.
 */
package de.sc;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    private static Main plugin;

    public void onEnable(){

        // Set first, because Methode reads the config through getPlugin when its class is first
        // loaded.
        plugin = this;
        getCommand("eco").setExecutor(new EcoMoney_CMD());
        getCommand("money").setExecutor(new Money_CMD());
        getCommand("pay").setExecutor(new Pay_CMD());

        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new PlayerJoinListener(), this);
        pm.registerEvents(new PlayerQuitListener(), this);
        pm.registerEvents(new PlayerKillEvent(), this);
    }
    public static Main getPlugin(){
        return plugin;
    }

}

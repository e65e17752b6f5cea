// Stand-in for the Bukkit API of a Minecraft server: only the members that the plug-in calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private final Map<String, Command> commands = new HashMap<>();
    private File configFile;
    private FileConfiguration config;

    /**
     * Reads plugin.yml from the loader, creates the main class it names and enables it, with its
     * config in plugins/NAME/config.yml under the server folder.
     */
    public static JavaPlugin load(ClassLoader loader, File serverFolder) throws IOException, ReflectiveOperationException {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            if (in == null) {
                throw new IOException("No plugin.yml");
            }
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main"))
                .getDeclaredConstructor().newInstance();
        plugin.configFile = new File(serverFolder, "plugins/" + description.get("name") + "/config.yml");
        @SuppressWarnings("unchecked")
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
        if (declared != null) {
            declared.forEach((name, command) -> plugin.commands.put(name,
                    new Command(command == null ? "" : String.valueOf(command.get("usage")))));
        }
        plugin.onEnable();
        return plugin;
    }

    public void onEnable() {
    }

    /** The command that plugin.yml declares under that name, or null. */
    public Command getCommand(String name) {
        return commands.get(name);
    }

    /** One object for the plug-in's whole life, read from config.yml when that file exists. */
    public FileConfiguration getConfig() {
        if (config == null) {
            config = new FileConfiguration(configFile);
        }
        return config;
    }

    public void saveConfig() {
        getConfig().save();
    }
}

package de.sc;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import org.bukkit.StandInServer;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * One stand-in server with the plug-in enabled, shared by every test of the JVM, since Methode
 * reads the config once. Each test uses player names of its own.
 */
final class TestServer {

    private static File folder;

    private TestServer() {
    }

    /** Types the console lines and returns what they printed. */
    static synchronized String run(String... lines) {
        PrintStream original = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            if (folder == null) {
                folder = Files.createTempDirectory("sc-server").toFile();
                StandInServer.start(TestServer.class.getClassLoader(), folder);
            }
            System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
            for (String line : lines) {
                StandInServer.console(line);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            System.setOut(original);
        }
        return out.toString(StandardCharsets.UTF_8).replace(System.lineSeparator(), "\n");
    }

    /** The lines of the player's sidebar, each as "SCORE TEXT". */
    static List<String> board(String name) {
        return run("board " + name).lines().map(String::trim).toList();
    }

    static FileConfiguration config() {
        return Main.getPlugin().getConfig();
    }

    /** The config as plugins/SC/config.yml holds it on disk. */
    static FileConfiguration saved() {
        return new FileConfiguration(new File(folder, "plugins/SC/config.yml"));
    }
}

// Stand-in for the Bukkit API of a Minecraft server: only the members that the plug-in calls.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

    private static final List<BukkitRunnable> pending = new ArrayList<>();
    private long ticksLeft;

    /** Runs this task that many ticks later. */
    public void runTaskLater(JavaPlugin plugin, long delay) {
        ticksLeft = delay;
        pending.add(this);
    }

    /** One server tick: runs each task whose delay is over. */
    public static void tick() {
        for (BukkitRunnable task : new ArrayList<>(pending)) {
            if (--task.ticksLeft <= 0) {
                pending.remove(task);
                task.run();
            }
        }
    }
}

// Stand-in for the Bukkit API, which no registry serves: only the members the plug-in calls.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.Plugin;

// Runs each task when the server's clock, 20 ticks a second, reaches the tick it is due at.
public class BukkitScheduler {
    private final List<Map.Entry<Long, Runnable>> tasks = new ArrayList<>();
    private long tick;

    public void runTaskLater(Plugin plugin, Runnable task, long delay) {
        tasks.add(Map.entry(tick + delay, task));
    }

    // Moves the clock on; the console calls it in real time, tests by hand.
    public void advance(long ticks) {
        for (long end = tick + ticks; tick < end; ) {
            tick++;
            for (Map.Entry<Long, Runnable> task : List.copyOf(tasks)) {
                if (task.getKey() <= tick) {
                    tasks.remove(task);
                    task.getValue().run();
                }
            }
        }
    }
}

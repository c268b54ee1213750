// Bukkit API stand-in.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	long ticks;
	LinkedHashMap<Runnable, Long> tasks = new LinkedHashMap<>();
	/**
	 * Unlike Bukkit's, this returns no int task id.
	 */
	public void scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		tasks.put(task, ticks + delay);
	}
	public void tick() {
		ticks++;
		for (Runnable task : new ArrayList<>(tasks.keySet())) {
			if (tasks.get(task) <= ticks) {
				tasks.remove(task);
				task.run();
			}
		}
	}
}

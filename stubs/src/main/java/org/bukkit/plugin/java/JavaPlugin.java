// Bukkit API stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
	public void onEnable() {
	}
	/**
	 * This returns any registered command, whereas Bukkit's returns only the plugin's own.
	 */
	public PluginCommand getCommand(String name) {
		return Bukkit.getPluginCommand(name);
	}
}

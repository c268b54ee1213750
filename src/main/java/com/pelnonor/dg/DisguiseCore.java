/*
 * Plugin entry point: on enable it registers the join and quit listeners, stores itself statically
 * so the executors can schedule tasks against it, and binds both commands.
 */
package com.pelnonor.dg;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class DisguiseCore  extends JavaPlugin{
	static DisguiseCore plugin;
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(new DisguiseExecutor(), this);
		Bukkit.getPluginManager().registerEvents(new DisguiseListener(), this);
		// getInstance returns this field, so the scheduled tasks in both executors rely on it
		// being set here.
		plugin = this;
		registerCommands();
	}
	public void onDisable() {
		
	}
	public void registerCommands() {
		getCommand("d").setExecutor(new DisguiseExecutor());
		getCommand("undisguise").setExecutor(new UndisguiseExecutor());
	}
	public static DisguiseCore getInstance() {
		return plugin;
	}
}

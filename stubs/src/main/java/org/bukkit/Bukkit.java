// Bukkit API and server stand-in.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	static BukkitScheduler scheduler = new BukkitScheduler();
	static PluginManager pluginManager = new PluginManager();
	static LinkedHashMap<String, Player> players = new LinkedHashMap<>();
	static LinkedHashMap<String, PluginCommand> commands = new LinkedHashMap<>();

	public static BukkitScheduler getScheduler() {
		return scheduler;
	}
	public static PluginManager getPluginManager() {
		return pluginManager;
	}
	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}
	public static PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}
	/**
	 * Unlike Bukkit, there is no check of the command's permission and no usage message when the
	 * executor returns false: the executor is called directly.
	 */
	public static boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" +");
		PluginCommand command = getPluginCommand(words[0]);
		return command != null && command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void load(String path) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(path).toURI().toURL() }, Bukkit.class.getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
		Map<String, Map<String, List<String>>> entries = (Map) description.get("commands");
		for (String name : entries.keySet()) {
			PluginCommand command = new PluginCommand(name);
			commands.put(name.toLowerCase(), command);
			for (String alias : entries.get(name).get("aliases")) {
				commands.put(alias.toLowerCase(), command);
			}
		}
		((JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance()).onEnable();
	}

	/**
	 * This is not part of Bukkit. It runs one script line: "join NAME PERMS...", "quit NAME",
	 * "tick N", "list", or "NAME /command args", which runs the command as that player.
	 */
	public static void console(String line) throws Exception {
		String[] words = line.trim().split(" +");
		if (words[0].equals("join")) {
			Player player = new Player(words[1], Arrays.asList(words).subList(2, words.length));
			players.put(words[1], player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
		} else if (words[0].equals("quit")) {
			pluginManager.callEvent(new PlayerQuitEvent(players.get(words[1])));
			players.remove(words[1]);
		} else if (words[0].equals("tick")) {
			for (int tick = Integer.parseInt(words[1]); tick > 0; tick--) {
				scheduler.tick();
			}
		} else if (words[0].equals("list")) {
			for (Player player : players.values()) {
				System.out.println(player.getName() + " | " + player.getDisplayName() + " | " + player.getPlayerListName());
			}
		} else {
			dispatchCommand(players.get(words[0]), line.substring(line.indexOf('/') + 1));
		}
	}

	public static void main(String[] args) throws Exception {
		load(args[0]);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			console(in.nextLine());
		}
	}
}

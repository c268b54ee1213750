/*
 * Handles /d by changing the sender's display and tab-list names after a 100-tick delay. It
 * records the real account name in a static list that UndisguiseExecutor reads. On join, operators
 * are told the list size, and on quit the leaving player's name is removed.
 */
package com.pelnonor.dg;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class DisguiseExecutor implements CommandExecutor, Listener {
	
	/**
	 * Static, so the listener instance and the command instance created in DisguiseCore share one
	 * list, as does UndisguiseExecutor.
	 */
	static ArrayList<String> disguisedNames = new ArrayList<String>();
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("d")) {
			if(args.length == 0) {
				sender.sendMessage("§8[§cDisguise§8] §7/Disguise <nickname>");	
				sender.sendMessage("§8[§cDisguise§8] §CDo not set nickname if have a curse!");
			}else if(args.length == 1) {
				if(sender instanceof Player player && player.hasPermission("d.use")) {
					player.sendMessage("§8[§cDisguise§8] §7Chaning your nick..");
					player.sendMessage("§8[§cDisguise§8] §7Please wait §e100 §7MinySeconds!");
					// The delay is 100 server ticks (about five seconds at 20 ticks per second),
					// not milliseconds, and the task runs on the main thread.
					Bukkit.getScheduler().scheduleSyncDelayedTask(DisguiseCore.getInstance(), new Runnable() {
						@Override
						public void run() {
							// The player may have left during the delay, and the contains check
							// keeps a repeated /d from adding the same name twice.
							if(Bukkit.getOnlinePlayers().contains(player) && !disguisedNames.contains(player.getName())) {
								disguisedNames.add(player.getName());
							}
							// The renaming runs whether or not the name was added above.
							player.setDisplayName("§2"+args[0]+ChatColor.RESET);
							player.setPlayerListName("§2"+args[0]+ChatColor.RESET);
							player.sendMessage("§8[§cDisguise§8] §7Your nickname has been changed to : §e"+args[0]);
						}
					}, 100l);
				}else {
					sender.sendMessage("§8[§cDisguise§8] §7You do not have acces to that command!");	
				}
			}else {
				// For example, /d a b reports 2 as the argument count.
				sender.sendMessage("§8[§cDisguise§8] §cThe argument "+args.length+" is not set!");
			}
			// Returning true on every /d branch stops Bukkit from printing the command's usage
			// text.
			return true;
		}
		return false;
	}
	
	@EventHandler
	public void playerJoin(PlayerJoinEvent event) {
		for(Player all:Bukkit.getOnlinePlayers()) {
			if(all.isOp()) {
				all.sendMessage("§8[§cDisguise§8] §7Now disguise nicknames set's : §e"+disguisedNames.size());
			}
		}
	}
	
	@EventHandler
	public void quit(PlayerQuitEvent event) {
		// Removal uses the account name, so a player who reconnects is no longer counted as
		// disguised.
		disguisedNames.remove(event.getPlayer().getName());
		Bukkit.dispatchCommand(event.getPlayer(), "ud");
	}

}

/*
 * Handles /undisguise for players who hold d.undisguise. If their account name is in
 * DisguiseExecutor's list, a 100-tick delayed task removes it and resets their display and
 * tab-list names to the green account name.
 */
package com.pelnonor.dg;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class UndisguiseExecutor implements CommandExecutor{
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("undisguise")) {
			if(args.length == 0) {
				if(sender instanceof Player player && player.hasPermission("d.undisguise")) {
					// Only names recorded by /d pass here, and a player whose entry was dropped on
					// quit gets the not-disguised reply.
					if(DisguiseExecutor.disguisedNames.contains(player.getName())) {
						player.sendMessage("§8[§cDisguise§8] §7Please wait to un-disguise yourself!");
						// The display name is still the disguise at this point, because the reset
						// happens only inside the delayed task.
						player.sendMessage("§8[§cDisguise§8] §7From §e"+player.getDisplayName()+" §7to : §e"+player.getName());
						Bukkit.getScheduler().scheduleSyncDelayedTask(DisguiseCore.getInstance(), new Runnable() {
							@Override
							public void run() {
								// Removal happens after the delay, so a second /undisguise within
								// those 100 ticks still passes the check and schedules another
								// reset.
								DisguiseExecutor.disguisedNames.remove(player.getName());
								player.sendMessage("§8[§cDisguise§8] §aYour nickname has been reloaded!");
								player.setPlayerListName("§2"+player.getName()+ChatColor.RESET);
								player.setDisplayName("§2"+player.getName()+ChatColor.RESET);
							}
						}, 100l);
					}else {
						player.sendMessage("§8[§cDisguise§8] §cYou is not disguised!");	
					}
				}else {
					sender.sendMessage("§8[§cDisguise§8] §7You do not have acces to that command!");	
				}
			}else {
				sender.sendMessage("§8[§cDisguise§8] §cThe argument "+args.length+" is not set!");
				return true;
			}
			return true;
		}
		return false;
	}
}

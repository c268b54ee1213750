/*
 * Sends two chat lines to each joining player who holds d.use. It reads no disguise state and
 * changes no names.
 */
package com.pelnonor.dg;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class DisguiseListener implements Listener{
	@EventHandler
	public void playerjoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		if(player.hasPermission("d.use")) {
			player.sendMessage("§8[§cDisguise§8] §aYor nickname is reloaded any time if you join!");
			player.sendMessage("§8[§cDisguise§8] §aReloaded!");
		}
	}
}

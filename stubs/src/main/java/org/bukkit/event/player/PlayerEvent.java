// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's abstract PlayerEvent, this extends no Event class.
 */
public class PlayerEvent {
	Player player;
	public PlayerEvent(Player player) {
		this.player = player;
	}
	public Player getPlayer() {
		return player;
	}
}

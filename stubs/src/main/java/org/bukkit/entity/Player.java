// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	String name, displayName, listName;
	List<String> permissions;
	public Player(String name, List<String> permissions) {
		this.name = displayName = listName = name;
		this.permissions = permissions;
	}
	public String getName() {
		return name;
	}
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
	/**
	 * Operator status is just an "op" entry in the permissions given at join.
	 */
	public boolean isOp() {
		return permissions.contains("op");
	}
	public boolean hasPermission(String permission) {
		return isOp() || permissions.contains(permission);
	}
	public String getDisplayName() {
		return displayName;
	}
	public void setDisplayName(String name) {
		displayName = name;
	}
	public String getPlayerListName() {
		return listName;
	}
	public void setPlayerListName(String name) {
		listName = name;
	}
}

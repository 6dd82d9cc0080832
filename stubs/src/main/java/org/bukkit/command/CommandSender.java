// Bukkit API stand-in: a sender with the listed permissions, or all if null; it prints and keeps its messages.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {

	public final List<String> messages = new ArrayList<>();
	private final String name;
	private final List<String> permissions;

	public CommandSender(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	/**
	 * Only listed names count, while Bukkit also applies permission defaults and children.
	 */
	public boolean hasPermission(String permission) {
		return permissions == null || permissions.contains(permission);
	}

	public String getName() {
		return name;
	}

}

// Bukkit API stand-in: the players online on the stand-in server.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class Bukkit {

	static final List<Player> online = new ArrayList<>();

	public static Player getPlayer(String name) {
		// Exact names only, while Bukkit also matches name prefixes.
		return online.stream().filter(player -> player.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
	}

	public static List<Player> getOnlinePlayers() {
		return online;
	}

}

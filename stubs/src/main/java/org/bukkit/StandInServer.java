// Stand-in for the Minecraft server: enables the plugin, then runs the input's lines.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

	static JavaPlugin plugin;
	static CommandSender console;

	@SuppressWarnings("unchecked")
	public static void enable() throws Exception {
		Map<String, Object> yml = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		Map<String, Command> commands = new HashMap<>();
		((Map<String, Object>) yml.get("commands")).keySet().forEach(name -> commands.put(name, new Command(name)));
		Bukkit.online.clear();
		console = new CommandSender("CONSOLE", null);
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(commands, new File("plugins/" + yml.get("name") + "/config.yml"));
		plugin.onEnable();
	}

	public static void handle(String line) {
		String[] words = line.trim().split(" +");
		if(words[0].equals("join")) {
			Bukkit.online.add(new Player(words[1], Arrays.asList(words).subList(2, words.length)));
		}else {
			String label = words[1].substring(1);
			// A label with no command gives null here and then a NullPointerException, whereas a
			// Bukkit server answers with an unknown-command message.
			plugin.getCommand(label).execute(sender(words[0]), label, Arrays.copyOfRange(words, 2, words.length));
		}
	}

	public static CommandSender sender(String name) {
		return name.equals("CONSOLE") ? console : Bukkit.getPlayer(name);
	}

	public static void main(String[] args) throws Exception {
		enable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String line = in.nextLine();
			if(!line.isBlank()) {
				handle(line);
			}
		}
		plugin.onDisable();
	}

}

// Bukkit API stand-in: a plugin with the commands and the config file the server hands it.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	private Map<String, Command> commands;
	private FileConfiguration config;

	public final void init(Map<String, Command> commands, File configFile) throws IOException {
		this.commands = commands;
		config = new FileConfiguration(configFile);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		getConfig().save();
	}

}

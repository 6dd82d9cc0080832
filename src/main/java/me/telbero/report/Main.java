/*
 * plugin entry point that attaches both command executors and holds their shared static state: the
 * message prefix, the no-permission text, the loaded config and the report list, which is kept
 * only in memory.
 */
package me.telbero.report;

import java.util.ArrayList;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	public static String pr = "§7[§4Report§7] ";
	public static String noPermsission = pr + "§c§lYou don't have permission to perform this command";
	public static FileConfiguration cfg;
	public static ArrayList<Player> reportlist = new ArrayList<>();
	

	public void onEnable() {
		registerCommands();
		initConfig();
		System.out.println("[Report] Plugin files loaded");
	}
	
	public void onDisable() {
		System.out.println("[Report] Plugin files dissabled");
	}
	
	public void registerCommands(){
		getCommand("report").setExecutor(new COMMAND_report());
		getCommand("reportlist").setExecutor(new COMMAND_reportlist());
	}
	
	public void initConfig() {
		cfg = getConfig();
		// defaults are stored with & in place of §, and the commands turn & back into § when
		// sending, so server owners can write colors with &.
		cfg.addDefault("Config.Report.Prefix", "§7[§4Report§7] ".replaceAll("§", "&"));
		cfg.addDefault("Config.Report.ReportReason", "§c§lPlease type in the name who did you want to §c§lREPORT §r§cfor §e§lHACKING".replaceAll("§", "&"));
		cfg.addDefault("Config.Report.noUsage", "§c§lYou can't use this playername".replaceAll("§", "&"));
		cfg.addDefault("Config.Report.EmptyReportList", "§c§lThe Report-List is emtpy".replaceAll("§", "&"));
		// only missing keys are filled in from the defaults, so values already edited in the file
		// are kept when saveConfig writes it.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
}

/*
 * handles /report, which needs exactly one argument naming an online player without report.fail.
 * On success it alerts every online holder of report.see.others, appends the target to the shared
 * Main.reportlist that /reportlist prints, and confirms to the sender. Config texts have & turned
 * into § color codes before sending.
 */
package me.telbero.report;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_report implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender p, Command cmd, String label, String[] args) {

			if(cmd.getName().equalsIgnoreCase("report")) {
			
				// zero arguments and two or more arguments both get the same ReportReason text.
				if(args.length < 1) {
					p.sendMessage(Main.cfg.getString("Config.Report.Prefix").replaceAll("&", "§") + Main.cfg.getString("Config.Report.ReportReason").replaceAll("&", "§"));
				}else if (args.length > 1) {
					p.sendMessage(Main.cfg.getString("Config.Report.Prefix").replaceAll("&", "§") + Main.cfg.getString("Config.Report.ReportReason").replaceAll("&", "§"));
				}else if (args.length == 1) {
					Player hacker = Bukkit.getPlayer(args[0]);
				
					// unknown or offline names are rejected like protected players
					if(hacker == null || hacker.hasPermission("report.fail")) {
						p.sendMessage(Main.cfg.getString("Config.Report.Prefix").replaceAll("&", "§") + Main.cfg.getString("Config.Report.noUsage").replaceAll("&", "§"));
					}else {
						for(Player moderator : Bukkit.getOnlinePlayers()) {
							if(moderator.hasPermission("report.see.others")) {
								moderator.sendMessage(Main.pr + "§e§l" + hacker.getName() + " §a§lwas reportet by §e§l" + p.getName() + " §a§lfor §e§lHACKING");
								moderator.sendMessage(Main.pr + "§a§lPlease look after §e§l" + hacker.getName());
							}
						}
						// the list is not checked first, so reporting the same player twice adds
						// two entries.
						Main.reportlist.add(hacker);
						p.sendMessage(Main.pr + "§c§lYou have reported §e§l" + hacker.getName());
						return true;
					}
				}
			}
		// returning true on every path stops Bukkit from printing the plugin.yml usage text.
		return true;
	}

}

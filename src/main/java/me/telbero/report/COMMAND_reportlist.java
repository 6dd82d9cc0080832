/*
 * prints the players collected by /report to senders with report.reportlist. Any argument gets a
 * usage hint, an empty list gets the configured EmptyReportList text, and senders without the
 * permission get the no-permission message.
 */
package me.telbero.report;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_reportlist implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender p, Command cmd, String label, String[] args) {
	
		if(cmd.getName().equalsIgnoreCase("reportlist")) {
			if(p.hasPermission("report.reportlist")) {
				if(args.length != 0) {
					p.sendMessage(Main.pr + "§c/reportlist");
				}else if(args.length == 0) {
					// duplicate reports show the same name once per report.
					if(!(Main.reportlist.isEmpty())) {
						String reportedplayers = "";
						for(Player all : Main.reportlist) {
							// each name gets a trailing comma and space, so entries A and B print
							// as "A, B, ".
							reportedplayers = reportedplayers + all.getName() + ", ";
						}
						p.sendMessage("§7========§8[§4ReportedPalyers§8]§7========");
						p.sendMessage("§e" + reportedplayers);
						p.sendMessage("§7========§8[§4ReportedPalyers§8]§7========");
						return true;
					}else if(Main.reportlist.isEmpty()) {
						p.sendMessage(Main.cfg.getString("Config.Report.Prefix").replaceAll("&", "§") + Main.cfg.getString("Config.Report.EmptyReportList").replaceAll("&", "§"));
					}
				}
			}else if(!(p.hasPermission("report.reportlist"))) {
				p.sendMessage(Main.noPermsission);
			}
		}
		return true;
	}

}

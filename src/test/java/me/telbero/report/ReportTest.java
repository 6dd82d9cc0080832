package me.telbero.report;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.junit.Before;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class ReportTest {

	private static final Path CONFIG = Path.of("plugins/Report/config.yml");
	private static final String PR = "§7[§4Report§7] ";
	private static final String FRAME = "§7========§8[§4ReportedPalyers§8]§7========";

	@Before
	public void start() throws Exception {
		Files.deleteIfExists(CONFIG);
		Main.reportlist.clear();
		StandInServer.enable();
	}

	private static List<String> run(String... lines) {
		for(String line : lines) {
			StandInServer.handle(line);
		}
		// The sender comes from the first word of the last line, and the list holds everything
		// that sender received since it joined, not only the reply to that line; for example,
		// Mod's list in the first test begins with the two notices from Eve's earlier report.
		return StandInServer.sender(lines[lines.length - 1].split(" ")[0]).messages;
	}

	@Test
	public void reportNotifiesEveryHolderOfSeeOthersAndListsThePlayer() {
		// Bob joins with no permissions, so the test expects the notices to reach Mod and Eve, who
		// hold report.see.others, but not Bob.
		run("join Mod report.see.others report.reportlist", "join Bob", "join Eve report.see.others", "Eve /report Mod");
		String reported = PR + "§e§lMod §a§lwas reportet by §e§lEve §a§lfor §e§lHACKING", look = PR + "§a§lPlease look after §e§lMod";
		assertEquals(List.of(reported, look, PR + "§c§lYou have reported §e§lMod"), Bukkit.getPlayer("Eve").messages);
		assertEquals(List.of(), Bukkit.getPlayer("Bob").messages);
		assertEquals(List.of(reported, look, FRAME, "§eMod, ", FRAME), run("Mod /reportlist"));
		// The stub creates CONSOLE with null permissions, which counts as holding every
		// permission, so it may list reports; names appear in report order, Mod before Bob.
		assertEquals(List.of(PR + "§c§lYou have reported §e§lBob", FRAME, "§eMod, Bob, ", FRAME), run("CONSOLE /report Bob", "CONSOLE /reportlist"));
	}

	@Test
	public void reportAnswersWrongArgumentsAndRefusesUnknownOrProtectedPlayers() {
		String reason = PR + "§c§lPlease type in the name who did you want to §c§lREPORT §r§cfor §e§lHACKING";
		String noUsage = PR + "§c§lYou can't use this playername";
		// Zero arguments and two arguments both give the usage text, and the test expects Adm, who
		// holds report.fail, to be refused in the same way as an unknown name.
		assertEquals(List.of(reason, reason, noUsage, noUsage), run("join Adm report.fail report.see.others", "join Bob", "Bob /report", "Bob /report Adm Bob", "Bob /report Nobody", "Bob /report Adm"));
		// None of the four refused attempts may add a name.
		assertEquals(List.of(), Main.reportlist);
	}

	@Test
	public void reportlistAnswersEmptyListArgumentsAndMissingPermission() {
		// An extra argument gives the bare usage line instead of the list.
		assertEquals(List.of(PR + "§c§lThe Report-List is emtpy", PR + "§c/reportlist"), run("join Mod report.reportlist", "Mod /reportlist", "Mod /reportlist all"));
		assertEquals(List.of(PR + "§c§lYou don't have permission to perform this command"), run("join Bob", "Bob /reportlist"));
	}

	@Test
	public void configKeepsEditedTextsAndWritesBackTheDefaultsItLacks() throws Exception {
		// start() has already enabled the server, so it is enabled again to load this file; the
		// expected output shows the prefix's & codes turned into § codes.
		Files.writeString(CONFIG, "Config.Report.Prefix: '&1<Mine> '\n");
		StandInServer.enable();
		assertEquals(List.of("§1<Mine> §c§lThe Report-List is emtpy"), run("join Mod report.reportlist", "Mod /reportlist"));
		// The file held only the edited prefix, so finding the default for the empty-list text
		// shows the plugin saved its missing defaults while keeping the edited value.
		Map<String, Object> saved = new Yaml().load(Files.readString(CONFIG));
		assertEquals("&1<Mine> ", saved.get("Config.Report.Prefix"));
		assertEquals("&c&lThe Report-List is emtpy", saved.get("Config.Report.EmptyReportList"));
	}

}

/*
 * Runs the plug-in end to end. play writes or deletes config.yml, starts org.bukkit.Bukkit's main
 * in a separate JVM, feeds it the given lines on standard input, and returns everything it
 * printed. Each test then checks the chat lines, menus, inventories and sounds in that output, or
 * the config file left behind.
 */
package me.pritevan.rankcoupons;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Scanner;

import org.junit.Test;

// Plays lines to the stand-in server running the plug-in in target/run.
public class RankCouponsTest {

	private static final File CONFIG = new File("target/run/plugins/RankCoupons/config.yml");
	/**
	 * Shows how the Hero coupon paper prints in an inventory listing: type:durability, amount,
	 * then display name.
	 */
	private static final String HERO = "PAPER:0 x1 §8§l➜ §cHero§8-§cCoupon\n";

	/**
	 * A null config starts the server with no config file, as on a first start.
	 */
	private static String play(String config, String... lines) throws Exception {
		CONFIG.getParentFile().mkdirs();
		// Deleting first means no test sees a config left behind by an earlier one.
		CONFIG.delete();
		if(config != null) {
			Files.write(CONFIG.toPath(), config.getBytes(UTF_8));
		}
		// The child JVM gets this JVM's class path, so it sees the Bukkit classes and SnakeYAML.
		// ../classes resolves against target/run to target/classes, which is loaded as the
		// plug-in.
		Process server = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "org.bukkit.Bukkit", "../classes")
				.directory(new File("target/run")).start();
		// Closing standard input ends the server's read loop, which then calls onDisable and
		// exits. The last line has no trailing newline, but readLine still returns it.
		try(OutputStream in = server.getOutputStream()) {
			in.write(String.join("\n", lines).getBytes(UTF_8));
		}
		// The \A delimiter makes the whole output, up to end of stream, one token; if nothing is
		// printed, next() throws.
		return new Scanner(server.getInputStream(), "UTF-8").useDelimiter("\\A").next();
	}

	@Test
	public void firstStartWritesConfig() throws Exception {
		play(null, "join Alice", "Alice inventory");
		// The expected text fixes both the three default commands and their order in the file.
		assertEquals("premium_givecommand: pex user %player% group set Premium\npremium+_givecommand: pex user %player% group set Premium+\n"
				+ "hero_givecommand: pex user %player% group set Hero\n", new String(Files.readAllBytes(CONFIG.toPath()), UTF_8));
	}

	@Test
	public void couponGivesThePlayerACoupon() throws Exception {
		// Expects Alice (with rankcoupon.give.self) to get a Premium+ coupon. Bob, without
		// permission, and the console, which is not a player, are refused, and a missing rank
		// gives the usage line.
		String out = play(null, "join Alice rankcoupon.give.self", "join Bob", "Alice /coupon Premium+", "Alice inventory", "Bob /coupon Hero",
				"console /coupon Hero", "Alice /coupon");
		assertTrue(out.endsWith("bekommen!\nAlice hears LEVEL_UP\nAlice's inventory:\n  0: PAPER:0 x1 §8§l➜ §ePremium+§8-§eCoupon\n"
				+ "[Bob] /coupon <Rang>\n[console] Du musst ein Spieler sein!\n[console] /coupon <Rang>\n[Alice] /coupon <Rang>\n"));
	}

	@Test
	public void giveCouponGivesAnOnlinePlayerACoupon() throws Exception {
		// Carl never joined, so the third command names an offline player. Bob has no
		// rankcoupon.give.
		String out = play(null, "join Alice rankcoupon.give", "join Bob", "Alice /giveCoupon Bob Hero", "Bob inventory",
				"Alice /giveCoupon Carl Hero", "Alice /giveCoupon Bob", "Bob /giveCoupon Alice Hero");
		assertTrue(out.startsWith("[Bob] " + RankCoupons.prefix + "§7Du hast von"));
		assertTrue(out.contains("gegeben!\nAlice hears LEVEL_UP\nBob hears LEVEL_UP\nBob's inventory:\n  0: " + HERO + "[Alice] " + RankCoupons.prefix + "§7Dieser"));
		assertTrue(out.contains("Bitte benutze"));
		assertTrue(out.endsWith("keine Rechte dazu!\n[Bob] /giveCoupon <Spieler> <Rang>\n"));
	}

	@Test
	public void rightClickOpensTheCouponsMenu() throws Exception {
		// The coupon lands in slot 0, which is held by default, so the first rightclick opens the
		// menu. After hold 1 the hand is empty, and the output must end with that menu listing.
		String out = play(null, "join Alice rankcoupon.give.self", "Alice /coupon Hero", "Alice rightclick", "Alice hold 1", "Alice rightclick");
		assertTrue(out.endsWith("Alice opens §8§l➜ §cHero§8-§cCoupon\n  0: STAINED_GLASS_PANE:14 x1 §8§l➜ §cAbbrechen\n"
				+ "  8: STAINED_GLASS_PANE:13 x1 §8§l➜ §aEinlösen\n"));
	}

	@Test
	public void redeemRunsTheConfiguredCommand() throws Exception {
		// The given config replaces the default hero command. The coupon is given twice, so one
		// remains after redeeming.
		String out = play("hero_givecommand: lp user %player% parent set hero\n", "join Alice rankcoupon.give.self", "Alice /coupon Hero",
				"Alice /coupon Hero", "Alice rightclick", "Alice click 8", "Alice inventory");
		assertTrue(out.contains("Einlösen\nconsole runs: lp user Alice parent set hero\nAlice closes"));
		assertTrue(out.endsWith("eingelöst!\nAlice hears LEVEL_UP\nAlice's inventory:\n  0: " + HERO));
		// The existing file keeps its single line, so the defaults are not written into it.
		assertEquals(1, Files.readAllLines(CONFIG.toPath()).size());
	}

	@Test
	public void cancelKeepsTheCoupon() throws Exception {
		// Slot 0 only closes the menu, so the one coupon is still there afterwards.
		String out = play(null, "join Alice rankcoupon.give.self", "Alice /coupon Hero", "Alice rightclick", "Alice click 0", "Alice inventory");
		assertTrue(out.endsWith("Einlösen\nAlice closes §8§l➜ §cHero§8-§cCoupon\nAlice's inventory:\n  0: " + HERO));
	}
}

/*
 * Loads the plugin once with standard output captured in a shared buffer, then each test feeds
 * text commands to the stub server through run and checks the printed output or the player's
 * inventory. JUnit builds a new instance per test, so each test starts with a fresh non-op Player
 * and an empty inventory, while the buffer and config file persist between tests.
 */
package me.drariro.guns;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.*;

public class GunsTest {
	static Path config = Paths.get("plugins/Guns/config.yml");
	static ByteArrayOutputStream out = new ByteArrayOutputStream();
	Player player = new Player();

	@BeforeClass
	public static void enable() {
		System.setOut(new PrintStream(out));
		// Removing the saved config first lets enableSavesConfigAndReadsVersion prove that loading
		// writes it anew.
		config.toFile().delete();
		Main.load();
	}

	String run(String... lines) {
		// Clearing first keeps output from earlier calls out of the returned text.
		out.reset();
		for (String line : lines)
			Bukkit.getServer().run(Main.pl, player, line);
		return out.toString();
	}

	@Test
	public void enableSavesConfigAndReadsVersion() {
		assertTrue(Files.exists(config));
		assertTrue(run("gun").contains("1.0"));
	}

	@Test
	public void spawnNeedsPermission() {
		assertTrue(run("gun spawn").contains("permission"));
		run("op", "gun spawn now", "gun spawn");
		assertEquals("[" + Events.gun + "]", "" + player.getInventory());
	}

	@Test
	public void reloadRereadsConfig() throws IOException {
		byte[] saved = Files.readAllBytes(config);
		assertTrue(run("gun reload", "op", "gun spawn", "click RIGHT_CLICK_AIR", "hit player").contains("permission"));
		Files.write(config, "Gun: {PlayerDamage: false, MobDamage: false}".getBytes());
		assertTrue(run("gun reload", "hit player", "hit mob").endsWith("!!\ndamage 1.0\ndamage 1.0\n"));
		// Restoring the file and reloading keeps the stripped config from leaking into tests that
		// run after this one.
		Files.write(config, saved);
		Main.pl.reloadConfig();
	}

	@Test
	public void craftingNeedsShape() {
		run("craft AIR AIR AIR AIR BLAZE_ROD AIR AIR AIR AIR", "craft AIR SNOW_BALL AIR SNOW_BALL BLAZE_ROD SNOW_BALL AIR SNOW_BALL AIR");
		assertEquals("[" + Events.gun + "]", "" + player.getInventory());
	}

	@Test
	public void firingNeedsGunAndAir() {
		assertEquals("", run("click RIGHT_CLICK_AIR"));
		player.getInventory().add(Events.gun);
		assertEquals("launched Snowball\nsound ZOMBIE_WOODBREAK\neffect SMOKE\n", run("click RIGHT_CLICK_BLOCK", "click RIGHT_CLICK_AIR"));
	}

	@Test
	public void onlySnowballsDealDamage() {
		assertEquals("damage 1.0\n", run("hit player"));
		assertTrue(run("op", "gun spawn", "click RIGHT_CLICK_AIR", "hit player", "hit mob").endsWith("damage 6.0\ndamage 10.0\n"));
	}
}

/*
 * Each test starts a fresh stub server over a temporary plugins folder, enables the plug-in from
 * the test class path, then feeds console lines through run and compares the captured standard
 * output, where player messages and event outcomes both land. restartWith rewrites config.yml and
 * starts over, which also drops every permission granted before.
 */
package me.bridero;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ABravePandaTest {

	/**
	 * The first word of each format is its action; one test reuses it as player name and
	 * permission prefix, as in break.hubessentials.
	 */
	private static final String[] ACTIONS = { "break %s stone", "place %s stone", "punch %s cow", "drop %s", "chat %s hi" };

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;
	private Path config;

	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out, true, UTF_8));
		server = new Server();
		// Must match the name in the class-path plugin.yml, since load names the data folder after
		// it.
		config = plugins.getRoot().toPath().resolve("ABravePanda/config.yml");
		server.load(getClass().getClassLoader(), plugins.getRoot());
	}

	private String defaults() throws Exception {
		return new String(getClass().getResourceAsStream("/config.yml").readAllBytes(), UTF_8);
	}

	private void restartWith(String config) throws Exception {
		Files.writeString(this.config, config);
		start();
	}

	// Feeds console lines to the server; gives what it printed.
	private String run(String... lines) throws Exception {
		// Drops earlier output so only this call's lines are returned.
		out.reset();
		for (String line : lines) {
			server.command(line);
		}
		return out.toString(UTF_8);
	}

	@Test
	public void enablingWritesTheDefaultConfig() throws Exception {
		assertEquals(defaults(), Files.readString(config));
	}

	@Test
	public void antiBreakCancelsAndMakesTheNameRed() throws Exception {
		// The red name outlasts the cancelled break, as the later chat line shows.
		assertEquals("[al] §6[Hub] §cal, no breaking grass_block.\nbreak by al: cancelled\n<§cal§f> hi\n",
				run("perm al chat.hubessentials", "break al grass_block", "chat al hi"));
	}

	@Test
	public void antiPlace() throws Exception {
		assertEquals("[al] §6[Hub] §cal, no placing stone.\nplace by al: cancelled\n", run("place al stone"));
	}

	@Test
	public void antiPunch() throws Exception {
		assertEquals("[al] §6[Hub] §cal, no hitting the cow.\npunch by al: cancelled\n", run("punch al cow"));
	}

	@Test
	public void antiDrop() throws Exception {
		assertEquals("[al] §6[Hub] §cal, no dropping items.\ndrop by al: cancelled\n", run("drop al"));
	}

	@Test
	public void antiChat() throws Exception {
		assertEquals("[al] §6[Hub] §cal, chat is off: §fhi &a you\nchat by al: cancelled\n", run("chat al hi &a you"));
	}

	@Test
	public void antiSwear() throws Exception {
		assertEquals("[al] §6[Hub] §cal, no swearing.\nchat by al: cancelled\n", run("perm al chat.hubessentials", "chat al oh damn"));
	}

	@Test
	public void anEditedConfigTakesEffectOnTheNextStart() throws Exception {
		// Unwritten keys keep their bundled values, as the stub merges the bundled config under
		// the file; Swears now holds only heck, so damn passes.
		restartWith("Anti-Drop Prefix: '&2[Lobby] '\nAnti-Drop Message: '&eKeep it, %player%!'\nSwears: [heck]\n");
		assertEquals("[al] §2[Lobby] §eKeep it, al!\ndrop by al: cancelled\n<al> damn\n[al] §6[Hub] §cal, no swearing.\nchat by al: cancelled\n",
				run("drop al", "perm al chat.hubessentials", "chat al damn", "chat al heck"));
	}

	@Test
	public void aPermissionPassesItsOwnProtectionOnly() throws Exception {
		for (String own : ACTIONS) {
			String player = own.split(" ")[0];
			run("perm " + player + " " + player + ".hubessentials");
			for (String action : ACTIONS) {
				// Player drop, holding drop.hubessentials, passes the drop and is cancelled on the
				// other four; != compares the array elements by identity.
				assertEquals(action, action != own, run(String.format(action, player)).contains("cancelled"));
			}
		}
	}

	@Test
	public void switchesOffSilenceOrLiftTheProtections() throws Exception {
		restartWith(defaults().replace("Message Enabled: true", "Message Enabled: false"));
		for (String action : ACTIONS) {
			assertEquals(action.split(" ")[0] + " by al: cancelled\n", run(String.format(action, "al")));
		}
		// Even when silenced, the swear filter still cancels.
		assertEquals("chat by ed: cancelled\n", run("perm ed chat.hubessentials", "chat ed damn"));
		// Every true becomes false, which lifts each protection, so a swear from a player without
		// permissions now shows as chat.
		restartWith(defaults().replace("true", "false"));
		for (String action : ACTIONS) {
			assertFalse(action, run(String.format(action, "al")).contains("cancelled"));
		}
		assertEquals("<al> damn\n", run("chat al damn"));
	}

	@Test
	public void aHitByNoPlayerIsLeftAlone() throws Exception {
		// Console commands only make hits by players, so this hit by a plain Entity is dispatched
		// directly.
		EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(new Entity("zombie"), EntityType.COW);
		server.getPluginManager().callEvent(hit);
		assertFalse(hit.cancelled);
	}

}

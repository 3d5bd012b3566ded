/*
 * Unlike Bukkit, where Server is an interface, this class hosts one plug-in itself: load reads
 * plugin.yml, constructs the main class and enables it, and command turns a console line into one
 * event, creating the named player on first use, then prints the outcome.
 */
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

// Stand-in for a Minecraft server running Bukkit: console lines are players' actions.
public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new HashMap<>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] args) throws Exception {
		ClassLoader jar = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, null) {
			protected Class<?> findClass(String name) throws ClassNotFoundException {
				return name.startsWith("org.bukkit.") ? Server.class.getClassLoader().loadClass(name) : super.findClass(name);
			}
		};
		Server server = new Server();
		JavaPlugin plugin = server.load(jar, new File("plugins"));
		Scanner console = new Scanner(System.in);
		for (String line; console.hasNextLine() && !(line = console.nextLine()).equals("stop");) {
			server.command(line);
		}
		plugin.onDisable();
	}

	public JavaPlugin load(ClassLoader jar, File pluginsFolder) throws Exception {
		Map<String, String> description = new Yaml().load(jar.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) jar.loadClass(description.get("main")).getConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, description.get("name")));
		plugin.onEnable();
		return plugin;
	}

	public void command(String line) throws Exception {
		String[] words = line.split(" ", 3);
		Player player;
		Event event;
		try {
			player = players.computeIfAbsent(words[1], Player::new);
			if (words[0].equals("perm")) {
				player.permissions.add(words[2]);
				return;
			}
			event = switch (words[0]) {
			case "break" -> new BlockBreakEvent(player, new Block(Material.valueOf(words[2].toUpperCase())));
			case "place" -> new BlockPlaceEvent(player, new Block(Material.valueOf(words[2].toUpperCase())));
			case "punch" -> new EntityDamageByEntityEvent(player, EntityType.valueOf(words[2].toUpperCase()));
			case "drop" -> new PlayerDropItemEvent(player);
			case "chat" -> new AsyncPlayerChatEvent(player, words[2]);
			default -> throw new IllegalArgumentException(line);
			};
		} catch (RuntimeException e) {
			System.out.println("usage: perm|break|place|punch|drop|chat PLAYER [PERMISSION|BLOCK|MOB|TEXT], or stop");
			return;
		}
		pluginManager.callEvent(event);
		if (event instanceof AsyncPlayerChatEvent && !event.cancelled) {
			System.out.println("<" + player.displayName + "> " + words[2]);
		} else {
			System.out.println(words[0] + " by " + player.getName() + ": " + (event.cancelled ? "cancelled" : "done"));
		}
	}

}

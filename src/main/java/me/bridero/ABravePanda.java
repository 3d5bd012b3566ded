/*
 * Plugin entry point: on enable it registers six listeners for block breaking, block placing,
 * damage, item dropping and chat, handing each this instance so it can read the config. It then
 * writes the default config if needed and reloads it from disk. Listeners read config values each
 * time an event fires, so registering them before loading config does not leave them with stale
 * values.
 */
package me.bridero;

import me.bridero.Events.AntiBreak;
import me.bridero.Events.AntiChat;
import me.bridero.Events.AntiDrop;
import me.bridero.Events.AntiPlace;
import me.bridero.Events.AntiPunch;
import me.bridero.Events.AntiSwear;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class ABravePanda extends JavaPlugin {

	public static ABravePanda plugin;

	public void onDisable() {

		System.out.println("Plugin Disabled");

	}

	public  void onEnable() {

		System.out.println("Plugin Enabled");

		registerEvents();

		registerConfig();
		reloadConfig();

	}

	public void registerConfig(){
		// Copies defaults into the in-memory config; saveDefaultConfig writes the bundled
		// config.yml only when no file exists yet.
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();


	}

	public void registerEvents() {

		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(new AntiBreak(this), this);
		pm.registerEvents(new AntiPlace(this), this);
		pm.registerEvents(new AntiPunch(this), this);
		pm.registerEvents(new AntiDrop(this), this);
		pm.registerEvents(new AntiChat(this), this);
		pm.registerEvents(new AntiSwear(this), this);

	}






}

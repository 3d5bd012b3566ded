/*
 * Cancels item drops by players without drop.hubessentials while Anti-Drop Enabled is true. It
 * sends a prefixed notice first when Anti-Drop Message Enabled is true.
 */
package me.bridero.Events;

import me.bridero.ABravePanda;

import org.bukkit.ChatColor;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class AntiDrop implements Listener {

	public ABravePanda plugin;

	public AntiDrop(ABravePanda pl) {

		this.plugin = pl;


	}

	@EventHandler
	public void onPlayerDropItem(PlayerDropItemEvent event) {

		// Held as an Entity; the instanceof check below limits blocking to players.
		Entity player = event.getPlayer();

		String intro = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Anti-Drop Prefix"));
		String dME = plugin.getConfig().getString("Anti-Drop Message Enabled");
		// Only %player% is substituted; the dropped item is not named.
		String dropMessage = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Anti-Drop Message"))
				.replace("%player%", player.getName());
		String enable = plugin.getConfig().getString("Anti-Drop Enabled");
		if(player instanceof Player) {
			if (enable.contentEquals("true") && dME.contentEquals("true")) {

				if (!player.hasPermission("drop.hubessentials")) {

					player.sendMessage(intro + dropMessage);
					event.setCancelled(true);

				}

			}
			// A message flag of false blocks silently, and any value other than true or false lets
			// the drop through.
			if (enable.contentEquals("true") && dME.contentEquals("false")) {

				if (!player.hasPermission("drop.hubessentials")) {

					event.setCancelled(true);

				}

			}
		}
	}

}

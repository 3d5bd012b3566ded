/*
 * Cancels block placement by players without place.hubessentials while Anti-Place Enabled is true.
 * It sends a prefixed notice first when Anti-Place Message Enabled is true.
 */
package me.bridero.Events;

import me.bridero.ABravePanda;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class AntiPlace implements Listener {

	public ABravePanda plugin;

	public AntiPlace(ABravePanda pl) {

		this.plugin = pl;


	}

	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {

		Player player = event.getPlayer();

		String intro = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Anti-Place Prefix"));
		String pME = plugin.getConfig().getString("Anti-Place Message Enabled");
		// %block% becomes the placed block's material name in lowercase, e.g. OAK_PLANKS becomes
		// oak_planks.
		String placeMessage = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Anti-Place Message"))
				.replace("%player%", player.getName()).replace("%block%", event.getBlock().getType().name().toLowerCase());
		// Each config value is read on every event, so values changed by a config reload apply to
		// the next placement.
		String enable = plugin.getConfig().getString("Anti-Place Enabled");
		if (enable.contentEquals("true") && pME.contentEquals("true")) {

			if (!player.hasPermission("place.hubessentials")) {

				event.getPlayer().sendMessage(intro + placeMessage);
				event.setCancelled(true);

			}

		}
		if (enable.contentEquals("true") && pME.contentEquals("false")) {

			if (!player.hasPermission("place.hubessentials")) {

				event.setCancelled(true);

			}

		}

	}

}

/*
 * Blocks block breaking by players lacking break.hubessentials while Anti-Break Enabled is the
 * string true. When the message flag is also true it sends a prefixed, colour-translated notice
 * and turns the player's display name red.
 */
package me.bridero.Events;

import me.bridero.ABravePanda;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class AntiBreak implements Listener {

	public ABravePanda plugin;

	public AntiBreak(ABravePanda pl) {

		this.plugin = pl;


	}
	@EventHandler
	public void onBlockBreak(BlockBreakEvent event) {
		Player player = event.getPlayer();

		String playername = player.getName();

		// Resets the display name to the plain name on every break, so a red name from an earlier
		// blocked break is cleared unless this break is blocked again.
		player.setDisplayName(playername);

		String intro = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Anti-Break Prefix"));
		String bME = plugin.getConfig().getString("Anti-Break Message Enabled");
		// %block% becomes the lowercase material name, e.g. STONE gives stone.
		String breakMessage = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Anti-Break Message"))
				.replace("%player%", player.getName()).replace("%block%", event.getBlock().getType().name().toLowerCase());
		String enable = plugin.getConfig().getString("Anti-Break Enabled");
		if (enable.contentEquals("true") && bME.contentEquals("true")) {

			if (!player.hasPermission("break.hubessentials")) {

				event.getPlayer().sendMessage(intro + breakMessage);
				event.setCancelled(true);
				player.setDisplayName(ChatColor.RED + player.getName() + ChatColor.WHITE);

			}

		}
		// Flags are compared as exact text: a message flag of yes matches neither branch, so the
		// break goes through.
		if (enable.contentEquals("true") && bME.contentEquals("false")) {

			if (!player.hasPermission("break.hubessentials")) {

				event.setCancelled(true);

			}

		}

	}

}

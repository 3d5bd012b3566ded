/*
 * Cancels chat from players without chat.hubessentials while Anti-Chat Enabled is true. When
 * Anti-Chat Message Enabled is true it also tells the sender with a prefixed notice built from
 * config.
 */
package me.bridero.Events;

import me.bridero.ABravePanda;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class AntiChat implements Listener {

	public ABravePanda plugin;

	public AntiChat(ABravePanda pl) {

		this.plugin = pl;


	}

	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent event) {

		Player player = event.getPlayer();

		String intro = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Anti-Chat Prefix"));
		String cME = plugin.getConfig().getString("Anti-Chat Message Enabled");
		// %player% and %message% are replaced by the sender's name and the text they tried to
		// send, after colour codes are translated.
		String chatMessage = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Anti-Chat Message"))
				.replace("%player%", player.getName()).replace("%message%", event.getMessage());
		String enable = plugin.getConfig().getString("Anti-Chat Enabled");
		if (enable.contentEquals("true") && cME.contentEquals("true")) {

			if (!player.hasPermission("chat.hubessentials")) {

				event.getPlayer().sendMessage(intro + chatMessage);
				event.setCancelled(true);

			}

		}
		// Only exact lowercase true or false match, so any other message flag leaves chat
		// untouched.
		if (enable.contentEquals("true") && cME.contentEquals("false")) {

			if (!player.hasPermission("chat.hubessentials")) {


				event.setCancelled(true);

			}

		}

	}

}

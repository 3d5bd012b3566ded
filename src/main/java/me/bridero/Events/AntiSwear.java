/*
 * Cancels chat containing any word from the Swears config list while Anti-Swear Enabled is true,
 * with no permission exemption. It notifies the sender when Anti-Swear Message Enabled is true.
 */
package me.bridero.Events;

import me.bridero.ABravePanda;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class AntiSwear implements Listener {

	private ABravePanda plugin;

	public AntiSwear(ABravePanda pl) {

		this.plugin = pl;

	}

	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e) {

		Player player = e.getPlayer();

		String intro = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Anti-Swear Prefix"));
		String sME = plugin.getConfig().getString("Anti-Swear Message Enabled");
		String swearMessage = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Anti-Swear Message"))
				.replace("%player%", player.getName());
		String enable = plugin.getConfig().getString("Anti-Swear Enabled");
		if (enable.contentEquals("true")) {

			if(sME.contentEquals("true")){

				// Splits on single spaces and matches whole words exactly and case-sensitively, so
				// bad, or BAD do not match bad; each matching word sends another notice.
				for (String word : e.getMessage().split(" ")) {

					if (plugin.getConfig().getStringList("Swears").contains(word)) {

						e.setCancelled(true);
						e.getPlayer().sendMessage(intro + swearMessage);

					}

				}

			}else{

				// Any message flag other than true cancels silently here.
				for (String word : e.getMessage().split(" ")) {

					if (plugin.getConfig().getStringList("Swears").contains(word)) {

						e.setCancelled(true);

					}

				}

			}

		}

	}

}

/*
 * Cancels damage dealt by players without punch.hubessentials while Anti-Punch Enabled is true,
 * optionally telling the attacker with a prefixed notice. Damage from damagers that are not
 * players is never cancelled.
 */
package me.bridero.Events;

import me.bridero.ABravePanda;

import org.bukkit.ChatColor;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class AntiPunch implements Listener {

	public ABravePanda plugin;

	public AntiPunch(ABravePanda pl) {

		this.plugin = pl;

	}

	@EventHandler
	public void onDamage(EntityDamageByEntityEvent event) {

		// The damager can be any entity, such as a mob or projectile, so it stays an Entity until
		// the Player check below.
		Entity player = event.getDamager();

		String intro = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Anti-Punch Prefix"));
		String pME = plugin.getConfig().getString("Anti-Punch Message Enabled");
		// %mob% is the damaged entity's type in lowercase, e.g. ZOMBIE gives zombie, even when the
		// target is a player.
		String punchMessage = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Anti-Punch Message"))
				.replace("%player%", player.getName()).replace("%mob%", event.getEntityType().name().toLowerCase());
		String enable = plugin.getConfig().getString("Anti-Punch Enabled");
		if(player instanceof Player){
			if (enable.contentEquals("true") && pME.contentEquals("true")) {

				if (!player.hasPermission("punch.hubessentials")) {

					player.sendMessage(intro + punchMessage);
					event.setCancelled(true);

				}

			}
			if (enable.contentEquals("true") && pME.contentEquals("false")) {

				if (!player.hasPermission("punch.hubessentials")) {

					event.setCancelled(true);

				}

			}

		}


	}

}

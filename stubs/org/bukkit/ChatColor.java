package org.bukkit;

// Stand-in for Bukkit's ChatColor.
public class ChatColor {

	public static final String RED = "§c", WHITE = "§f";

	public static String translateAlternateColorCodes(char alternate, String text) {
		// Bukkit also translates uppercase codes; this regex matches lowercase only.
		return text.replaceAll(alternate + "(?=[0-9a-fk-or])", "§");
	}

}

package org.bukkit;

// Stand-in for Bukkit's Material.
public enum Material {
	/**
	 * Just five materials exist here, while Bukkit's enum has every block and item.
	 */
	STONE, GRASS_BLOCK, DIRT, SAND, OAK_LOG
}

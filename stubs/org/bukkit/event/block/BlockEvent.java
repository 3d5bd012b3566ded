package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

// Stand-in for Bukkit's BlockEvent.
public abstract class BlockEvent extends Event {

	/**
	 * Bukkit's BlockEvent has no player; its subclasses add it.
	 */
	private final Player player;
	private final Block block;

	BlockEvent(Player player, Block block) {
		this.player = player;
		this.block = block;
	}

	public Player getPlayer() {
		return player;
	}

	public Block getBlock() {
		return block;
	}

}

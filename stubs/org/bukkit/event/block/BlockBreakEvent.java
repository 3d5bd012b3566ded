package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

// Stand-in for Bukkit's BlockBreakEvent.
public class BlockBreakEvent extends BlockEvent {

	/**
	 * Bukkit's constructor takes the block first, then the player.
	 */
	public BlockBreakEvent(Player player, Block block) {
		super(player, block);
	}

}

package org.bukkit.entity;

// Stand-in for Bukkit's Player.
public class Player extends Entity {

	/**
	 * A public field here, whereas Bukkit exposes it only through getDisplayName.
	 */
	public String displayName;

	public Player(String name) {
		super(name);
		displayName = name;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

}

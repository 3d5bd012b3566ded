package org.bukkit.entity;

// Stand-in for Bukkit's EntityType.
public enum EntityType {
	ZOMBIE, SKELETON, CREEPER, COW, PIG, SHEEP
}

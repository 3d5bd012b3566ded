package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;

// Stand-in for Bukkit's EntityDamageByEntityEvent.
public class EntityDamageByEntityEvent extends Event {

	private final Entity damager;
	/**
	 * Bukkit derives the type from the damaged entity; here it is passed in.
	 */
	private final EntityType entityType;

	public EntityDamageByEntityEvent(Entity damager, EntityType entityType) {
		this.damager = damager;
		this.entityType = entityType;
	}

	public Entity getDamager() {
		return damager;
	}

	public EntityType getEntityType() {
		return entityType;
	}

}

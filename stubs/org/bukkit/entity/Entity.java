package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

// Stand-in for Bukkit's Entity: messages to it go to the console.
public class Entity {

	private final String name;
	public final Set<String> permissions = new HashSet<>();

	public Entity(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Bukkit also honours op status and permission defaults, which this stub does not.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

}

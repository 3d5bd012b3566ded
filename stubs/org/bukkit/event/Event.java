package org.bukkit.event;

// Stand-in for Bukkit's Event and Cancellable.
public abstract class Event {

	public boolean cancelled;

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

}

// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Location location;

	public Location getLocation() { return location; }

	/**
	 * Returns nothing and fires no teleport event, unlike Bukkit.
	 */
	public void teleport(Location to) {
		location = to;
		System.out.println(name + " is at " + to);
	}
}

// Bukkit stand-in.
package org.bukkit;

/**
 * Has no yaw or pitch, unlike Bukkit's Location.
 */
public class Location {
	final World world;
	final double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}
	public World getWorld() { return world; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public double distance(Location o) {
		if (world != o.world) throw new IllegalArgumentException();
		return Math.hypot(x - o.x, Math.hypot(y - o.y, z - o.z));
	}
	public String toString() { return world.getName() + " " + x + " " + y + " " + z; }
}

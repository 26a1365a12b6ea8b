// CraftBukkit stand-in.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
	/**
	 * Returns a fresh entity on each call, unlike CraftBukkit.
	 */
	public EntityPlayer getHandle() { return new EntityPlayer(); }
}

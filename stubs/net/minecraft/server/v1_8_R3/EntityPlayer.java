// Minecraft server stand-in.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {
	/**
	 * The connection is present from construction in this stub, whereas on the server it is
	 * assigned only once the player connects.
	 */
	public PlayerConnection playerConnection = new PlayerConnection();
}

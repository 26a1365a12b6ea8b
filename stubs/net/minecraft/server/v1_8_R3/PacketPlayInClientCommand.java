// Minecraft server stand-in.
package net.minecraft.server.v1_8_R3;

public class PacketPlayInClientCommand {
	public enum EnumClientCommand { PERFORM_RESPAWN }
	/**
	 * The command argument is discarded here, unlike the server's packet, which keeps it.
	 */
	public PacketPlayInClientCommand(EnumClientCommand command) {}
}

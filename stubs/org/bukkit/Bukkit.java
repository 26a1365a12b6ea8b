// Bukkit stand-in.
package org.bukkit;

import org.bukkit.command.CommandSender;

public class Bukkit {
	/**
	 * Created here at class load, unlike Bukkit, where the running server is set once at startup.
	 */
	static final Server server = new Server();
	public static Server getServer() { return server; }
	public static CommandSender getConsoleSender() { return server.console; }
}

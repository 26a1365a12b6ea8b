// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.command.*;

public class JavaPlugin {
	/**
	 * Set directly by this stub's Server.main, not by a plugin loader.
	 */
	public File dataFolder;
	public File getDataFolder() { return dataFolder; }
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
}

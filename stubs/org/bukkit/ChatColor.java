// Bukkit stand-in.
package org.bukkit;

/**
 * Only three of Bukkit's colors exist in this stub.
 */
public enum ChatColor {
	RED('c'), AQUA('b'), DARK_RED('4');
	final char code;
	ChatColor(char code) { this.code = code; }
	public String toString() { return "\u00a7" + code; }
}

// Bukkit stand-in.
package org.bukkit.command;

public class CommandSender {
	public String name;
	public boolean op;
	/**
	 * Prints to standard output with the name as prefix instead of sending chat.
	 */
	public void sendMessage(String message) { System.out.println(name + ": " + message); }
	public boolean isOp() { return op; }
	public String getName() { return name; }
}

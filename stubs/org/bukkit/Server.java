// Minecraft server stand-in.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final CommandSender console = new CommandSender();
	final Map<String, Player> players = new HashMap<>();
	final Map<String, World> worlds = new HashMap<>();
	final List<Listener> listeners = new ArrayList<>();
	final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	long tick;

	/**
	 * Unlike Bukkit's Server, this stub runs the plugin itself: it reads standard input lines as
	 * player, kill or command actions and advances one tick per line.
	 */
	public static void main(String[] args) throws Exception {
		Map<String, String> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File("plugins", yml.get("name"));
		Server s = Bukkit.getServer();
		s.console.name = "CONSOLE";
		plugin.onEnable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] w = in.nextLine().trim().split(" +");
			if (w[0].equals("player")) {
				Player p = s.players.computeIfAbsent(w[1], name -> new CraftPlayer());
				p.name = w[1];
				p.op = w.length > 6 && w[6].equals("op");
				p.location = new Location(s.worlds.computeIfAbsent(w[2], World::new), Double.parseDouble(w[3]), Double.parseDouble(w[4]), Double.parseDouble(w[5]));
			} else if (w[0].equals("kill")) {
				for (int i = 1; i < w.length; i++)
					for (Listener l : s.listeners)
						for (Method m : l.getClass().getMethods())
							if (m.isAnnotationPresent(EventHandler.class)) m.invoke(l, new PlayerDeathEvent(s.players.get(w[i])));
			} else {
				int at = w.length > 1 && w[1].startsWith("/") ? 1 : 0;
				CommandSender sender = at == 0 ? s.console : s.players.get(w[0]);
				if (!plugin.onCommand(sender, new Command(), w[at].substring(at), Arrays.copyOfRange(w, at + 1, w.length))) sender.sendMessage("/" + w[at].substring(at));
			}
			s.tick++;
			new LinkedHashMap<>(s.tasks).forEach((task, due) -> { if (due <= s.tick) { s.tasks.remove(task); task.run(); } });
		}
		plugin.onDisable();
	}

	public Server getPluginManager() { return this; }
	public Server getScheduler() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public Player getPlayer(String name) { return players.get(name); }
	public World getWorld(String name) { return worlds.get(name); }
	/**
	 * Returns no task id, unlike Bukkit's scheduler.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) { tasks.put(task, tick + delay); }
}

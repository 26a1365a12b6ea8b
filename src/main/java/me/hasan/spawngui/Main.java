/*
 * Bukkit plugin that lets an operator save their current position as a numbered spawn point in
 * config.yml by running spawngui with no arguments. When a player dies, it picks the saved spawn
 * nearest the death spot in the same world and sends them there. The config is reloaded from disk
 * on every command and death, so saved spawns are read back on each use. The death handler defers
 * the respawn and teleport to a task that runs one tick later.
 */
package me.hasan.spawngui;

import java.io.File;
import java.io.IOException;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.PacketPlayInClientCommand;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	File configFile;
	FileConfiguration config;
	/**
	 * Reset at the start of each death and hold only the result of the latest nearest-spawn
	 * search.
	 */
	double closestDistance;
	Location closestSpawn;
	
	
	@Override

	public void onEnable() {
		configFile = new File(getDataFolder(), "config.yml");
		// Only when no file exists yet, a file with spawn_amount set to 0 is written, so numbering
		// starts from zero.
		if(!configFile.exists()){
			FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
			config.addDefault("spawn_amount", 0);
			config.options().copyDefaults(true);
		
				try {
					config.save(configFile);
					configFile.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			
			
		}
		
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "Plugin is enabled");
	}
	
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "Plugin is disabled");

	}
	

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		if(label.equalsIgnoreCase("spawngui")){
			
			if(sender instanceof Player){
				
				
				if(sender.isOp()){
					
					if(args.length == 0){
						configFile = new File(getDataFolder(), "config.yml");
						FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
		
						Player p = Bukkit.getServer().getPlayer(sender.getName());
				
				
						// The counter is raised before the coordinates are written, so keys are
						// numbered from 1; with spawn_amount at 2, the position goes under
						// spawns.spawn_3.
						config.set("spawn_amount", config.getInt("spawn_amount") + 1);
				
						config.set("spawns.spawn_" + config.getInt("spawn_amount") + ".X", p.getLocation().getX());
						config.set("spawns.spawn_" + config.getInt("spawn_amount") + ".Y", p.getLocation().getY());
						config.set("spawns.spawn_" + config.getInt("spawn_amount") + ".Z", p.getLocation().getZ());
						config.set("spawns.spawn_" + config.getInt("spawn_amount") + ".World", p.getLocation().getWorld().getName());
			

	
						try {
							config.save(configFile);
							p.sendMessage(ChatColor.AQUA + "Spawn is set!");
						} catch (IOException e) {
							e.printStackTrace();
						} 
				
					
					
						}
					
					
				}else{
					
					sender.sendMessage(ChatColor.DARK_RED + "You are not op!");
				}
				
			}else{
				
				sender.sendMessage("Use in-game");
			}
			
			return true;
		}
		
		// Reached only for labels other than spawngui; returning false makes Bukkit show that
		// command's usage text.
		sender.sendMessage("Use in-game");
	return false;
	}
	
	
	@EventHandler
	public void onDeath(final PlayerDeathEvent e){
		
		
		configFile = new File(getDataFolder(), "config.yml");
		FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
		
		
		
		if (e.getEntity() instanceof Player){
		
		
			final Player p = e.getEntity();
			Location loc = p.getLocation();
			Location l = null;
			closestSpawn = null;
			// A very large start value lets the first same-world spawn always become the closest.
			closestDistance = 999999999;
		
			ConfigurationSection spawns = config.getConfigurationSection("spawns");
			// With no spawns section, the player respawns the normal way.
			if(spawns == null){
				return;
			}
		
			for(String s : spawns.getKeys(false)){
					
					l = new Location(Bukkit.getServer().getWorld(config.getString("spawns." + s + ".World")), config.getDouble("spawns." + s + ".X"), config.getDouble("spawns." + s + ".Y"), config.getDouble("spawns." + s + ".Z"));
					
					// The world check comes first because Location.distance throws for locations
					// in different worlds; the strict comparison means that on a tie the earlier
					// key wins.
					if(l.getWorld() == loc.getWorld() && closestDistance > loc.distance(l)){
						
						closestDistance = loc.distance(l);
						closestSpawn = l;
						
					}
				
				
			} 
			// If no spawn is in the death world, the death is left untouched.
			if(closestSpawn == null){
				return;
			}
			
			final Location spawn = closestSpawn;
			// Force an instant respawn one tick later, then move the player to the nearest spawn
     		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
			
			@Override
			public void run() {
				PacketPlayInClientCommand packet = new PacketPlayInClientCommand(PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN);
				EntityPlayer handle = ((CraftPlayer) p).getHandle();
			    // Handing this packet to the server-side connection acts as if the client had
			    // pressed respawn, so the teleport below moves the already respawned player.
			    handle.playerConnection.a(packet);
			    
			    p.teleport(spawn);
				
			}
		}, 1L);
			
		}
		
	}	
			

}

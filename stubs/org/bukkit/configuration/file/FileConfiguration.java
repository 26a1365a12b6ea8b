// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.apache.commons.configuration2.YAMLConfiguration;
import org.apache.commons.configuration2.ex.ConfigurationException;
import org.apache.commons.configuration2.io.FileHandler;
import org.bukkit.configuration.ConfigurationSection;

public class FileConfiguration extends YAMLConfiguration {
	final Map<String, Object> defaults = new HashMap<>();

	public void set(String path, Object value) { setProperty(path, value); }

	public ConfigurationSection getConfigurationSection(String path) {
		Set<String> keys = new LinkedHashSet<>();
		getKeys(path).forEachRemaining(key -> keys.add(key.substring(path.length() + 1).split("\\.")[0]));
		// The deep flag is ignored, unlike Bukkit.
		return keys.isEmpty() ? null : deep -> keys;
	}

	public void addDefault(String path, Object value) { defaults.put(path, value); }
	public FileConfiguration options() { return this; }
	/**
	 * Overwrites existing values with defaults, whereas Bukkit copies only paths that are unset.
	 */
	public void copyDefaults(boolean copy) { if (copy) defaults.forEach(this::set); }

	public void save(File file) throws IOException {
		try {
			new FileHandler(this).save(file);
		} catch (ConfigurationException e) {
			throw new IOException(e);
		}
	}
}

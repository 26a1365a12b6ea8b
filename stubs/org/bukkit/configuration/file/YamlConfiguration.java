// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import org.apache.commons.configuration2.ex.ConfigurationException;
import org.apache.commons.configuration2.io.FileHandler;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			if (file.exists()) new FileHandler(config).load(file);
		} catch (ConfigurationException e) {
			// Load errors print a stack trace here, whereas Bukkit logs them through its logger.
			e.printStackTrace();
		}
		return config;
	}
}

package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.yaml.snakeyaml.Yaml;

// Stand-in for Bukkit's FileConfiguration: YAML files, each loaded over the one before.
public class FileConfiguration {

	private final Map<String, Object> values = new HashMap<>();

	public void load(InputStream yaml) throws IOException {
		try (yaml) {
			Map<String, Object> loaded = new Yaml().load(yaml);
			if (loaded != null) {
				values.putAll(loaded);
			}
		}
	}

	public FileConfiguration options() {
		return this;
	}

	// Bukkit copies the defaults on saving, which this plug-in never does.
	public void copyDefaults(boolean copy) {
	}

	public String getString(String path) {
		// Keys are matched whole here, while Bukkit reads dotted paths into nested sections.
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}

	public List<String> getStringList(String path) {
		return ((List<?>) values.getOrDefault(path, List.of())).stream().map(String::valueOf).collect(Collectors.toList());
	}

}

// Stand-in for the Bukkit API, which no registry serves: only the members the plug-in calls.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
    private final Map<?, ?> root;

    // The YAML file's top-level map, as SnakeYAML reads it.
    public FileConfiguration(Map<?, ?> root) {
        this.root = root;
    }

    // Follows a dotted path through the nested maps.
    public String getString(String path, String def) {
        Object node = root;
        for (String key : path.split("\\.")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node == null ? def : node.toString();
    }
}

// Stand-in for the Bukkit API, which no registry serves: only the members the plug-in calls.
package org.bukkit.plugin;

public interface Plugin {
}

// Stand-in for the Bukkit API, which no registry serves: only the members the plug-in calls.
package org.bukkit;

public enum GameMode { CREATIVE, SURVIVAL, ADVENTURE, SPECTATOR }

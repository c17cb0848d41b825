/*
 * Bootstraps the plugin: onEnable stores a static handle, loads the config, and registers the
 * adminmenu command and both listeners before any event can reach them. The listeners then use
 * getInstance and getMessage to fetch message text from the config.
 */
package com.welrovan;

import com.welrovan.commands.AdminMenuCommand;
import com.welrovan.listeners.ChatListener;
import com.welrovan.listeners.MenuClickListener;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    private static Main instance;
    private FileConfiguration config;
    /**
     * Shared chat switch that the chat control menu writes and that is read on every chat message.
     * It starts true each time the class loads and is never saved to the config.
     */
    public static boolean isChatEnabled = true;

    @Override
    public void onEnable() {
        instance = this;
        saveDefaultConfig();
        loadConfig();

        getCommand("adminmenu").setExecutor(new AdminMenuCommand());
        getServer().getPluginManager().registerEvents(new MenuClickListener(), this);
        getServer().getPluginManager().registerEvents(new ChatListener(), this);

        getLogger().info("§a§l==============================================");
        getLogger().info("§b§l          Advanced AdminMenu Enabled          ");
        getLogger().info("§b§l                Version 1.0                   ");
        getLogger().info("§a§l==============================================");
    }

    @Override
    public void onDisable() {
        getLogger().info("§c§l==============================================");
        getLogger().info("§c§l          Advanced AdminMenu Disabled         ");
        getLogger().info("§c§l==============================================");
    }

    public void loadConfig() {
        saveDefaultConfig();
        reloadConfig();
        config = getConfig();
    }

    public static Main getInstance() {
        return instance;
    }

    /**
     * Looks up messages.<path>, falling back to a not-found text, swaps %prefix% for the
     * configured prefix, then turns & codes into colours. Callers replace their own placeholders
     * afterwards. loadConfig must have run first, because config starts null.
     */
    public String getMessage(String path) {
        return ChatColor.translateAlternateColorCodes('&', 
            config.getString("messages." + path, "Message not found: " + path)
            .replace("%prefix%", config.getString("messages.prefix", "&8[&cAdmin&fMenu&8] ")));
    }
}

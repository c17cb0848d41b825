/*
 * Builds the server-management inventory and opens it for the player. Restart, reload and stop are
 * stacked in column 4 at slots 22, 31 and 40, and only restart is drawn glowing. The delays and
 * warnings are lore text only; nothing here restarts, reloads or stops the server.
 */
package com.welrovan.menus;

import com.welrovan.utils.GuiUtils;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class ServerManagementMenu {
    public static void openMenu(Player player) {
        Inventory menu = GuiUtils.createStandardMenu("§8» §b§lServer Management §8«");
        
        // The title at slot 13 is set after the separator so that it takes that slot.
        GuiUtils.addMenuSeparator(menu, 9, 17);
        
        // Main title item with glow effect
        menu.setItem(13, GuiUtils.createGlowingItem(Material.COMMAND_BLOCK, "§b§lServer Management", 
            "§7Manage server functions"));
        
        // Restart (glow for important action)
        menu.setItem(22, GuiUtils.createGlowingItem(Material.EMERALD_BLOCK, "§a§lRestart Server", 
            "§7Completely restarts the server",
            "§cWarning: §fAll players will be disconnected",
            "§7Delay: §f10 seconds"));
        
        // Reload
        menu.setItem(31, GuiUtils.createItem(Material.REDSTONE_BLOCK, "§6§lReload Server", 
            "§7Reloads plugins and configurations",
            "§eNote: §fPlayers remain connected",
            "§7Effect: §fImmediate"));
        
        // Stop
        menu.setItem(40, GuiUtils.createItem(Material.BARRIER, "§c§lStop Server", 
            "§7Shuts down the server",
            "§cWarning: §fServer will go offline",
            "§7Delay: §f5 seconds"));
        
        // Back button
        menu.setItem(49, GuiUtils.createBackButton());
        
        // The inventory is opened only once every entry and the back button are in place.
        player.openInventory(menu);
    }
}

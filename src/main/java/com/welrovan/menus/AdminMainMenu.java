/*
 * Builds the top-level admin inventory and opens it for the given player. Every entry is a display
 * item at a fixed slot, and nothing here reacts to clicks. The options sit in three columns under
 * a glowing title item, with an information book at the bottom.
 */
package com.welrovan.menus;

import com.welrovan.utils.GuiUtils;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class AdminMainMenu {
    public static void openMenu(Player player) {
        // A slot number is row times nine plus column, so slot 49 is row 5, column 4. The standard
        // menu therefore needs at least 50 slots.
        Inventory menu = GuiUtils.createStandardMenu("§8» §4§lAdmin Menu §8«");
        
        // Add decorative elements
        GuiUtils.addMenuSeparator(menu, 9, 17);
        
        // Main menu item
        menu.setItem(13, GuiUtils.createGlowingItem(Material.COMMAND_BLOCK, "§c§lAdmin §f§lMenu", 
            "§7Welcome to the administration panel", 
            "§7Select an option below"));
        
        // Management options with glowing effects for important ones
        menu.setItem(20, GuiUtils.createGlowingItem(Material.BARRIER, "§4§lBan Menu", "§7Ban players from the server"));
        menu.setItem(29, GuiUtils.createItem(Material.IRON_DOOR, "§e§lKick Menu", "§7Kick players from the server"));
        menu.setItem(38, GuiUtils.createItem(Material.ENDER_PEARL, "§5§lTeleport Menu", "§7Teleport to players"));
        
        // Slots 22 and 31 fill column 4, between the player actions at 20, 29 and 38 in column 2
        // and the world controls at 24, 33 and 42 in column 6. Adding 9 moves an item one row
        // down.
        menu.setItem(22, GuiUtils.createItem(Material.COMMAND_BLOCK, "§b§lServer Management", "§7Manage the server"));
        menu.setItem(31, GuiUtils.createItem(Material.GRASS_BLOCK, "§a§lGamemode Menu", "§7Change your gamemode"));
        
        menu.setItem(24, GuiUtils.createItem(Material.CLOCK, "§e§lTime Control", "§7Manage server time"));
        menu.setItem(33, GuiUtils.createItem(Material.WATER_BUCKET, "§b§lWeather Control", "§7Manage server weather"));
        menu.setItem(42, GuiUtils.createItem(Material.PAPER, "§a§lChat Control", "§7Manage server chat"));
        
        // Information button
        menu.setItem(49, GuiUtils.createItem(Material.BOOK, "§6§lInformation", 
            "§7Plugin: §fAdvanced-AdminMenu", 
            "§7Version: §f1.0", 
            "§7Author: §fPluginDev"));
        
        // The inventory is opened only after all slots are filled, so the player sees the finished
        // layout.
        player.openInventory(menu);
    }
}

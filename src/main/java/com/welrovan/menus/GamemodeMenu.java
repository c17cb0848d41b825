/*
 * Builds a gamemode picker with four display items and a back button, then opens it for the
 * player. Creative, survival and spectator share row 2 at slots 21, 23 and 25, which are columns
 * 3, 5 and 7. Adventure sits below in column 4 at slot 31. The lore is fixed text, and nothing
 * here changes a gamemode.
 */
package com.welrovan.menus;

import com.welrovan.utils.GuiUtils;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class GamemodeMenu {
    public static void openMenu(Player player) {
        Inventory menu = GuiUtils.createStandardMenu("§8» §a§lGamemode Manager §8«");
        
        // Slot 13 lies inside the 9 to 17 row, so the title item is placed afterwards to take that
        // slot.
        GuiUtils.addMenuSeparator(menu, 9, 17);
        
        // Main title item with glow effect
        menu.setItem(13, GuiUtils.createGlowingItem(Material.GRASS_BLOCK, "§a§lGamemode Manager", 
            "§7Select a gamemode to switch to"));
        
        // Creative
        menu.setItem(21, GuiUtils.createItem(Material.GRASS_BLOCK, "§a§lCreative Mode", 
            "§7Infinite resources",
            "§7Flying enabled",
            "§7No damage"));
        
        // Survival
        menu.setItem(23, GuiUtils.createItem(Material.DIAMOND_SWORD, "§e§lSurvival Mode", 
            "§7Standard gameplay",
            "§7Resource management",
            "§7Damage enabled"));
        
        // Spectator
        menu.setItem(25, GuiUtils.createItem(Material.ENDER_EYE, "§6§lSpectator Mode", 
            "§7Clip through blocks",
            "§7Invisibility",
            "§7Observe without interaction"));
        
        // Adventure
        menu.setItem(31, GuiUtils.createItem(Material.BEDROCK, "§7§lAdventure Mode", 
            "§7Limited block interaction",
            "§7For custom maps",
            "§7Damage enabled"));
        
        // Back button
        menu.setItem(49, GuiUtils.createBackButton());
        
        // The inventory is opened only after every slot has been set.
        player.openInventory(menu);
    }
}

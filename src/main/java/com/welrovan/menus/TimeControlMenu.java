/*
 * Builds a time-control inventory with four preset entries and opens it for the player. Day, noon
 * and sunset fill row 2 at slots 20, 22 and 24, which are columns 2, 4 and 6. Night sits below
 * noon at slot 31. The hours and tick counts appear only in lore; nothing here changes world time.
 */
package com.welrovan.menus;

import com.welrovan.utils.GuiUtils;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class TimeControlMenu {
    public static void openMenu(Player player) {
        Inventory menu = GuiUtils.createStandardMenu("§8» §e§lTime Control §8«");
        
        // The title at slot 13 is placed after the separator call so that it occupies that slot.
        GuiUtils.addMenuSeparator(menu, 9, 17);
        
        // Main title item with glow effect
        menu.setItem(13, GuiUtils.createGlowingItem(Material.CLOCK, "§e§lTime Control", 
            "§7Control the time in your world"));
        
        // Day (morning)
        menu.setItem(20, GuiUtils.createItem(Material.YELLOW_CONCRETE, "§e§lDay (6:00)", 
            "§7Set time to morning",
            "§7Time: §f1000 ticks"));
        
        // Noon
        menu.setItem(22, GuiUtils.createItem(Material.ORANGE_CONCRETE, "§6§lNoon (12:00)", 
            "§7Set time to noon",
            "§7Time: §f6000 ticks"));
        
        // Sunset
        menu.setItem(24, GuiUtils.createItem(Material.RED_CONCRETE, "§c§lSunset (18:00)", 
            "§7Set time to sunset",
            "§7Time: §f12000 ticks"));
        
        // Night
        menu.setItem(31, GuiUtils.createItem(Material.BLUE_CONCRETE, "§9§lNight (0:00)", 
            "§7Set time to midnight",
            "§7Time: §f18000 ticks"));
        
        // Back button
        menu.setItem(49, GuiUtils.createBackButton());
        
        // The inventory is opened only after all four presets and the back button have been
        // placed.
        player.openInventory(menu);
    }
}

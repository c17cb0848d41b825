/*
 * Builds a weather-control inventory with sunny, rain and thunderstorm entries stacked in column 4
 * at slots 22, 31 and 40, then opens it for the player. The effect lines are fixed lore, and
 * nothing here changes the weather.
 */
package com.welrovan.menus;

import com.welrovan.utils.GuiUtils;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class WeatherControlMenu {
    public static void openMenu(Player player) {
        Inventory menu = GuiUtils.createStandardMenu("§8» §b§lWeather Control §8«");
        
        // The title item at slot 13 is set after this call so that it holds that slot.
        GuiUtils.addMenuSeparator(menu, 9, 17);
        
        // Main title item with glow effect
        menu.setItem(13, GuiUtils.createGlowingItem(Material.WATER_BUCKET, "§b§lWeather Control", 
            "§7Control the weather in your world"));
        
        // Sunny
        menu.setItem(22, GuiUtils.createItem(Material.SUNFLOWER, "§e§lSunny", 
            "§7Set weather to clear",
            "§7Effect: §fClear skies"));
        
        // Rain
        menu.setItem(31, GuiUtils.createItem(Material.WATER_BUCKET, "§9§lRain", 
            "§7Set weather to rain",
            "§7Effect: §fPrecipitation"));
        
        // Thunderstorm
        menu.setItem(40, GuiUtils.createItem(Material.BLAZE_ROD, "§c§lThunderstorm", 
            "§7Set weather to storm",
            "§7Effect: §fRain and lightning"));
        
        // Back button
        menu.setItem(49, GuiUtils.createBackButton());
        
        // The inventory is opened only after the back button at slot 49 has been set.
        player.openInventory(menu);
    }
}

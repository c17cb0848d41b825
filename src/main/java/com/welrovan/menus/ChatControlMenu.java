/*
 * Builds the chat-control inventory with enable, disable and clear entries stacked in column 4,
 * then opens it for the player. The status lines are fixed text and are not read from any chat
 * state.
 */
package com.welrovan.menus;

import com.welrovan.utils.GuiUtils;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class ChatControlMenu {
    public static void openMenu(Player player) {
        // The entries at 22, 31 and 40 and the back button at 49 each sit one nine-slot row lower
        // than the one before.
        Inventory menu = GuiUtils.createStandardMenu("§8» §a§lChat Control §8«");
        
        // The title at slot 13 is set after the separator call, so it remains even if the
        // separator covers slot 13.
        GuiUtils.addMenuSeparator(menu, 9, 17);
        
        // Main title item with glow effect
        menu.setItem(13, GuiUtils.createGlowingItem(Material.PAPER, "§a§lChat Control", 
            "§7Manage server chat functions"));
        
        // Enable chat
        menu.setItem(22, GuiUtils.createItem(Material.LIME_DYE, "§a§lEnable Chat", 
            "§7Allow players to write in chat", 
            "§7Status: §aEnabled"));
        
        // Disable chat
        menu.setItem(31, GuiUtils.createItem(Material.RED_DYE, "§c§lDisable Chat", 
            "§7Prevent players from writing in chat", 
            "§7Status: §cDisabled"));
        
        // Clear chat
        menu.setItem(40, GuiUtils.createItem(Material.FEATHER, "§e§lClear Chat", 
            "§7Clear all chat messages", 
            "§7Effect: §fImmediate"));
        
        // Back button
        menu.setItem(49, GuiUtils.createBackButton());
        
        player.openInventory(menu);
    }
}

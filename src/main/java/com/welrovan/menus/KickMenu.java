/*
 * Fills a kick-selection inventory with heads of the other online players and opens it for the
 * viewer. The online players are copied into a list and walked once. The viewer is skipped, and
 * each remaining player takes the next entry of a 14-slot grid until it runs out. The heads only
 * display; no kick happens in this file.
 */
package com.welrovan.menus;

import com.welrovan.utils.GuiUtils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class KickMenu {
    public static void openMenu(Player player) {
        Inventory menu = GuiUtils.createStandardMenu("§8» §e§lKick Players §8«");
        
        GuiUtils.addMenuSeparator(menu, 9, 17);
        
        // Main title item with glow effect
        menu.setItem(13, GuiUtils.createGlowingItem(Material.IRON_DOOR, "§e§lKick Menu", 
            "§7Select a player to kick"));
        
        // Online players
        List<Player> onlinePlayers = new ArrayList<>(Bukkit.getOnlinePlayers());
        
        // The grid covers columns 1 to 7 of rows 2 and 3. The outer columns and the rows next to
        // the separator and the back button stay empty.
        int[] slots = {19, 20, 21, 22, 23, 24, 25, 
                      28, 29, 30, 31, 32, 33, 34};
        
        int slotIndex = 0;
        for (Player target : onlinePlayers) {
            // The comparison is by reference against the viewer's own Player object. It comes
            // before the bound check, so skipping the viewer costs no slot.
            if (target == player) continue;
            // When slotIndex reaches 14 the loop stops. For example, 16 other players give 14
            // heads, and 2 are not shown.
            if (slotIndex >= slots.length) break;
            
            ItemStack playerHead = GuiUtils.createPlayerHead(target, "§e§l", 
                "§7Click to kick this player",
                "§7Player: §f" + target.getName(),
                "§7World: §f" + target.getWorld().getName());
            
            menu.setItem(slots[slotIndex], playerHead);
            slotIndex++;
        }
        
        // Back button
        menu.setItem(49, GuiUtils.createBackButton());
        
        player.openInventory(menu);
    }
}

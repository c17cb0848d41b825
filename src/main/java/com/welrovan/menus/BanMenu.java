/*
 * Shows the other online players as heads in a ban-selection inventory and opens it for the
 * viewer. A copied list of online players is walked in its iteration order, and each head takes
 * the next free slot of a fixed 14-slot grid. The back button sits at slot 49. Nothing in this
 * file bans anyone.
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

public class BanMenu {
    public static void openMenu(Player player) {
        Inventory menu = GuiUtils.createStandardMenu("§8» §4§lBan Players §8«");
        
        GuiUtils.addMenuSeparator(menu, 9, 17);
        
        // Main title item with glow effect
        menu.setItem(13, GuiUtils.createGlowingItem(Material.BARRIER, "§4§lBan Menu", 
            "§7Select a player to ban"));
        
        // Online players
        List<Player> onlinePlayers = new ArrayList<>(Bukkit.getOnlinePlayers());
        
        // These are columns 1 to 7 of rows 2 and 3 (19 = 2×9+1, 34 = 3×9+7), so at most 14 heads
        // fit.
        int[] slots = {19, 20, 21, 22, 23, 24, 25, 
                      28, 29, 30, 31, 32, 33, 34};
        
        int slotIndex = 0;
        for (Player target : onlinePlayers) {
            // The viewer is skipped before the capacity check, so the viewer never uses up a slot.
            if (target == player) continue;
            // With 20 players online including the viewer, the 19 others fill slots until
            // slotIndex reaches 14. The last 5 are left out, and there is no paging.
            if (slotIndex >= slots.length) break;
            
            ItemStack playerHead = GuiUtils.createPlayerHead(target, "§c§l", 
                "§7Click to ban this player",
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

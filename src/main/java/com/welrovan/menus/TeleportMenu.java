/*
 * Shows the other online players as heads in a teleport-selection inventory and opens it for the
 * viewer. Each head's lore also carries the target's world and rounded health. Players are placed
 * in list order into a 14-slot grid, skipping the viewer. Nothing here moves any player.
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

public class TeleportMenu {
    public static void openMenu(Player player) {
        Inventory menu = GuiUtils.createStandardMenu("§8» §5§lTeleport Menu §8«");
        
        GuiUtils.addMenuSeparator(menu, 9, 17);
        
        // Main title item with glow effect
        menu.setItem(13, GuiUtils.createGlowingItem(Material.ENDER_PEARL, "§5§lTeleport Menu", 
            "§7Select a player to teleport to"));
        
        // Online players
        List<Player> onlinePlayers = new ArrayList<>(Bukkit.getOnlinePlayers());
        
        // These are rows 2 and 3, columns 1 to 7, which gives room for 14 players at most.
        int[] slots = {19, 20, 21, 22, 23, 24, 25, 
                      28, 29, 30, 31, 32, 33, 34};
        
        int slotIndex = 0;
        for (Player target : onlinePlayers) {
            // The viewer is skipped before slots are counted, so only other players take grid
            // positions.
            if (target == player) continue;
            // Once all 14 slots are used, any further players are left out of the menu.
            if (slotIndex >= slots.length) break;
            
            // Math.round on the double health returns a long, so 17.5 shows as "18/20". The "/20"
            // is literal text and is not read from the player.
            ItemStack playerHead = GuiUtils.createPlayerHead(target, "§5§l", 
                "§7Click to teleport to this player",
                "§7Player: §f" + target.getName(),
                "§7World: §f" + target.getWorld().getName(),
                "§7Health: §f" + Math.round(target.getHealth()) + "/20");
            
            menu.setItem(slots[slotIndex], playerHead);
            slotIndex++;
        }
        
        // Back button
        menu.setItem(49, GuiUtils.createBackButton());
        
        player.openInventory(menu);
    }
}

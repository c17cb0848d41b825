package com.welrovan.utils;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class GuiUtils {
    /**
     * Six rows of nine, so slot 49 exists. The listeners tell menus apart by this title.
     */
    public static Inventory createStandardMenu(String title) {
        return Bukkit.createInventory(null, 54, title);
    }

    // Fills slots from to to, both included, with a blank pane.
    public static void addMenuSeparator(Inventory menu, int from, int to) {
        for (int slot = from; slot <= to; slot++) {
            menu.setItem(slot, createItem(Material.GRAY_STAINED_GLASS_PANE, " "));
        }
    }

    public static ItemStack createItem(Material material, String name, String... lore) {
        ItemStack item = new ItemStack(material);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        meta.setLore(Arrays.asList(lore));
        item.setItemMeta(meta);
        return item;
    }

    // The enchantment only makes the item glow, so it is hidden.
    public static ItemStack createGlowingItem(Material material, String name, String... lore) {
        ItemStack item = createItem(material, name, lore);
        ItemMeta meta = item.getItemMeta();
        meta.addEnchant(Enchantment.LURE, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        item.setItemMeta(meta);
        return item;
    }

    /**
     * The display name is colour + the player's name: the listeners strip the colour and look the
     * player up by what is left.
     */
    public static ItemStack createPlayerHead(Player target, String colour, String... lore) {
        ItemStack head = createItem(Material.PLAYER_HEAD, colour + target.getName(), lore);
        SkullMeta meta = (SkullMeta) head.getItemMeta();
        meta.setOwningPlayer(target);
        head.setItemMeta(meta);
        return head;
    }

    public static ItemStack createBackButton() {
        return createItem(Material.ARROW, "§c§lBack", "§7Return to the main menu");
    }

    public static void playSuccessSound(Player player) {
        player.playSound(player.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1.0f, 1.0f);
    }
}

/*
 * Handles every click in the admin GUI. Each handler receives every inventory click and ignores it
 * unless the view title equals its menu's exact title string. It then cancels the click so menu
 * items cannot be taken, and acts only for a Player clicker. Fixed menus switch on the slot and
 * run a world, server, chat or gamemode action, mostly closing the inventory afterwards. The kick,
 * ban and teleport menus instead read the clicked player head's display name to find an online
 * target. Slot 49 in every submenu reopens AdminMainMenu, and the chat menu flips the flag in Main
 * that ChatListener reads.
 */
package com.welrovan.listeners;

import com.welrovan.Main;
import com.welrovan.menus.AdminMainMenu;
import com.welrovan.menus.BanMenu;
import com.welrovan.menus.ChatControlMenu;
import com.welrovan.menus.GamemodeMenu;
import com.welrovan.menus.KickMenu;
import com.welrovan.menus.ServerManagementMenu;
import com.welrovan.menus.TeleportMenu;
import com.welrovan.menus.TimeControlMenu;
import com.welrovan.menus.WeatherControlMenu;
import com.welrovan.utils.GuiUtils;

import java.util.Date;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class MenuClickListener implements Listener {
    // Listener for Main Admin Menu
    @EventHandler
    public void onMenuClick(InventoryClickEvent e) {
        // The title comparison is exact, formatting codes included, so if a menu's title changes,
        // this handler ignores its clicks.
        if (!e.getView().getTitle().equals("§8» §4§lAdmin Menu §8«")) return;
        // The click is cancelled before the player check, so even a non-player clicker cannot move
        // items in the menu.
        e.setCancelled(true);
        if (!(e.getWhoClicked() instanceof Player)) return;

        Player p = (Player) e.getWhoClicked();
        // Any slot not listed here does nothing and leaves the menu open.
        switch (e.getRawSlot()) {
            case 20:
                // Each case replaces the open view with a submenu, whose own title routes later
                // clicks to its handler below.
                BanMenu.openMenu(p);
                break;
            case 22:
                ServerManagementMenu.openMenu(p);
                break;
            case 24:
                TimeControlMenu.openMenu(p);
                break;
            case 29:
                KickMenu.openMenu(p);
                break;
            case 31:
                GamemodeMenu.openMenu(p);
                break;
            case 33:
                WeatherControlMenu.openMenu(p);
                break;
            case 38:
                TeleportMenu.openMenu(p);
                break;
            case 42:
                ChatControlMenu.openMenu(p);
                break;
        }
    }

    // Gamemode Menu Listener
    @EventHandler
    public void onGamemodeMenuClick(InventoryClickEvent e) {
        if (!e.getView().getTitle().equals("§8» §a§lGamemode Manager §8«")) return;
        e.setCancelled(true);
        if (!(e.getWhoClicked() instanceof Player)) return;

        Player p = (Player) e.getWhoClicked();
        // Each gamemode case sets the mode, reports it through menu.gamemode-changed with
        // %gamemode% filled in, and closes the menu.
        switch (e.getRawSlot()) {
            case 21:
                p.setGameMode(GameMode.CREATIVE);
                p.sendMessage(Main.getInstance().getMessage("menu.gamemode-changed")
                        .replace("%gamemode%", "Creative"));
                p.closeInventory();
                break;
            case 23:
                p.setGameMode(GameMode.SURVIVAL);
                p.sendMessage(Main.getInstance().getMessage("menu.gamemode-changed")
                        .replace("%gamemode%", "Survival"));
                p.closeInventory();
                break;
            case 25:
                p.setGameMode(GameMode.SPECTATOR);
                p.sendMessage(Main.getInstance().getMessage("menu.gamemode-changed")
                        .replace("%gamemode%", "Spectator"));
                p.closeInventory();
                break;
            case 31:
                p.setGameMode(GameMode.ADVENTURE);
                p.sendMessage(Main.getInstance().getMessage("menu.gamemode-changed")
                        .replace("%gamemode%", "Adventure"));
                p.closeInventory();
                break;
            case 49:
                AdminMainMenu.openMenu(p);
                break;
        }
    }

    // Server Management Menu Listener
    @EventHandler
    public void onServerManagementMenuClick(InventoryClickEvent e) {
        if (!e.getView().getTitle().equals("§8» §b§lServer Management §8«")) return;
        e.setCancelled(true);
        if (!(e.getWhoClicked() instanceof Player)) return;

        Player p = (Player) e.getWhoClicked();
        switch (e.getRawSlot()) {
            case 22:
                Bukkit.broadcastMessage("§c§lServer restarting in 10 seconds!");
                // 200 ticks at the standard 20 ticks per second gives the 10 seconds announced.
                // The command is dispatched as the console, so it runs with console permissions
                // rather than the clicker's.
                Bukkit.getScheduler().runTaskLater(Main.getInstance(), 
                    () -> Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "restart"), 200);
                p.closeInventory();
                break;
            case 31:
                Bukkit.broadcastMessage("§6§lServer reloading...");
                // Reload is dispatched at once, with no delay, unlike restart and stop.
                Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "reload");
                p.closeInventory();
                break;
            case 40:
                Bukkit.broadcastMessage("§c§lServer shutting down in 5 seconds!");
                // 100 ticks at 20 ticks per second is the 5 seconds the broadcast announces.
                Bukkit.getScheduler().runTaskLater(Main.getInstance(), 
                    () -> Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "stop"), 100);
                p.closeInventory();
                break;
            case 49:
                AdminMainMenu.openMenu(p);
                break;
        }
    }

    // Kick Menu Listener
    @EventHandler
    public void onKickMenuClick(InventoryClickEvent e) {
        if (!e.getView().getTitle().equals("§8» §e§lKick Players §8«")) return;
        e.setCancelled(true);
        if (!(e.getWhoClicked() instanceof Player)) return;

        Player p = (Player) e.getWhoClicked();
        // This uses the slot index within the clicked inventory and is checked before the head
        // test, so the back button works even though it is not a player head.
        if (e.getSlot() == 49) {
            AdminMainMenu.openMenu(p);
            return;
        }

        ItemStack clicked = e.getCurrentItem();
        // Only a player head inside the menu itself counts; clicks on other items or in the
        // clicker's own inventory return here and leave the menu open.
        if (clicked == null || clicked.getType() != Material.PLAYER_HEAD
                || e.getClickedInventory() != e.getView().getTopInventory()) return;

        // Head names carry a formatting prefix, and stripping it leaves the bare name, e.g. prefix
        // plus Steve yields Steve, which is passed to getPlayer.
        String targetName = clicked.getItemMeta().getDisplayName().replace("§e§l", "");
        Player target = Bukkit.getPlayer(targetName);

        // A target who is no longer online gives null, so no one is kicked and no message is sent,
        // but the menu still closes below.
        if (target != null) {
            target.kickPlayer("§c§lYou have been kicked by an administrator");
            p.sendMessage(Main.getInstance().getMessage("menu.kick-success")
                    .replace("%player%", targetName));
        }

        p.closeInventory();
    }

    // Ban Menu Listener
    @EventHandler
    public void onBanMenuClick(InventoryClickEvent e) {
        if (!e.getView().getTitle().equals("§8» §4§lBan Players §8«")) return;
        e.setCancelled(true);
        if (!(e.getWhoClicked() instanceof Player)) return;
        Player p = (Player) e.getWhoClicked();

        ItemStack clicked = e.getCurrentItem();
        // Empty slots and clicks outside the menu return here, before the back-button check, so
        // slot 49 acts only when it holds an item.
        if (clicked == null || e.getClickedInventory() != e.getView().getTopInventory()) return;

        if (e.getSlot() == 49) {
            AdminMainMenu.openMenu(p);
            return;
        }

        if (clicked.getType() == Material.PLAYER_HEAD && clicked.hasItemMeta()) {
            // Ban heads carry a different formatting prefix than kick heads, so each handler
            // strips its own.
            String targetName = clicked.getItemMeta().getDisplayName().replace("§c§l", "");
            Player target = Bukkit.getPlayer(targetName);

            if (target != null) {
                // A null expiry makes the name ban permanent, and the clicker's name is recorded
                // as its source.
                Bukkit.getBanList(BanList.Type.NAME).addBan(targetName, 
                    "§c§lBanned by an administrator", (Date) null, p.getName());
                // The ban blocks later logins, so the target is also kicked to remove them now.
                // The menu closes only when a target was found.
                target.kickPlayer("§c§lYou have been banned from the server!");
                p.sendMessage(Main.getInstance().getMessage("menu.ban-success")
                    .replace("%player%", targetName));
                p.closeInventory();
            }
        }
    }

    // Time Control Menu Listener
    @EventHandler
    public void onTimeControlMenuClick(InventoryClickEvent e) {
        if (!e.getView().getTitle().equals("§8» §e§lTime Control §8«")) return;
        e.setCancelled(true);
        if (!(e.getWhoClicked() instanceof Player)) return;

        Player p = (Player) e.getWhoClicked();
        // Times are world ticks and change only the world the clicker is standing in.
        switch (e.getRawSlot()) {
            case 20:
                p.getWorld().setTime(1000);
                GuiUtils.playSuccessSound(p);
                p.sendMessage("§e§lTime set to: §fDay (6:00)");
                p.closeInventory();
                break;
            case 22:
                p.getWorld().setTime(6000);
                p.sendMessage("§6§lTime set to: §fNoon (12:00)");
                p.closeInventory();
                break;
            case 24:
                p.getWorld().setTime(12000);
                p.sendMessage("§c§lTime set to: §fSunset (18:00)");
                p.closeInventory();
                break;
            case 31:
                p.getWorld().setTime(18000);
                p.sendMessage("§9§lTime set to: §fNight (0:00)");
                p.closeInventory();
                break;
            case 49:
                AdminMainMenu.openMenu(p);
                break;
        }
    }

    // Weather Control Menu Listener
    @EventHandler
    public void onWeatherControlMenuClick(InventoryClickEvent e) {
        if (!e.getView().getTitle().equals("§8» §b§lWeather Control §8«")) return;
        e.setCancelled(true);
        if (!(e.getWhoClicked() instanceof Player)) return;

        Player p = (Player) e.getWhoClicked();
        // Rain and thunder are separate world flags: sunny clears both, rain sets storm and clears
        // thunder, and thunderstorm sets both, in the clicker's world only.
        switch (e.getRawSlot()) {
            case 22:
                p.getWorld().setStorm(false);
                p.getWorld().setThundering(false);
                p.sendMessage("§e§lWeather set to: §fSunny");
                p.closeInventory();
                break;
            case 31:
                p.getWorld().setStorm(true);
                p.getWorld().setThundering(false);
                p.sendMessage("§9§lWeather set to: §fRain");
                p.closeInventory();
                break;
            case 40:
                p.getWorld().setStorm(true);
                p.getWorld().setThundering(true);
                p.sendMessage("§c§lWeather set to: §fThunderstorm");
                p.closeInventory();
                break;
            case 49:
                AdminMainMenu.openMenu(p);
                break;
        }
    }

    // Chat Control Menu Listener
    @EventHandler
    public void onChatControlMenuClick(InventoryClickEvent e) {
        if (!e.getView().getTitle().equals("§8» §a§lChat Control §8«")) return;
        e.setCancelled(true);
        if (!(e.getWhoClicked() instanceof Player)) return;

        Player p = (Player) e.getWhoClicked();
        switch (e.getRawSlot()) {
            case 22:
                // This updates the flag ChatListener checks; it lives only in memory, so each new
                // load of the plugin starts with chat enabled.
                Main.isChatEnabled = true;
                Bukkit.broadcastMessage(Main.getInstance().getMessage("menu.chat-enabled"));
                p.closeInventory();
                break;
            case 31:
                Main.isChatEnabled = false;
                Bukkit.broadcastMessage(Main.getInstance().getMessage("menu.chat-disabled"));
                p.closeInventory();
                break;
            case 40:
                // One hundred empty broadcasts push earlier chat out of view before the notice
                // naming the clicker is sent.
                for (int i = 0; i < 100; i++) {
                    Bukkit.broadcastMessage("");
                }
                Bukkit.broadcastMessage(Main.getInstance().getMessage("menu.chat-cleared")
                    .replace("%player%", p.getName()));
                p.closeInventory();
                break;
            case 49:
                AdminMainMenu.openMenu(p);
                break;
        }
    }

    // Teleport Menu Listener
    @EventHandler
    public void onTeleportMenuClick(InventoryClickEvent e) {
        if (!e.getView().getTitle().equals("§8» §5§lTeleport Menu §8«")) return;
        e.setCancelled(true);
        if (!(e.getWhoClicked() instanceof Player)) return;
        Player p = (Player) e.getWhoClicked();

        ItemStack clicked = e.getCurrentItem();
        // As in the ban menu, empty slots and clicks in the clicker's own inventory end here.
        if (clicked == null || e.getClickedInventory() != e.getView().getTopInventory()) return;

        if (e.getSlot() == 49) {
            AdminMainMenu.openMenu(p);
            return;
        }

        if (clicked.getType() == Material.PLAYER_HEAD && clicked.hasItemMeta()) {
            // The teleport menu strips its own prefix to recover the player name.
            String targetName = clicked.getItemMeta().getDisplayName().replace("§5§l", "");
            Player target = Bukkit.getPlayer(targetName);

            if (target != null) {
                // The clicker moves to where the target stands at click time. A target who is no
                // longer online gives null and leaves the menu open.
                p.teleport(target.getLocation());
                p.sendMessage(Main.getInstance().getMessage("menu.teleport-success")
                    .replace("%player%", targetName));
                p.closeInventory();
            }
        }
    }
}

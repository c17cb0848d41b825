/*
 * Handles the command it is registered for: the console gets the player-only message, a player
 * without adminmenu.use gets no-permission, and any other player has the main admin menu opened.
 * Each path returns true, so Bukkit never prints the command's usage line.
 */
package com.welrovan.commands;

import com.welrovan.Main;
import com.welrovan.menus.AdminMainMenu;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AdminMenuCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The menus need a player to open on, so the console is turned away.
        if (!(sender instanceof Player)) {
            sender.sendMessage(Main.getInstance().getMessage("player-only"));
            return true;
        }

        Player p = (Player) sender;
        if (!p.hasPermission("adminmenu.use")) {
            p.sendMessage(Main.getInstance().getMessage("no-permission"));
            return true;
        }

        AdminMainMenu.openMenu(p);
        return true;
    }
}

/*
 * Cancels chat from players without the bypass permission while the shared chat switch in Main is
 * off.
 */
package com.welrovan.listeners;

import com.welrovan.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {
    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        if (!Main.isChatEnabled && !e.getPlayer().hasPermission("adminmenu.bypasschat")) {
            // Cancelling drops the message for every recipient, so only the sender sees the notice
            // below.
            e.setCancelled(true);
            e.getPlayer().sendMessage("§cChat is currently disabled!");
        }
    }
}

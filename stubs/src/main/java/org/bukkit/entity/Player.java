// Stand-in for the Bukkit API, which no registry serves: only the members the plug-in calls.
// A player of the stand-in server: what it receives is kept and printed on the console.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class Player implements CommandSender, HumanEntity, OfflinePlayer {
    public final Set<String> permissions = new HashSet<>();
    public final List<String> messages = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    // The player's own inventory: slots 0-8 are the hotbar, 9-35 the three rows above it.
    public final Inventory inventory = new Inventory(36, "");
    private final Server server;
    private final String name;
    private final boolean op;
    private GameMode gameMode = GameMode.SURVIVAL;
    private Location location;
    private InventoryView view;

    public Player(Server server, String name, boolean op, Location location) {
        this.server = server;
        this.name = name;
        this.op = op;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String name) {
        return op || permissions.contains(name);
    }

    public void sendMessage(String message) {
        messages.add(message);
        server.log("[to " + name + "] " + message);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        sounds.add(sound);
        server.log("[sound to " + name + "] " + sound);
    }

    public boolean performCommand(String command) {
        server.log(name + " issued server command: /" + command);
        return server.dispatchCommand(this, command);
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode mode) {
        gameMode = mode;
    }

    /**
     * Returns the very Location that teleport stored, so two players can share one object; Bukkit
     * builds a new Location on each call.
     */
    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public boolean teleport(Location location) {
        this.location = location;
        return true;
    }

    /**
     * Fixed at 20 here; Bukkit returns the player's current health.
     */
    public double getHealth() {
        return 20;
    }

    public void kickPlayer(String message) {
        view = null;
        server.quit(this, message);
    }

    public InventoryView openInventory(Inventory inventory) {
        return view = new InventoryView(inventory, this.inventory, this);
    }

    public InventoryView getOpenInventory() {
        return view;
    }

    public void closeInventory() {
        view = null;
    }
}

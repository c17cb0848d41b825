/*
 * Drives the plug-in end to end. Before each test, a new Server in a temporary folder enables it,
 * and three players join: the op Admin and the non-ops Bob and Carl. Tests act as those players
 * through performCommand, raw-slot clicks and chat. They then assert on menu titles and items, the
 * messages and sounds each Player records, the world, the ban list and the command lines Server
 * dispatched. Delayed tasks run only when a test advances the scheduler by hand, so timing is
 * checked tick by tick.
 */
package com.welrovan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welrovan.commands.AdminMenuCommand;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AdminMenuTest {
    /**
     * getMessage puts this prefix in front of each configured message; the fallback text for a
     * missing key carries none.
     */
    private static final String PREFIX = "§8[§cAdmin§fMenu§8] ";
    /**
     * Title of the main menu; the tests tell which menu is open by its title alone.
     */
    private static final String ADMIN_MENU = "§8» §4§lAdmin Menu §8«";

    /**
     * A fresh folder per test, so each test's plug-in writes config.yml into an empty data folder.
     */
    @TempDir
    File root;
    Server server;
    Player admin;
    Player bob;
    Player carl;

    /**
     * Runs before every test and is called again inside one to get a clean server. The Server
     * constructor points Bukkit at itself and enables the plug-in, so the joins that follow see
     * the new instance. Join order fixes the order of heads in the player menus and the positions:
     * Admin at x 0, Bob at 16, Carl at 32.
     */
    @BeforeEach
    void start() {
        server = new Server(root);
        admin = server.join("Admin", true);
        bob = server.join("Bob", false);
        carl = server.join("Carl", false);
    }

    // Opens the Admin Menu and clicks one of its options.
    private void option(int slot) {
        admin.performCommand("adminmenu");
        server.click(admin, slot);
    }

    // Clicks slot 9-35 of the admin's own inventory, below the open menu.
    private InventoryClickEvent clickOwn(int slot) {
        // Raw slots 0-53 belong to the 54-slot menu, so own slot 9 is raw 45 + 9 = 54, the first
        // slot past it. Most tests use this to check that the listeners ignore clicks in the
        // player's inventory.
        return server.click(admin, 45 + slot);
    }

    private String title(Player player) {
        return player.getOpenInventory().getTitle();
    }

    private String lastMessage(Player player) {
        // Throws IndexOutOfBoundsException if the player has received nothing yet, so call it only
        // after an action that sends a message.
        return player.messages.get(player.messages.size() - 1);
    }

    @Test
    void enableSavesConfigAndRegistersCommand() {
        // The config is saved under the plug-in name from plugin.yml, and a missing key yields a
        // fallback text rather than null.
        assertTrue(new File(root, "plugins/Advanced-AdminMenu/config.yml").isFile());
        assertInstanceOf(AdminMenuCommand.class, server.getPluginCommand("adminmenu").getExecutor());
        assertEquals(PREFIX + "§cOnly players can use this command!", Main.getInstance().getMessage("player-only"));
        assertEquals("Message not found: menu.nothing", Main.getInstance().getMessage("menu.nothing"));
    }

    @Test
    void adminMenuCommandChecksSender() {
        admin.performCommand("adminmenu");
        assertEquals(ADMIN_MENU, title(admin));
        Inventory menu = admin.getOpenInventory().getTopInventory();
        // The eight option slots plus 13 and 49 must all hold an item.
        for (int slot : new int[] {13, 20, 22, 24, 29, 31, 33, 38, 42, 49}) {
            assertNotNull(menu.getItem(slot), "slot " + slot);
        }

        bob.performCommand("adminmenu");
        // Bob is no op and lacks adminmenu.use, so no view is opened at all.
        assertNull(bob.getOpenInventory());
        assertEquals(PREFIX + "§cYou do not have permission to use this!", lastMessage(bob));

        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "adminmenu");
        // Exactly one line: the console gets the player-only message and nothing else.
        assertEquals(List.of(Main.getInstance().getMessage("player-only")), server.consoleMessages);
    }

    @Test
    void optionsOpenSubmenusAndBackReturns() {
        Map<Integer, String> submenus = Map.of(
            20, "§8» §4§lBan Players §8«", 22, "§8» §b§lServer Management §8«",
            24, "§8» §e§lTime Control §8«", 29, "§8» §e§lKick Players §8«",
            31, "§8» §a§lGamemode Manager §8«", 33, "§8» §b§lWeather Control §8«",
            38, "§8» §5§lTeleport Menu §8«", 42, "§8» §a§lChat Control §8«");
        // Map.of iterates in no fixed order, and each pass reopens the main menu, so order does
        // not matter. Slot 49 of every submenu is Back, and its click must be cancelled so the
        // arrow cannot be taken.
        submenus.forEach((slot, title) -> {
            option(slot);
            assertEquals(title, title(admin));
            assertTrue(server.click(admin, 49).isCancelled());
            assertEquals(ADMIN_MENU, title(admin), "back from " + title);
        });

        admin.performCommand("adminmenu");
        // A click in the admin's own inventory while the main menu is open is cancelled but opens
        // nothing.
        assertTrue(clickOwn(20).isCancelled());
        assertEquals(ADMIN_MENU, title(admin));

        // The plug-in does not know this title, so the click must pass through uncancelled.
        admin.openInventory(Bukkit.createInventory(null, 9, "Chest"));
        assertFalse(server.click(admin, 0).isCancelled());
    }

    @Test
    void banMenuBansKicksAndRefusesRejoin() {
        option(20);
        // Heads start at slot 19 in join order and leave out the admin who opened the menu, so Bob
        // is at 19, Carl at 20 and slot 21 stays empty.
        Inventory menu = admin.getOpenInventory().getTopInventory();
        assertEquals("§c§lBob", menu.getItem(19).getItemMeta().getDisplayName());
        assertEquals("§c§lCarl", menu.getItem(20).getItemMeta().getDisplayName());
        assertNull(menu.getItem(21));

        // An empty slot and a copy of Carl's head in the admin's own inventory must both do
        // nothing: Carl stays unbanned and all three remain online.
        server.click(admin, 21);
        admin.inventory.setItem(9, menu.getItem(20));
        clickOwn(9);
        assertFalse(Bukkit.getBanList(BanList.Type.NAME).isBanned("Carl"));
        assertEquals(3, Bukkit.getOnlinePlayers().size());

        // Bob is banned by name and kicked, and join then refuses the banned name by returning
        // null.
        server.click(admin, 19);
        assertTrue(Bukkit.getBanList(BanList.Type.NAME).isBanned("Bob"));
        assertNull(Bukkit.getPlayer("Bob"));
        assertEquals(PREFIX + "§aYou banned §eBob §afrom the server!", lastMessage(admin));
        assertNull(server.join("Bob", false));
    }

    @Test
    void kickMenuKicksWithoutBan() {
        option(29);
        // Carl's head copied into own slot 9 must not kick him; only the menu's own slots act.
        admin.inventory.setItem(9, admin.getOpenInventory().getTopInventory().getItem(20));
        clickOwn(9);
        assertNotNull(Bukkit.getPlayer("Carl"));
        server.click(admin, 19);
        assertNull(Bukkit.getPlayer("Bob"));
        assertEquals(PREFIX + "§aYou kicked §eBob §afrom the server!", lastMessage(admin));
        // A kick leaves no ban, so Bob can join again.
        assertNotNull(server.join("Bob", false));
    }

    @Test
    void teleportMenuMovesAdminToPlayer() {
        option(38);
        admin.inventory.setItem(9, admin.getOpenInventory().getTopInventory().getItem(20));
        clickOwn(9);
        // Admin joined at x 0 and Carl at x 32, so they start apart. assertSame holds afterwards
        // because teleport stores the given Location object.
        assertNotSame(carl.getLocation(), admin.getLocation());
        server.click(admin, 20);
        assertSame(carl.getLocation(), admin.getLocation());
        assertEquals(PREFIX + "§aYou teleported to §eCarl§a!", lastMessage(admin));
    }

    @Test
    void gamemodeMenuSetsEachMode() {
        Map<Integer, GameMode> modes = Map.of(
            21, GameMode.CREATIVE, 23, GameMode.SURVIVAL, 25, GameMode.SPECTATOR, 31, GameMode.ADVENTURE);
        modes.forEach((slot, mode) -> {
            // Each pass starts from a mode other than the target (Creative before the Survival
            // button at 23, Survival otherwise), so the assertion proves the click changed it.
            admin.setGameMode(slot == 23 ? GameMode.CREATIVE : GameMode.SURVIVAL);
            option(31);
            server.click(admin, slot);
            assertEquals(mode, admin.getGameMode());
            // The message shows the mode name with only its first letter upper case, e.g.
            // SPECTATOR becomes Spectator.
            String name = mode.name().charAt(0) + mode.name().substring(1).toLowerCase();
            assertEquals(PREFIX + "§aYour gamemode has been set to §e" + name + "§a!", lastMessage(admin));
        });
        admin.setGameMode(GameMode.SURVIVAL);
        option(31);
        clickOwn(21);
        assertEquals(GameMode.SURVIVAL, admin.getGameMode());
    }

    @Test
    void serverManagementDispatchesCommands() {
        option(22);
        // server.dispatched already holds the adminmenu line that opened the menu, and the
        // own-inventory click adds nothing.
        clickOwn(31);
        assertEquals(List.of("adminmenu"), server.dispatched);
        // Slot 31 dispatches reload, which Server answers by disabling and re-enabling the
        // plug-in.
        server.click(admin, 31);
        assertEquals(List.of("adminmenu", "reload"), server.dispatched);

        option(22);
        // The restart button broadcasts the warning at once and schedules the restart 200 ticks
        // out (10 seconds at 20 ticks a second). Nothing runs at tick 199; at tick 200 the command
        // runs and every player is kicked.
        server.click(admin, 22);
        assertEquals("§c§lServer restarting in 10 seconds!", lastMessage(bob));
        Bukkit.getScheduler().advance(199);
        assertFalse(server.dispatched.contains("restart"));
        assertEquals(3, Bukkit.getOnlinePlayers().size());
        Bukkit.getScheduler().advance(1);
        assertEquals("restart", server.dispatched.get(server.dispatched.size() - 1));
        assertEquals(Collections.emptyList(), List.copyOf(Bukkit.getOnlinePlayers()));

        // The restart shut the server down, so a fresh one is started for the stop button at 40,
        // whose command fires after 100 ticks.
        start();
        option(22);
        server.click(admin, 40);
        Bukkit.getScheduler().advance(99);
        assertFalse(server.dispatched.contains("stop"));
        Bukkit.getScheduler().advance(1);
        assertEquals("stop", server.dispatched.get(server.dispatched.size() - 1));
        assertNull(Bukkit.getPlayer("Admin"));
    }

    @Test
    void timeMenuSetsPresets() {
        World world = admin.getWorld();
        option(24);
        // The own-inventory click leaves the time at its start value, 0.
        clickOwn(24);
        assertEquals(0, world.getTime());
        // Preset slots and the time each sets; every pass reopens the menu, since the click may
        // leave another menu open.
        Map<Integer, Long> presets = Map.of(20, 1000L, 22, 6000L, 24, 12000L, 31, 18000L);
        presets.forEach((slot, time) -> {
            option(24);
            server.click(admin, slot);
            assertEquals(time, world.getTime());
        });
        assertEquals(List.of(Sound.ENTITY_PLAYER_LEVELUP), admin.sounds);
    }

    @Test
    void weatherMenuSetsStormAndThunder() {
        World world = admin.getWorld();
        option(33);
        // Slot 40 sets rain with thunder, 31 rain alone and 22 clears both; the own-inventory
        // click changes nothing.
        clickOwn(31);
        assertFalse(world.hasStorm());
        server.click(admin, 40);
        assertTrue(world.hasStorm() && world.isThundering());
        option(33);
        server.click(admin, 31);
        assertTrue(world.hasStorm() && !world.isThundering());
        option(33);
        server.click(admin, 22);
        assertFalse(world.hasStorm() || world.isThundering());
    }

    @Test
    void chatControlDisablesEnablesAndClears() {
        // Carl gets only the bypass permission, so he may still talk while chat is off; Bob has
        // none.
        carl.permissions.add("adminmenu.bypasschat");
        option(42);
        clickOwn(31);
        assertFalse(server.chat(bob, "hi").isCancelled());
        server.click(admin, 31);
        assertEquals(PREFIX + "§cChat has been disabled!", lastMessage(bob));
        assertTrue(server.chat(bob, "hi").isCancelled());
        assertEquals("§cChat is currently disabled!", lastMessage(bob));
        // Carl's message stays uncancelled, so Server.chat broadcasts it and the admin receives
        // it.
        assertFalse(server.chat(carl, "hello").isCancelled());
        assertEquals("<Carl> hello", lastMessage(admin));

        option(42);
        server.click(admin, 22);
        assertEquals(PREFIX + "§aChat has been enabled!", lastMessage(bob));
        assertFalse(server.chat(bob, "hi").isCancelled());
        assertEquals("<Bob> hi", lastMessage(admin));

        option(42);
        server.click(admin, 40);
        // Clearing sends Bob 100 empty lines and then a notice naming the admin, so the last 101
        // messages he received are checked.
        List<String> seen = bob.messages.subList(bob.messages.size() - 101, bob.messages.size());
        assertEquals(Collections.nCopies(100, ""), seen.subList(0, 100));
        assertEquals(PREFIX + "§eChat has been cleared by §fAdmin§e!", seen.get(100));
    }
}

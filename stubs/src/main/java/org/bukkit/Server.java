// Stand-in for the Minecraft server and the Bukkit API's Server, which no registry serves. It loads
// the plug-in that plugin.yml on the classpath names, keeps one world, the players and the ban list,
// and its main() is a console on which a person acts as players.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private static final PrintStream OUT = new PrintStream(System.out, true, StandardCharsets.UTF_8);

    // Every command line dispatched, in order.
    public final List<String> dispatched = new ArrayList<>();
    // Every message sent to the console sender, in order.
    public final List<String> consoleMessages = new ArrayList<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final World world = new World("world");
    private final BanList banList = new BanList();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final File root;
    private PluginManager pluginManager;
    private JavaPlugin plugin;
    private boolean running = true;
    private int joined;
    private final CommandSender console = new CommandSender() {
        public void sendMessage(String message) {
            consoleMessages.add(message);
            log(message);
        }

        public boolean hasPermission(String name) {
            return true;
        }

        public String getName() {
            return "CONSOLE";
        }
    };

    // root holds plugins/<name>/, the plug-in's data folder.
    public Server(File root) {
        this.root = root;
        Bukkit.setServer(this);
        enable();
    }

    // Registers the commands that plugin.yml lists, creates the class its main names and enables it.
    private void enable() {
        Map<?, ?> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        String name = (String) description.get("name");
        pluginManager = new PluginManager();
        commands.clear();
        for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put(command.toString(), new PluginCommand(command.toString()));
        }
        try {
            plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        plugin.init(this, name, new File(root, "plugins/" + name));
        plugin.onEnable();
    }

    public Collection<? extends Player> getOnlinePlayers() {
        return Collections.unmodifiableCollection(players.values());
    }

    /**
     * Matches the full name only, ignoring case; Bukkit's getPlayer also falls back to an online
     * player whose name starts with the given text.
     */
    public Player getPlayer(String name) {
        return players.get(name.toLowerCase());
    }

    public int broadcastMessage(String message) {
        for (Player player : List.copyOf(players.values())) {
            player.sendMessage(message);
        }
        log(message);
        return players.size();
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        dispatched.add(commandLine);
        String[] words = commandLine.split(" ");
        String label = words[0].toLowerCase();
        PluginCommand command = commands.get(label);
        if (command != null) {
            return command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
        }
        switch (label) {
            case "stop", "restart" -> shutdown();
            case "reload" -> {
                plugin.onDisable();
                enable();
                log("Reload complete.");
            }
            default -> {
                sender.sendMessage("Unknown command. Type \"/help\" for help.");
                return false;
            }
        }
        return true;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public BanList getBanList(BanList.Type type) {
        return banList;
    }

    /**
     * The owner argument is dropped; Bukkit keeps it as the inventory's holder.
     */
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(size, title);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    // The stand-in has no restart script, so a restart stops it too.
    public void shutdown() {
        log("Stopping the server");
        for (Player player : List.copyOf(players.values())) {
            player.kickPlayer("Server closed");
        }
        plugin.onDisable();
        running = false;
    }

    // A banned name is refused; every other player joins at a place of its own.
    public Player join(String name, boolean op) {
        String reason = banList.reasons.get(name.toLowerCase());
        if (reason != null) {
            log(name + " cannot join: " + reason);
            return null;
        }
        Player player = new Player(this, name, op, new Location(world, 16 * joined++, 64, 0));
        players.put(name.toLowerCase(), player);
        log(name + " joined the game");
        return player;
    }

    public void quit(Player player, String reason) {
        players.remove(player.getName().toLowerCase());
        log(player.getName() + " left the game: " + reason);
    }

    // Clicks a raw slot of the player's screen: the menu's slots, then the player's own inventory.
    public InventoryClickEvent click(Player player, int slot) {
        InventoryClickEvent event = new InventoryClickEvent(player.getOpenInventory(), slot);
        pluginManager.callEvent(event);
        return event;
    }

    public AsyncPlayerChatEvent chat(Player player, String message) {
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message);
        pluginManager.callEvent(event);
        // The line is always built as <name> message and sent to every player. Bukkit builds it
        // from the event's format and sends it only to the event's recipients.
        if (!event.isCancelled()) broadcastMessage("<" + player.getName() + "> " + event.getMessage());
        return event;
    }

    // Prints a console line without its colour codes.
    public void log(String line) {
        OUT.println(line.replaceAll("§.", ""));
    }

    private void look(Player player) {
        log(player.getName() + ": " + player.getGameMode() + " at " + player.getLocation() + "; time "
            + world.getTime() + ", " + (world.isThundering() ? "thunder" : world.hasStorm() ? "rain" : "clear"));
        InventoryView view = player.getOpenInventory();
        if (view == null) return;
        log("Menu: " + view.getTitle());
        for (int slot = 0; slot < view.getTopInventory().getSize(); slot++) {
            ItemStack item = view.getTopInventory().getItem(slot);
            if (item == null) continue;
            log("  " + slot + " " + item.getType() + " \"" + item.getItemMeta().getDisplayName() + "\" "
                + String.join(" / ", item.getItemMeta().getLore()));
        }
    }

    // One console line: join NAME [op], NAME /COMMAND, NAME click SLOT, NAME say TEXT, NAME look,
    // or else a console command.
    public void handle(String line) {
        String[] words = line.trim().split(" +");
        Player player = words.length > 1 ? getPlayer(words[0]) : null;
        String action = line.trim().substring(words[0].length()).trim();
        if (words[0].equals("join") && words.length > 1) {
            join(words[1], words.length > 2 && words[2].equals("op"));
        } else if (player == null) {
            if (!words[0].isEmpty()) dispatchCommand(console, line.trim());
        } else if (action.startsWith("/")) {
            player.performCommand(action.substring(1));
        } else if (words[1].equals("click") && player.getOpenInventory() == null) {
            log(player.getName() + " has no menu open");
        } else if (words[1].equals("click")) {
            click(player, Integer.parseInt(words[2]));
        } else if (words[1].equals("say")) {
            chat(player, action.substring(3).trim());
        } else if (words[1].equals("look")) {
            look(player);
        } else {
            log("Unknown line; see the README for the console's lines");
        }
    }

    public static void main(String[] args) throws IOException {
        Server server = new Server(new File("."));
        server.log("Ready: join NAME [op] | NAME /COMMAND | NAME click SLOT | NAME say TEXT | NAME look | stop");
        Thread clock = new Thread(() -> {
            while (true) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
                synchronized (server) {
                    server.scheduler.advance(1);
                    if (!server.running) System.exit(0);
                }
            }
        });
        clock.setDaemon(true);
        clock.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            synchronized (server) {
                try {
                    server.handle(line);
                } catch (RuntimeException e) {
                    e.printStackTrace(OUT);
                }
                if (!server.running) return;
            }
        }
        synchronized (server) {
            if (server.running) server.shutdown();
        }
    }
}

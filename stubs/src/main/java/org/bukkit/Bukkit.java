// Stand-in for the Bukkit 1.8 API and a Minecraft server (stubs/): main loads the plug-in jar given, calls onEnable,
// plays the README's lines from standard input, printing what happens, then calls onDisable.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

	// Online players and plugin.yml's commands, by lower-case name.
	private static final Map<String, Player> players = new HashMap<>();
	public static final Map<String, Command> commands = new HashMap<>();
	private static final PluginManager pluginManager = new PluginManager();
	private static final CommandSender console = new CommandSender("console");

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static Player getPlayerExact(String name) {
		return players.get(name.toLowerCase());
	}

	/**
	 * Here the holder is ignored and the size is not checked. Bukkit records the holder and
	 * rejects a size that is not a multiple of 9.
	 */
	public static Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}

	public static CommandSender getConsoleSender() {
		return console;
	}

	/**
	 * Here a command not in the plug-in's plugin.yml is only printed, no permission is tested, and
	 * usage is sent as written. A Bukkit server looks the command up among all registered commands
	 * and replaces <command> in the usage.
	 */
	public static boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = commands.get(words[0].toLowerCase());
		if(command == null) {
			System.out.println(sender.getName() + " runs: " + line);
			return false;
		}
		if(!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(command.usage);
		}
		return true;
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Bukkit.class.getClassLoader());
		Map<String, Object> yml = new Yaml().load(loader.findResource("plugin.yml").openStream());
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, command) -> commands.put(name.toLowerCase(), new Command(command.get("usage"))));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line; (line = in.readLine()) != null;) {
			try {
				play(line.trim().split(" +"));
			}catch(Exception e) {
				System.out.println("error: " + e);
			}
		}
		plugin.onDisable();
	}

	private static void play(String[] words) throws Exception {
		if(words[0].equals("join")) {
			players.put(words[1].toLowerCase(), new Player(words[1], Arrays.asList(words).subList(2, words.length)));
			return;
		}
		CommandSender sender = words[0].equals("console") ? console : getPlayerExact(words[0]);
		if(sender == null) {
			throw new IllegalArgumentException(words[0] + " is not online");
		}
		if(words[1].startsWith("/")) {
			dispatchCommand(sender, String.join(" ", words).substring(words[0].length() + 2));
			return;
		}
		Player p = (Player) sender;
		if(words[1].equals("hold")) {
			p.heldSlot = Integer.parseInt(words[2]);
		}else if(words[1].equals("rightclick")) {
			pluginManager.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.getInventory().getItem(p.heldSlot)));
		}else if(words[1].equals("click")) {
			Inventory inv = p.openInventory;
			int slot = Integer.parseInt(words[2]);
			InventoryClickEvent e = new InventoryClickEvent(p, inv, slot);
			pluginManager.callEvent(e);
			ItemStack item = inv.getItem(slot);
			// A click that no listener cancelled takes the item.
			if(!e.isCancelled() && item != null) {
				inv.setItem(slot, null);
				System.out.println(p.getName() + " takes " + item);
			}
		}else if(words[1].equals("inventory")) {
			p.getInventory().print(p.getName() + "'s inventory:");
		}else {
			throw new IllegalArgumentException("unknown line");
		}
	}
}

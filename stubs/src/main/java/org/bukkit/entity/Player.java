// Stand-in for the Bukkit 1.8 API.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {

	public int heldSlot;
	public Inventory openInventory;
	private final Collection<String> permissions;
	private final Inventory inventory = new Inventory(36, "Inventory");

	public Player(String name, Collection<String> permissions) {
		super(name);
		this.permissions = permissions;
	}

	/**
	 * Only the names given after join count here; Bukkit also grants permissions to operators and
	 * by permission defaults.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Location getLocation() {
		return new Location();
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println(getName() + " hears " + sound);
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		inventory.print(getName() + " opens " + inventory.getTitle());
	}

	public void closeInventory() {
		System.out.println(getName() + " closes " + openInventory.getTitle());
		openInventory = null;
	}
}

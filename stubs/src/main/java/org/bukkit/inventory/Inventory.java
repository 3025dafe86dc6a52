// Stand-in for the Bukkit 1.8 API.
package org.bukkit.inventory;

public class Inventory {

	private final String title;
	private final ItemStack[] items;

	public Inventory(int size, String title) {
		this.title = title;
		items = new ItemStack[size];
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	/**
	 * Stacks without limit and silently drops an item when no slot is free; Bukkit caps stacks and
	 * returns what did not fit.
	 */
	public void addItem(ItemStack... add) {
		for(ItemStack item : add) {
			int slot = find(item);
			if(slot >= 0) {
				items[slot].amount += item.amount;
			}else if((slot = find(null)) >= 0) {
				items[slot] = item;
			}
		}
	}

	public void removeItem(ItemStack item) {
		int slot = find(item);
		if(slot >= 0 && (items[slot].amount -= item.amount) <= 0) {
			items[slot] = null;
		}
	}

	private int find(ItemStack item) {
		for(int i = 0; i < items.length; i++) {
			if(item == null ? items[i] == null : item.isSimilar(items[i])) {
				return i;
			}
		}
		return -1;
	}

	public void print(String heading) {
		System.out.println(heading);
		for(int i = 0; i < items.length; i++) {
			if(items[i] != null) {
				System.out.println("  " + i + ": " + items[i]);
			}
		}
	}
}

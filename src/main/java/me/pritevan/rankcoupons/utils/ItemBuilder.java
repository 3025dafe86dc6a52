/*
 * Builds an ItemStack while keeping its ItemMeta apart: setDisplayname edits the held meta and
 * build writes it back to the stack, so changes reach the item only through build.
 */
package me.pritevan.rankcoupons.utils;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {

	private ItemStack item;
	private ItemMeta meta;
	
	public ItemBuilder(Material material) {
		// One item with data value 0.
		this(material, 1, 0);
	}
	
	public ItemBuilder(Material material, int amount, int data) {
		item = new ItemStack(material, amount, (short) data);
		meta = item.getItemMeta();
	}
	
	public ItemBuilder setDisplayname(String name) {
		meta.setDisplayName(name);
		return this;
	}
	
	public ItemStack build() {
		item.setItemMeta(meta);
		return item;
	}
}

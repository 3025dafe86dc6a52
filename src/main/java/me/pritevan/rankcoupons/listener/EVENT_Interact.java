/*
 * Opens a nine-slot confirmation menu when a player right-clicks while holding a paper item whose
 * display name equals one of the three coupon names. The menu title is that same coupon name, with
 * a cancel pane in the first slot and a redeem pane in the last. Opening the menu does not use up
 * or remove the coupon.
 */
package me.pritevan.rankcoupons.listener;

import me.pritevan.rankcoupons.utils.ItemBuilder;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;

public class EVENT_Interact implements Listener{

	
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		
		Player p = e.getPlayer();
		
		
		
		
		// Only right clicks, in the air or on a block, open the menu; left clicks are ignored.
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			
			// The item is null when the hand is empty, so this check must come before reading its
			// meta.
			if(e.getItem() != null) {
				
				// The name must match exactly, colour codes included, so renamed or plain paper is
				// ignored.
				if(e.getMaterial().equals(Material.PAPER) && "§8§l➜ §6Premium§8-§6Coupon".equals(e.getItem().getItemMeta().getDisplayName())) {
					
					// Passing null as holder gives an inventory that belongs to no block or
					// entity.
					Inventory inv = Bukkit.createInventory(null, 9, "§8§l➜ §6Premium§8-§6Coupon");
					// Slots 0 and 8 are the two ends of the single nine-slot row.
					inv.setItem(0, new ItemBuilder(Material.STAINED_GLASS_PANE,1,14).setDisplayname("§8§l➜ §cAbbrechen").build());
					inv.setItem(8, new ItemBuilder(Material.STAINED_GLASS_PANE,1,13).setDisplayname("§8§l➜ §aEinlösen").build());
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					p.openInventory(inv);
					
				} else if(e.getMaterial().equals(Material.PAPER) && "§8§l➜ §ePremium+§8-§eCoupon".equals(e.getItem().getItemMeta().getDisplayName())) {
					
					Inventory inv = Bukkit.createInventory(null, 9, "§8§l➜ §ePremium+§8-§eCoupon");
					inv.setItem(0, new ItemBuilder(Material.STAINED_GLASS_PANE,1,14).setDisplayname("§8§l➜ §cAbbrechen").build());
					inv.setItem(8, new ItemBuilder(Material.STAINED_GLASS_PANE,1,13).setDisplayname("§8§l➜ §aEinlösen").build());
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					p.openInventory(inv);
					
				}else if(e.getMaterial().equals(Material.PAPER) && "§8§l➜ §cHero§8-§cCoupon".equals(e.getItem().getItemMeta().getDisplayName())) {
					
					Inventory inv = Bukkit.createInventory(null, 9, "§8§l➜ §cHero§8-§cCoupon");
					inv.setItem(0, new ItemBuilder(Material.STAINED_GLASS_PANE,1,14).setDisplayname("§8§l➜ §cAbbrechen").build());
					inv.setItem(8, new ItemBuilder(Material.STAINED_GLASS_PANE,1,13).setDisplayname("§8§l➜ §aEinlösen").build());
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					p.openInventory(inv);
					
				}
				
				
			}
			
		}
		
		
		
	}
	
	
	
}

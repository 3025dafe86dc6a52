/*
 * Handles clicks in the three coupon menus. onClick compares the clicked inventory's title with
 * each menu title and, on a match, passes that rank's configured console command and chat text to
 * click. click cancels the click, then redeems on slot 8 or only closes the menu on slot 0. A
 * title that matches none of the three leaves the event untouched.
 */
package me.pritevan.rankcoupons.listener;

import me.pritevan.rankcoupons.RankCoupons;
import me.pritevan.rankcoupons.utils.ItemBuilder;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Redeems or cancels a coupon in the menu that EVENT_Interact opens; the menu's title names the rank.
 */
public class EVENT_ClickEvent implements Listener{

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		
		String title = e.getInventory().getTitle();
		
		if("§8§l➜ §6Premium§8-§6Coupon".equals(title)) {
			
			click(e, title, RankCoupons.PremiumCMD, "§6Premium§7-§6Coupon");
			
		}else if("§8§l➜ §ePremium+§8-§eCoupon".equals(title)) {
			
			click(e, title, RankCoupons.PremiumplusCMD, "§ePremium+§7-§eCoupon");
			
		}else if("§8§l➜ §cHero§8-§cCoupon".equals(title)) {
			
			click(e, title, RankCoupons.HeroCMD, "§cHero§7-§cCoupon");
			
		}
		
	}
	
	/**
	 * coupon is the menu title, which is also the display name of the coupon paper, so it is used
	 * to find the item to remove. rank is only used in the chat message.
	 */
	private void click(InventoryClickEvent e, String coupon, String command, String rank) {
		
		Player p = (Player) e.getWhoClicked();
		
		// Cancelling before the slot check keeps every click in the menu, including slots other
		// than 0 and 8, from taking or moving items.
		e.setCancelled(true);
		
		if(e.getRawSlot() == 8) {
			
			// %player% is replaced by the clicker's name, e.g. "lp user %player% parent set hero"
			// runs as "lp user Alice parent set hero". The command runs before the coupon is
			// removed.
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command.replace("%player%", p.getName()));
			// Removes one matching paper, so a stack of two coupons drops to one.
			p.getInventory().removeItem(new ItemBuilder(Material.PAPER).setDisplayname(coupon).build());
			p.closeInventory();
			p.sendMessage(RankCoupons.prefix + "§7Du hast einen " + rank + " §7eingelöst!");
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			
		}else if(e.getRawSlot() == 0) {
			
			p.closeInventory();
			
		}
		
	}
	
}

/*
 * Lets a player give themselves one rank coupon, a named paper item, for the rank in the first
 * argument. The display names must match those EVENT_Interact compares against exactly, or
 * right-clicking the coupon does nothing.
 */
package me.pritevan.rankcoupons.commands;

import me.pritevan.rankcoupons.RankCoupons;
import me.pritevan.rankcoupons.utils.ItemBuilder;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMANDS_coupon implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player) {
			
			Player p = (Player) sender;
			
			// Both the permission and at least one argument are required; failing either falls
			// through to return false with no message of its own.
			if(p.hasPermission("rankcoupon.give.self") && args.length > 0) {
				
				// The match ignores case, so "premium" and "PREMIUM" both work, but any other word
				// gives no coupon.
				if(args[0].equalsIgnoreCase("Premium")) {
					
					// addItem does not report back here, so with a full inventory the player may
					// get the message without the item.
					p.getInventory().addItem(new ItemBuilder(Material.PAPER).setDisplayname("§8§l➜ §6Premium§8-§6Coupon").build());
					p.sendMessage(RankCoupons.prefix + "§7Du hast von §7einen §6Premium§7-§6Coupon §7bekommen!");
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					return true;
					
				}else if(args[0].equalsIgnoreCase("Premium+")){
					
					p.getInventory().addItem(new ItemBuilder(Material.PAPER).setDisplayname("§8§l➜ §ePremium+§8-§eCoupon").build());
					p.sendMessage(RankCoupons.prefix + "§7Du hast von §7einen §ePremium+§7-§eCoupon §7bekommen!");
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					return true;
					
				}else if(args[0].equalsIgnoreCase("Hero")){
					
					p.getInventory().addItem(new ItemBuilder(Material.PAPER).setDisplayname("§8§l➜ §cHero§8-§cCoupon").build());
					p.sendMessage(RankCoupons.prefix + "§7Du hast von §7einen §cHero§7-§cCoupon §7bekommen!");
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					return true;
					
				}
				
			}
			
		}else {
			
			// Console senders cannot hold items, so they only get this reply.
			sender.sendMessage("Du musst ein Spieler sein!");
			
		}
		
		
		// A coupon given returns true above; every other call returns false, so Bukkit prints the
		// usage message.
		return false;
	}
	
	
}

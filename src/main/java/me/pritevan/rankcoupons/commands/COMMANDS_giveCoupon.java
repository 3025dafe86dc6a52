/*
 * Gives a rank coupon to another online player named in the first argument, for the rank in the
 * second, and tells and plays a sound to both players. Only players with rankcoupon.give can use
 * it. Each rank branch builds the same paper item that COMMANDS_coupon builds, so both commands
 * produce coupons EVENT_Interact accepts.
 */
package me.pritevan.rankcoupons.commands;

import me.pritevan.rankcoupons.RankCoupons;
import me.pritevan.rankcoupons.utils.ItemBuilder;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMANDS_giveCoupon implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if(sender instanceof Player) {
			
			Player p = (Player) sender;
			
			if(p.hasPermission("rankcoupon.give")) {
				
				// Extra arguments after the rank are ignored; fewer than two only gets the usage
				// line.
				if(args.length >= 2) {
					
					// Exact name match; the lookup is null when no online player has that exact
					// name.
					Player target = Bukkit.getPlayerExact(args[0]);
					
					// The rank is checked before the player lookup, so an unknown rank with an
					// offline name, e.g. "/giveCoupon Nobody Gold", gets no "not online" message.
					if(args[1].equalsIgnoreCase("Premium")) {
						
						// Repeats the lookup from above; a null result stops before target is
						// used.
						if(Bukkit.getPlayerExact(args[0]) == null) {
							
							p.sendMessage(RankCoupons.prefix + "§7Dieser Spieler ist nicht online!");
							// Returning false here also makes Bukkit print the command's usage
							// after the message.
							return false;
							
						}
						
						// The display name is the key EVENT_Interact checks, so it must stay
						// identical there.
						target.getInventory().addItem(new ItemBuilder(Material.PAPER).setDisplayname("§8§l➜ §6Premium§8-§6Coupon").build());
						target.sendMessage(RankCoupons.prefix + "§7Du hast von §a" + p.getName() + " §7einen §6Premium§7-§6Coupon §7bekommen!");
						p.sendMessage(RankCoupons.prefix + "§7Du hast §a" + target.getName() + " §7ein §6Premium§7-§6Coupon §7gegeben!");
						// The sender and the target each hear the sound at their own location;
						// giving to yourself plays it twice.
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
						target.playSound(target.getLocation(), Sound.LEVEL_UP, 1, 1);
						return true;
						
					}else if(args[1].equalsIgnoreCase("Premium+")){
						
						if(Bukkit.getPlayerExact(args[0]) == null) {
							
							p.sendMessage(RankCoupons.prefix + "§7Dieser Spieler ist nicht online!");
							return false;
							
						}
						
						target.getInventory().addItem(new ItemBuilder(Material.PAPER).setDisplayname("§8§l➜ §ePremium+§8-§eCoupon").build());
						target.sendMessage(RankCoupons.prefix + "§7Du hast von §a" + p.getName() + " §7einen §ePremium+§7-§eCoupon §7bekommen!");
						p.sendMessage(RankCoupons.prefix + "§7Du hast §a" + target.getName() + " §7ein §ePremium+§7-§eCoupon §7gegeben!");
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
						target.playSound(target.getLocation(), Sound.LEVEL_UP, 1, 1);
						return true;
						
					}else if(args[1].equalsIgnoreCase("Hero")){
						
						if(Bukkit.getPlayerExact(args[0]) == null) {
							
							p.sendMessage(RankCoupons.prefix + "§7Dieser Spieler ist nicht online!");
							return false;
							
						}
						
						target.getInventory().addItem(new ItemBuilder(Material.PAPER).setDisplayname("§8§l➜ §cHero§8-§cCoupon").build());
						target.sendMessage(RankCoupons.prefix + "§7Du hast von §a" + p.getName() + " §7einen §cHero§7-§cCoupon §7bekommen!");
						p.sendMessage(RankCoupons.prefix + "§7Du hast §a" + target.getName() + " §7ein §cHero§7-§cCoupon §7gegeben!");
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
						target.playSound(target.getLocation(), Sound.LEVEL_UP, 1, 1);
						return true;
						
					}
					
					
				}else {
					
					// This message is followed by return false, so Bukkit adds its own usage text
					// too.
					p.sendMessage(RankCoupons.prefix + "Bitte benutze /giveCoupon <Spieler> <Rang>");
					
				}
				
			}else {
				
				// Lacking the permission ends here; the check runs before any argument is read.
				p.sendMessage(RankCoupons.prefix + "§7Du hast keine Rechte dazu!");
				
			}
			
		}
		// A coupon given returns true above; every other call returns false, so Bukkit prints usage;
		// console senders get no other reply.
		return false;
	}

}

/*
 * Runs the plugin's setup: when the class loads it reads config.yml and caches three rank command
 * templates, falling back to built-in defaults for missing keys. onEnable writes the default file
 * on first run, then registers the two command executors and the two event listeners. The cached
 * strings are read once at class load, before onEnable, so a later setDefault call does not change
 * them.
 */
package me.pritevan.rankcoupons;

import java.io.File;
import java.io.IOException;

import me.pritevan.rankcoupons.commands.COMMANDS_coupon;
import me.pritevan.rankcoupons.commands.COMMANDS_giveCoupon;
import me.pritevan.rankcoupons.listener.EVENT_ClickEvent;
import me.pritevan.rankcoupons.listener.EVENT_Interact;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class RankCoupons extends JavaPlugin {

	
	/**
	 * A relative path, so it resolves against the server's working directory rather than the
	 * plugin's data folder.
	 */
	public static File file = new File("plugins//RankCoupons//config.yml");
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	/**
	 * The second argument is used only when the key is absent; %player% is left in the template as
	 * written.
	 */
	public static String HeroCMD = cfg.getString("hero_givecommand", "pex user %player% group set Hero");
	public static String PremiumCMD = cfg.getString("premium_givecommand", "pex user %player% group set Premium");
	public static String PremiumplusCMD = cfg.getString("premium+_givecommand", "pex user %player% group set Premium+");
	public static String prefix = "§8§l➜ §e§lRankCoupons §8§l» §7";
	
	@Override
	public void onEnable(){
		
		// Only a missing file gets defaults, so a file an admin has edited is never overwritten.
		if(!file.exists()){
			setDefault();
		}
		
		getCommand("giveCoupon").setExecutor(new COMMANDS_giveCoupon());
		getCommand("coupon").setExecutor(new COMMANDS_coupon());
		Bukkit.getPluginManager().registerEvents(new EVENT_Interact(), this);
		Bukkit.getPluginManager().registerEvents(new EVENT_ClickEvent(), this);
	}
	
	
	@Override
	public void onDisable(){
		
	}
	
	
	public static void setDefault(){
		
	      // With copyDefaults on, save writes the defaults added below as real entries, so the new
	      // file lists all three keys.
	      cfg.options().copyDefaults(true);
	      cfg.addDefault("premium_givecommand", "pex user %player% group set Premium");
	      cfg.addDefault("premium+_givecommand", "pex user %player% group set Premium+");
	      cfg.addDefault("hero_givecommand", "pex user %player% group set Hero");
	      try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	
}

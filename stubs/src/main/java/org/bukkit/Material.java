// Stand-in for the Bukkit 1.8 API.
package org.bukkit;

public enum Material {
	AIR, PAPER, STAINED_GLASS_PANE
}

/*
 * Plugin entry point that wires up the listener and recipe on enable and handles the gun command.
 * With no arguments the command shows plugin info, "spawn" gives the gun item and "reload"
 * re-reads the config. Permission checks guard the last two.
 */
package me.drariro.guns;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static Main pl;
public void onEnable(){
	// Events reads the config through this static field, so it is set before the listener is
	// registered.
	pl = this;
	Bukkit.getServer().getPluginManager().registerEvents(new Events(), this);
	craftingGun();
	saveDefaultConfig();
	
	
}

public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
Player p = (Player) sender;
if(cmd.getName().equalsIgnoreCase("gun")){
	
if (args.length == 0)
{
	p.sendMessage("§f§m--------------------------------------");
	p.sendMessage(" ");
	p.sendMessage("  §f§lName: §a§lGuns"); 
	p.sendMessage("  §f§lAuthor: §6§lPluginDev");
	p.sendMessage("  §f§lVersion: §b§l"+this.getDescription().getVersion());
	p.sendMessage(" ");
	p.sendMessage("§f§m--------------------------------------");
	
}else if (args.length == 1){
	if(args[0].equalsIgnoreCase("spawn")){
		if(p.hasPermission("Guns.Spawn")){
			p.sendMessage("§9Guns> §7Gun Spawned!");
			p.getInventory().addItem(Events.gun);
			
		}
		else p.sendMessage("§9Guns> §cYou don't have a permission!");
	}else if(args[0].equalsIgnoreCase("reload"))
	{
		if(p.hasPermission("Guns.Reload")){
			// Damage values are read from the config on each hit, so reloaded values apply to the
			// next hit.
			this.reloadConfig();
			p.sendMessage("§9Guns> §7Reload Complete!!");
		}else p.sendMessage("§9Guns> §cYou don't have a permission!");
	}
		
	}
}
// Returning true for every case, unknown arguments included, keeps Bukkit from printing the usage
// text.
return true;
}

public static void craftingGun(){
// Crafted guns are built from the template, so they pass the equality check in the click handler.
ShapedRecipe gun = new ShapedRecipe(Events.gun);

// Blaze rod in the centre with a snowball on each of the four sides, and corners empty.
gun.shape(new String[] { " # "
		               , "#@#"
		               , " # "});
gun.setIngredient('@',Material.BLAZE_ROD);
gun.setIngredient('#', Material.SNOW_BALL);
Bukkit.getServer().addRecipe(gun);
}
}

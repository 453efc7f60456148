/*
 * Turns a right-click in the air with the named blaze rod into a snowball shot, and replaces the
 * damage those snowballs deal with amounts read from the plugin config. The two handlers share the
 * shots map: the interact handler records each snowball it launches, and the damage handler
 * changes damage only for recorded snowballs. Weak keys let an entry go once its snowball is no
 * longer referenced elsewhere, since nothing removes entries. Config is read through Main.pl, so
 * the plugin must be enabled before a hit.
 */
package me.drariro.guns;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import java.util.WeakHashMap;

public class Events implements Listener {
/**
 * Shared template item, used for the click check, for the spawn command and as the recipe result.
 */
static public final ItemStack gun = genGun();	
final WeakHashMap<Entity, Boolean> shots = new WeakHashMap<>();

@EventHandler
public void onPlayerInteract(PlayerInteractEvent e){
		Player p = e.getPlayer();
		// ItemStack equality also compares meta and amount, so only a single item with this exact
		// display name fires.
		if(e.getAction() == Action.RIGHT_CLICK_AIR && e.getPlayer().getItemInHand().equals(Events.gun)){
		Snowball s = e.getPlayer().launchProjectile(Snowball.class);
		shots.put(s, true);
		p.playSound(s.getLocation(), Sound.ZOMBIE_WOODBREAK, 2, 2);
		s.getWorld().playEffect(e.getPlayer().getLocation(), Effect.SMOKE, 10);
		}
		
}

@EventHandler
public void onEntityDamage(EntityDamageEvent event) { // force damage correctly.
  if(event instanceof EntityDamageByEntityEvent) { 
      EntityDamageByEntityEvent e = (EntityDamageByEntityEvent) event;  
      Entity damager = e.getDamager();
     
      int damage;
      // Ordinary thrown snowballs are not in the map and keep their normal damage.
      if (damager instanceof Projectile && damager instanceof Snowball && shots.containsKey(damager)){
        if((event.getEntity() instanceof Player) && Main.pl.getConfig().getBoolean("Gun.PlayerDamage")){
            // The config value is doubled, so 3 gives 6 damage points.
            damage = Main.pl.getConfig().getInt("Gun.Damage.PlayerDamageInt")*2;
            event.setDamage(damage);
        }else if((event.getEntity() instanceof LivingEntity) && !(event.getEntity() instanceof Player) && Main.pl.getConfig().getBoolean("Gun.MobDamage"))
        {
            damage = Main.pl.getConfig().getInt("Gun.Damage.MobDamageInt")*2; 
            event.setDamage(damage);
        }
      }  
  }
}

public static final ItemStack genGun(){
	ItemStack gun = new ItemStack(Material.BLAZE_ROD);
	ItemMeta meta = gun.getItemMeta();
	// The click check matches on this display name, so changing it also changes which items fire.
	meta.setDisplayName("§6§6» §c§lGun §6§6«");
	
	gun.setItemMeta(meta);
	
	return gun;
}
}

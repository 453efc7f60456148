// Bukkit stand-in.
package org.bukkit.entity

import org.bukkit.*
import org.bukkit.command.CommandSender
import org.bukkit.inventory.*

open class Entity {
	val location = Location()
	val world = World()
}

open class LivingEntity : Entity()

interface Projectile

class Snowball : Entity(), Projectile

class Player : LivingEntity(), CommandSender {
	var op = false
	var shot = Snowball()
	val inventory = PlayerInventory()
	val itemInHand get() = inventory.getOrElse(0) { ItemStack(Material.AIR) }
	/**
	 * Here permission equals op status; Bukkit also consults assigned permissions.
	 */
	override fun hasPermission(name: String) = op
	fun playSound(location: Location, sound: Sound, volume: Float, pitch: Float) = println("sound $sound")
	fun launchProjectile(type: Class<Snowball>) = Snowball().also { shot = it; println("launched Snowball") }
}

// Bukkit stand-in.
package org.bukkit

import org.bukkit.command.Command
import org.bukkit.entity.*
import org.bukkit.event.*
import org.bukkit.event.block.Action
import org.bukkit.event.entity.EntityDamageByEntityEvent
import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.inventory.ShapedRecipe
import org.bukkit.plugin.java.JavaPlugin

object Bukkit {
	@JvmStatic val server = Server()
}

class Server {
	val pluginManager = PluginManager()
	val recipes = mutableListOf<ShapedRecipe>()
	fun addRecipe(recipe: ShapedRecipe) = recipes.add(recipe)

	fun run(plugin: JavaPlugin, player: Player, line: String) {
		val words = line.split(' ')
		val args = words.drop(1)
		when (words[0]) {
			"op" -> player.op = true
			"click" -> pluginManager.callEvent(PlayerInteractEvent(player, Action.valueOf(args[0])))
			"hit" -> EntityDamageByEntityEvent(player.shot, if (args[0] == "player") Player() else LivingEntity(), 1.0)
				.let { pluginManager.callEvent(it); println("damage ${it.damage}") }
			"craft" -> recipes.filter { it.matches(args.map(Material::valueOf)) }.forEach { player.inventory.addItem(it.result) }
			else -> plugin.onCommand(player, Command(words[0]), words[0], args.toTypedArray())
		}
	}
}

class PluginManager {
	val listeners = mutableListOf<Listener>()
	fun registerEvents(listener: Listener, plugin: JavaPlugin) = listeners.add(listener)
	/**
	 * Unlike Bukkit, which takes only Event objects and runs handlers by priority, this stub calls
	 * every annotated method whose first parameter accepts the object.
	 */
	fun callEvent(event: Any) = listeners.forEach { listener ->
		listener.javaClass.methods.filter { it.isAnnotationPresent(EventHandler::class.java) && it.parameterTypes[0].isInstance(event) }
			.forEach { it.invoke(listener, event) }
	}
}

enum class Material { AIR, BLAZE_ROD, SNOW_BALL }
enum class Effect { SMOKE }
enum class Sound { ZOMBIE_WOODBREAK }

class Location

class World {
	fun playEffect(location: Location, effect: Effect, data: Int) = println("effect $effect")
}

fun main() {
	val plugin = JavaPlugin.load()
	val player = Player()
	generateSequence(::readLine).forEach { Bukkit.server.run(plugin, player, it) }
}

// Bukkit stand-in.
package org.bukkit.inventory

import org.bukkit.Material
import org.bukkit.inventory.meta.ItemMeta

data class ItemStack @JvmOverloads constructor(val type: Material, var itemMeta: ItemMeta = ItemMeta())

class PlayerInventory : ArrayList<ItemStack>() {
	/**
	 * Always appends and prints; Bukkit merges stacks and returns leftovers.
	 */
	fun addItem(item: ItemStack) = println("got $item").also { add(item) }
}

class ShapedRecipe(val result: ItemStack) {
	var cells = ""
	val ingredients = mutableMapOf<Char, Material>()
	fun shape(vararg rows: String) { cells = rows.joinToString("") }
	fun setIngredient(key: Char, material: Material) { ingredients[key] = material }
	fun matches(grid: List<Material>) = grid == cells.map { ingredients[it] ?: Material.AIR }
}

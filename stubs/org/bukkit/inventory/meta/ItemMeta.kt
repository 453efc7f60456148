// Bukkit stand-in.
package org.bukkit.inventory.meta

data class ItemMeta(var displayName: String? = null)

// Bukkit stand-in.
package org.bukkit.command

class Command(val name: String)

interface CommandSender {
	/**
	 * Prints to standard output, where Bukkit sends a chat message.
	 */
	fun sendMessage(message: String) = println(message)
	fun hasPermission(name: String): Boolean
}

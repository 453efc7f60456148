// Bukkit stand-in.
package org.bukkit.plugin.java

import java.io.File
import org.bukkit.command.*
import org.yaml.snakeyaml.Yaml

open class JavaPlugin {
	lateinit var description: PluginDescriptionFile
	lateinit var configFile: File
	private var config: FileConfiguration? = null
	open fun onEnable() {}
	open fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>) = false
	fun getConfig() = config ?: reloadConfig()
	fun reloadConfig() = FileConfiguration(configFile).also { config = it }

	fun saveDefaultConfig() {
		configFile.parentFile.mkdirs()
		if (!configFile.exists()) configFile.writeBytes(javaClass.getResource("/config.yml").readBytes())
	}

	companion object {
		@JvmStatic fun load(): JavaPlugin {
			val yml = Yaml().load<Map<String, Any>>(javaClass.getResourceAsStream("/plugin.yml"))
			return (Class.forName(yml["main"] as String).newInstance() as JavaPlugin).apply {
				description = PluginDescriptionFile(yml["version"].toString())
				configFile = File("plugins/${yml["name"]}/config.yml")
				onEnable()
			}
		}
	}
}

class PluginDescriptionFile(val version: String)

class FileConfiguration(file: File) {
	val root: Any? = Yaml().load(file.readText())
	fun get(path: String) = path.split('.').fold(root) { node, key -> (node as? Map<*, *>)?.get(key) }
	/**
	 * A missing key gives false here, and 0 in getInt; Bukkit's plugin config first falls back to
	 * the bundled config.yml defaults.
	 */
	fun getBoolean(path: String) = get(path) == true
	fun getInt(path: String) = get(path) as? Int ?: 0
}

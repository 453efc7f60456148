// Bukkit stand-in.
package org.bukkit.event.entity

import org.bukkit.entity.Entity

/**
 * No cancel flag, unlike Bukkit's cancellable event.
 */
open class EntityDamageEvent(val entity: Entity, var damage: Double)

class EntityDamageByEntityEvent(val damager: Entity, entity: Entity, damage: Double) : EntityDamageEvent(entity, damage)

/*
 * Holds a slug with its id, owner id and org id.
 */
package tech.sylelix.dion.rooms.tcca.domain.model

data class SlugInfoDomain (val id:String, val slug: String, val ownerId:String,  val orgId: String)

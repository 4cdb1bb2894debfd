/*
 * Reduces server role strings to three roles.
 */
package tech.sylelix.dion.rooms.tcca.socket.message

enum class Role {
    MODERATOR,
    GUEST,
    OTHER;

    companion object {
        /**
         * Matching is case-sensitive: "owner" and "admin" both give MODERATOR, and any other
         * string gives OTHER.
         */
        fun getRole(role: String) = when(role) {
            "guest" -> GUEST
            "owner" -> MODERATOR
            "admin" -> MODERATOR
            else -> OTHER
        }
    }
}

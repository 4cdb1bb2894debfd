/*
 * Maps a disconnect reason string from the server to DisconnectReason by exact, case-sensitive
 * match on five known values.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params;

import domain.DisconnectReason;

public final class ConferenceDisconnectedParamsModelKt {

    /**
     * Null or any unlisted string yields null, e.g. "Myself" returns null, and "conference_end"
     * maps to TIMEOUT.
     */
    public static final DisconnectReason toDomainDisconnectReason(String reason) {
        if (reason == null) {
            return null;
        }
        switch (reason) {
            case "myself":
                return DisconnectReason.SELF;
            case "admin_action":
                return DisconnectReason.BY_ADMIN;
            case "waiting_room_not_accepted":
                return DisconnectReason.KICKED_FROM_WAITING_ROOM;
            case "conference_end":
                return DisconnectReason.TIMEOUT;
            case "admin_ended_conf":
                return DisconnectReason.BY_ADMIN_FOR_ALL;
            default:
                break;
        }
        return null;
    }
}

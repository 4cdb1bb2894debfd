/*
 * Converts a SpeakerParamsModel into a Participant. Each text field except role is read once and
 * replaced by an empty string when null; six of them build the Contact, and sessionId goes to the
 * Participant directly. The role string is reduced to MODERATOR, GUEST or OTHER.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params;

import participant.Contact;
import participant.SpeakerRole;
import participant.Participant;

public final class SpeakerParamsModelKt {

    /**
     * A null speakerParamsModel throws NullPointerException on the first getter call; null fields
     * never do.
     */
    public static final Participant toDomain(SpeakerParamsModel speakerParamsModel) {
        String userId = speakerParamsModel.getUserId();
        // Starts empty and is overwritten only for a non-null position, the same result as the
        // other fields' null checks.
        String positionOrEmpty = "";
        if (userId == null) {
            userId = "";
        }
        String name = speakerParamsModel.getName();
        if (name == null) {
            name = "";
        }
        String initials = speakerParamsModel.getInitials();
        if (initials == null) {
            initials = "";
        }
        String avatarHttpPath = speakerParamsModel.getAvatarHttpPath();
        if (avatarHttpPath == null) {
            avatarHttpPath = "";
        }
        String email = speakerParamsModel.getEmail();
        if (email == null) {
            email = "";
        }
        String position = speakerParamsModel.getPosition();
        if (position != null) {
            positionOrEmpty = position;
        }
        Contact contact = new Contact(userId, name, initials, avatarHttpPath, email, positionOrEmpty);
        String sessionId = speakerParamsModel.getSessionId();
        if (sessionId == null) {
            sessionId = "";
        }
        String role = speakerParamsModel.getRole();
        // Default for a null role and for any role not matched below.
        SpeakerRole speakerRole = SpeakerRole.OTHER;
        if (role != null) {
            // The switch narrows by hashCode and equals then confirms the exact text, so matching
            // is case-sensitive: "admin" and "owner" both give MODERATOR, "guest" gives GUEST, and
            // "Admin" or any other string stays OTHER.
            switch (role.hashCode()) {
                case 92668751:
                    if (role.equals("admin")) {
                        speakerRole = SpeakerRole.MODERATOR;
                        break;
                    } else {
                        speakerRole = SpeakerRole.OTHER;
                        break;
                    }
                case 98708952:
                    if (role.equals("guest")) {
                        speakerRole = SpeakerRole.GUEST;
                        break;
                    } else {
                        speakerRole = SpeakerRole.OTHER;
                        break;
                    }
                case 106164915:
                    if (role.equals("owner")) {
                        speakerRole = SpeakerRole.MODERATOR;
                        break;
                    } else {
                        speakerRole = SpeakerRole.OTHER;
                        break;
                    }
            }
        }
        // The last Participant argument is always false here.
        return new Participant(contact, sessionId, speakerRole, false);
    }
}

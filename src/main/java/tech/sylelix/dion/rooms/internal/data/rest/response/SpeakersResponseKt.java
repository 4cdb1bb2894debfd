/*
 * Converts a speakers response into domain participants in list order. Each participant's contact
 * is built from the speaker's fields, and the speaker's role text is mapped onto a speaker role.
 */
package tech.sylelix.dion.rooms.internal.data.rest.response;

import R4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import o8.Contact;
import o8.Participant;
import o8.SpeakerRole;

public final class SpeakersResponseKt {
    public static final List<Participant> toDomain(final SpeakersResponse response) {
        Iterable<SpeakerDescriptionResponse> speakers = response.getSpeakers();
        ArrayList<Participant> list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(speakers));
        for (SpeakerDescriptionResponse speaker : speakers) {
            list.add(toDomain(speaker));
        }
        return list;
    }

    public static final Participant toDomain(final SpeakerDescriptionResponse response) {
        // The contact's avatar comes from the speaker entry's HTTP avatar path.
        Contact contact = new Contact(response.getId(), response.getName(), response.getInitials(), response.getAvatarHttpPath(), response.getEmail(), response.getPosition());
        String sessionId = response.getSessionID();
        SpeakerRole role;
        String speakerRole = response.getSpeakerRole();
        if (speakerRole != null) {
            // Switches on the hash first and then confirms with equals, so another string with the
            // same hash still ends as OTHER. Admin and owner both give MODERATOR, guest gives
            // GUEST, and anything else gives OTHER.
            switch (speakerRole.hashCode()) {
                case 92668751:
                    if (speakerRole.equals("admin")) {
                        role = SpeakerRole.MODERATOR;
                        break;
                    }

                    role = SpeakerRole.OTHER;
                    break;
                case 98708952:
                    if (speakerRole.equals("guest")) {
                        role = SpeakerRole.GUEST;
                        break;
                    }

                    role = SpeakerRole.OTHER;
                    break;
                case 106164915:
                    if (speakerRole.equals("owner")) {
                        role = SpeakerRole.MODERATOR;
                        break;
                    }

                    role = SpeakerRole.OTHER;
                    break;
                default:
                    role = SpeakerRole.OTHER;
            }
        } else {
            // A missing role is treated like an unknown one.
            role = SpeakerRole.OTHER;
        }

        // The last argument is false for every participant built here.
        return new Participant(contact, sessionId, role, false);
    }
}

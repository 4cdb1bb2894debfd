/*
 * Maps an event to a time slot. A null location or conference id becomes an empty string, and the
 * conference id is passed both as given and as converted.
 */
package tech.sylelix.dion.rooms.internal.data.rest.response;

import c9.ConferenceIdUtils;

import m8.TimeSlot;

public final class TimeSlotResponseKt {
	public static final TimeSlot toDomain(final Event event) {
		String location = event.getLocation();
		if (location == null) {
			location = "";
		}

		String dionConferenceId = event.getDionConferenceId();
		if (dionConferenceId == null) {
			dionConferenceId = "";
		}

		String convertedConferenceId;
		// Reads the getter again instead of using the defaulted copy, so a null id skips
		// conversion and yields an empty string.
		String conferenceIdToConvert = event.getDionConferenceId();
		if (conferenceIdToConvert != null) {
			convertedConferenceId = ConferenceIdUtils.convert(conferenceIdToConvert);
		} else {
			convertedConferenceId = "";
		}

		return new TimeSlot(event.getId(), event.getOrganizer(), event.getSubject(), event.getStartAt(), event.getEndAt(),
				location, dionConferenceId, convertedConferenceId);
	}
}

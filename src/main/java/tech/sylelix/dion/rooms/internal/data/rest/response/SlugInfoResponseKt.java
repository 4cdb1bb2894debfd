/*
 * Maps a slug info response to domain slug info. A null owner id, org id or link room prefix
 * becomes an empty string, while id and slug pass through unchanged.
 */
package tech.sylelix.dion.rooms.internal.data.rest.response;

import m8.SlugInfo;

public final class SlugInfoResponseKt {
	public static final SlugInfo toDomain(final SlugInfoResponse response) {
		String id = response.getId();
		String slug = response.getSlug();
		String ownerId = response.getOwnerId();

		if (ownerId == null) {
			ownerId = "";
		}

		String orgId = response.getOrgId();
		if (orgId == null) {
			orgId = "";
		}

		String linkRoomPrefix = response.getLinkRoomPrefix();
		if (linkRoomPrefix == null) {
			linkRoomPrefix = "";
		}

		return new SlugInfo(id, slug, ownerId, orgId, linkRoomPrefix);
	}
}

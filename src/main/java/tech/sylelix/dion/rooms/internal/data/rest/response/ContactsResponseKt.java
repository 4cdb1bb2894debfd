/*
 * Converts a contacts response into domain contacts in the order of its user list. Each entry is
 * mapped by the single-entry overload, which copies the fields one to one.
 */
package tech.sylelix.dion.rooms.internal.data.rest.response;

import R4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import o8.Contact;

public final class ContactsResponseKt {
    public static final List<Contact> toDomain(final ContactsResponse response) {
        Iterable<ContactDescriptionResponse> users = response.getUsers();
        // The size helper only sets the starting capacity; the list still grows if more users are
        // iterated.
        ArrayList<Contact> list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(users));
        for (ContactDescriptionResponse user : users) {
            list.add(toDomain(user));
        }
        return list;
    }

    public static final Contact toDomain(final ContactDescriptionResponse response) {
        return new Contact(response.getId(), response.getName(), response.getInitials(), response.getAvatarPath(), response.getEmail(), response.getPosition());
    }
}

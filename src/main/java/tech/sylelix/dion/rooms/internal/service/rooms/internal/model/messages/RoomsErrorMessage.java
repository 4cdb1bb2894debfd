/*
 * Rooms socket message that also carries an ErrorParams value, read through getError.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.messages;

import tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params.ErrorParams;

public interface RoomsErrorMessage extends RoomsSocketMessage {

    ErrorParams getError();
}

/*
 * Holds one private string constant for the connected vision state.
 */
package tech.sylelix.dion.rooms.internal.data.rest.response.vision;

public final class VisionStateResponseKt {
    private static final String VISION_ENABLED = "CONNECTED";
}

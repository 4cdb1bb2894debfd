/*
 * Builds a monitoring request body from device and session info. It adds a fixed platform value
 * ahead of the copied fields.
 */
package tech.sylelix.dion.rooms.internal.data.rest.request;

import m8.MonitoringInfo;

public final class MonitoringInfoBodyKt {
    public static final MonitoringInfoBody toRequestBody(final MonitoringInfo info) {
        // The platform is a constant here and is not read from the info object.
        String platform = "Android";
        String deviceId = info.deviceId;
        String osVersion = info.osVersion;
        return new MonitoringInfoBody(platform, deviceId,
                osVersion,
                info.deviceModel,
                info.appVersion,
                info.buildNumber,
                info.roomId,
                info.userId);
    }
}

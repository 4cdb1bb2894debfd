/*
 * Declares a device admin receiver that adds nothing to the platform defaults.
 */
package tech.sylelix.dion.rooms.api.kiosk

import android.app.admin.DeviceAdminReceiver

class KioskDeviceAdminReceiver : DeviceAdminReceiver()

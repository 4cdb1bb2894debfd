package tech.sylelix.dion.rooms.tcca.data

/**
 * The device's settings as SettingsDataStoreManager stores them.
 */
data class Settings(
    val token: String = "",
    val drcsUrl: String = "",
    val roomName: String = "",
    val mailAccount: String = "",
    val dionAccount: String = "",
    val isChiefRoomEnabled: Boolean = false,
    val wifi: String = "",
    val wifiPwd: String = "",
    val ownerId: String = "",
    val orgId: String = "",
    val isReadyToUse: Boolean = false,
)

/*
 * Serializable holder for pin-code dialog visibility, slug and state; its defaults describe a
 * hidden dialog in DEFAULT state.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.pincode

import java.io.Serializable

import tech.sylelix.dion.rooms.tcca.socket.message.SocketResponse

data class PinCodeDialogData(
    val showDialog: Boolean = false,
    val slug: String = "",
    val pinCodeState: SocketResponse.PinCodeResponse.PinCodeState = SocketResponse.PinCodeResponse.PinCodeState.DEFAULT
) : Serializable

/*
 * Cipher exception that carries a fixed no-active-session message and no cause.
 */
package tech.sylelix.dion.service.network.api.crypto

class NoHandshakeException : NetworkCipherException("No active network crypto sessions", null)

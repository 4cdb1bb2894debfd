package tech.sylelix.dion.rooms.tcca.core

/**
 * Why a call failed: no network, an HTTP status the server answered with, or a failure of one
 * feature (the domain failures extend FeatureFailure).
 */
sealed class Failure {
    data object NetworkFailure : Failure()
    /**
     * The status of a response outside 2xx.
     */
    data class ServerFailure(val httpCode: Int) : Failure()
    /**
     * This is abstract, not sealed, so each feature defines its own failures.
     */
    abstract class FeatureFailure : Failure()
}

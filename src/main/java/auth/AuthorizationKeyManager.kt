package auth

/** The signed-in user's authorization key held in memory; cleared on logout. */
object AuthorizationKeyManager {
    var authorizationKey: String? = null
}

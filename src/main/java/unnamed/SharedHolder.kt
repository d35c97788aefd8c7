/*
 * Holds one process-wide initializer reference; @Volatile makes writes visible across threads.
 */
package unnamed

object SharedHolder {
    @Volatile
    var thirdPartyManager: ThirdPartyInitializer? = null
}

package unnamed

/**
 * Both fields start null and stay so until assigned.
 */
class ItemHolder {

    var config: KeyValueEntity? = null
    var items: List<*>? = null
}

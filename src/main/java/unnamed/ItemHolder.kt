/*
 * Plain mutable holder that pairs an optional config with an untyped list.
 */
package unnamed

class ItemHolder {

    @JvmField
    var config: KeyValueEntity? = null
    @JvmField
    var items: List<*>? = null
}

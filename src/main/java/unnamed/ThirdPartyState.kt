/*
 * Holds four settings as an immutable value with hand-written equality: two instances are equal
 * exactly when all four fields are equal, and hashCode folds the same four fields, so equal
 * objects hash alike.
 */
package unnamed

class ThirdPartyState(
    val umlautConfig: UmlautConfig2,
    val isUmlautEnabled: Boolean,
    val isRunConditionAccepted: Boolean,
    val isCfgCalldoradoAccepted: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThirdPartyState) return false
        return umlautConfig == other.umlautConfig &&
            isUmlautEnabled == other.isUmlautEnabled &&
            isRunConditionAccepted == other.isRunConditionAccepted &&
            isCfgCalldoradoAccepted == other.isCfgCalldoradoAccepted
    }

    /**
     * Each step multiplies by 31 before adding the next field, so the result depends on field
     * order.
     */
    override fun hashCode(): Int {
        var result = umlautConfig.hashCode()
        result = 31 * result + isUmlautEnabled.hashCode()
        result = 31 * result + isRunConditionAccepted.hashCode()
        return 31 * result + isCfgCalldoradoAccepted.hashCode()
    }

    override fun toString(): String {
        // Prints under the label Config rather than the class name.
        return "Config(" +
            "umlautConfig=$umlautConfig, " +
            "isUmlautEnabled=$isUmlautEnabled, " +
            "isRunConditionAccepted=$isRunConditionAccepted," +
            " isCfgCalldoradoAccepted=$isCfgCalldoradoAccepted" +
            ")"
    }
}

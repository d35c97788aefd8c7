package json

import org.json.JSONObject

/**
 * A JSONObject filled by the given block when it is built.
 */
class JsonBuilder(block: JsonBuilder.() -> Unit) : JSONObject() {
    init {
        block()
    }
}

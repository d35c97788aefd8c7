/*
 * Holds one fully read HTTP response: the raw body bytes, the status code and message, and the
 * case-insensitive header map. equals and hashCode are overridden because a data class's generated
 * versions would compare the ByteArray by reference; here two responses with equal content are
 * equal.
 */
package app.network

import java.util.TreeMap

data class Response(
        val data: ByteArray,
        val status: Int,
        val message: String,
        val respHeaders: TreeMap<String, List<String>>
)
{
    // compares the data by content, not by reference
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        
        other as Response
        
        if (!data.contentEquals(other.data)) return false
        if (status != other.status) return false
        if (message != other.message) return false
        
        return respHeaders == other.respHeaders
    }
    
    override fun hashCode(): Int
    {
        var result = data.contentHashCode()
        result = 31 * result + status
        result = 31 * result + message.hashCode()
        result = 31 * result + respHeaders.hashCode()
        return result
    }
}

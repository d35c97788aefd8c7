/*
 * Turns a response string back into text. It converts the string to bytes with the client's
 * byteSource and runs them through CipherHelper.process with the bundle's key and that key's own
 * algorithm. It then gunzips the result and decodes it as UTF-8.
 */
package com.calldorado.lookup.core2

import com.calldorado.lookup.settings.CipherHelper
import com.calldorado.lookup.storage.KeyedBundle
import com.calldorado.lookup.support.encoding.StringByteConverter
import java.io.ByteArrayInputStream
import java.util.zip.GZIPInputStream

class DecryptGunzipLambda(
    private val finalKeyBundle: KeyedBundle,
    private val client: LookupApiClient
) : Function1<String, String> {
    override fun invoke(raw: String): String {
        val finalKey = finalKeyBundle.key
        val algorithm = finalKey.algorithm
        val decryptedB64 = CipherHelper.process(2,
            finalKey,
            (client.byteSource as StringByteConverter).convert(raw),
            algorithm)
        // The processed bytes must form a gzip stream, or GZIPInputStream throws; use closes the
        // stream after reading.
        val gzipStream = GZIPInputStream(ByteArrayInputStream(decryptedB64))
        val decompressed = gzipStream.use { it.readBytes() }
        return decompressed.decodeToString()
    }
}

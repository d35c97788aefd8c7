package com.raltatia

import java.util.concurrent.Executors

/**
 * Streams a GET response in the background and hands each chunk of the body to the listener, until
 * the body ends, the request fails or the listener is taken away.
 */
class HttpRequester(private val connectionFactory: ConnectionFactory) {
    @Volatile
    var responseListener: LiveVideoChecker.Listener? = null

    private val executor = Executors.newCachedThreadPool()

    fun sendRequest(url: String, headers: Map<String, List<String>>, rangeStart: Int) {
        executor.execute {
            val thread = Thread.currentThread()
            connectionFactory.threadMonitor.register(thread)
            try {
                val connection = ConnectionFactory.openConnection(url)
                for ((name, values) in headers) {
                    values.forEach { connection.addRequestProperty(name, it) }
                }
                if (rangeStart > 0) {
                    connection.setRequestProperty("Range", "bytes=$rangeStart-")
                }
                try {
                    connection.inputStream.use { input ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            val listener = responseListener ?: break
                            if (read < 0) {
                                break
                            }
                            listener.onResponse(ServerMessage.Data(buffer.copyOf(read)))
                        }
                    }
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                responseListener?.onResponse(ServerMessage.Failure(e))
            } finally {
                connectionFactory.threadMonitor.unregister(thread)
            }
        }
    }
}

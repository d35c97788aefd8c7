/*
 * Runs one HTTP POST described by a StatsSender and hands the outcome back through its
 * deliverResult. run calls openConnection, which turns the sender's parameters into a URL-encoded
 * query string. It sets the method, the timeout and the headers, writes any body, and connects;
 * then run passes the connection to readResponse. readResponse reads the status, headers and body
 * into a Response and delivers it, or delivers an IOException on failure, and always disconnects.
 * IOExceptions from openConnection are caught in run and delivered as errors with a null response.
 */
package app.network

import com.pelririx.logging.sdk.ALog
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.HashMap
import java.util.Objects
import java.util.TreeMap

internal class HttpRequestTask(
        val connect: StatsSender
) : Runnable
{

    @Throws(IOException::class)
    fun openConnection(): HttpURLConnection
    {
        val endpointUrl = connect.url
        
        val parameters = connect.parameters
        val query: String
        
        // No parameters means the endpoint URL is used unchanged.
        if (parameters.isEmpty())
        {
            query = ""
        }
        else
        {
            val stringBuilder = StringBuilder()
            stringBuilder.append("?")
            
            val parametersSet = parameters.entries
            
            for ((key, value) in parametersSet)
            {
                try
                {
                    // A length above 1 means a pair already follows the "?", so "&" goes only
                    // between pairs; for example, {a=1, b=2} gives "?a=1&b=2".
                    if (stringBuilder.length > 1)
                    {
                        stringBuilder.append("&")
                    }
                    // URLEncoder applies form encoding, so a space becomes "+" and "&" becomes
                    // "%26" in both key and value.
                    stringBuilder.append(URLEncoder.encode(key, "UTF-8"))
                    stringBuilder.append("=")
                    stringBuilder.append(URLEncoder.encode(value, "UTF-8"))
                }
                catch (e: Exception)
                {
                    ALog.e { "Failed to encode query parameter: $e" }
                }
            }
            
            query = stringBuilder.toString()
        }
        
        // The query is appended as-is, so endpoint E with {k=v} becomes "E?k=v".
        val url = endpointUrl + query
        val urlObject = URL(url)
        val connection = urlObject.openConnection() as HttpURLConnection
        
        // set up our request method before the request starts
        connection.requestMethod = "POST"
        // The value is in milliseconds, so this is a 30 second connect timeout.
        connection.connectTimeout = 30 * 1000
        connection.doInput = true
        
        ALog.d { "${urlObject}" }
        
        ALog.d { "Headers: " }
        
        // begin logging
        ALog.d {
            val builder = StringBuilder("\t")
            
            for (header in connect.headers)
            {
                builder.append(header.key)
                builder.append(": ")
                builder.append(header.value)
                // finally append a new line
                builder.append("\n")
                builder.append("\t")
            }
            
            builder.toString()
        }
        
        if (connect.body != null)
        {
            // log the request body as text
            ALog.d {
                val builder = StringBuilder("\t")
                
                // Kotlin's String(ByteArray) decodes the body as UTF-8 for the log only; the bytes
                // sent are unchanged.
                builder.append(connect.body?.let { String(it) })
                
                builder.toString()
            }
        }
        
        val setHeaders = connect.headers.entries
        
        // Headers must be set before the body is written, because getting the output stream
        // connects and a later setRequestProperty would throw IllegalStateException.
        for ((key, value) in setHeaders)
        {
            connection.setRequestProperty(key, value)
        }
        
        val body = connect.body
        if (body != null)
        {
            // doOutput must be true before outputStream is requested, or HttpURLConnection throws
            // ProtocolException.
            connection.doOutput = true
            connection.outputStream.write(body)
        }
        
        // If writing the body already connected, this call does nothing; without a body, this is
        // where the connection opens.
        connection.connect()
        
        return connection
    }
    
    // Only a fully read response reaches deliverResult as a result; any exception here is logged and
    // delivered as an error, and the connection is disconnected in every case.
    fun readResponse(connection: HttpURLConnection)
    {
        try
        {
            val body = ByteArrayOutputStream()
            val status = connection.responseCode
            // This flag only picks the log level; which stream is read depends on isOk below.
            val success = (status >= 200 && status < 301)
            if (success)
            {
                ALog.d { "Status code: ${status}" }
            }
            else
            {
                ALog.e { "Status code: ${status}" }
            }
            
            val message = connection.responseMessage
            
            // With case-insensitive keys, the "Content-Length" lookup matches any casing the
            // server sends.
            val responseHeaders = TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER)
            val rawResponseHeaders = HashMap<String?, List<String>>(connection.headerFields)
            // headerFields keeps the status line under a null key, and a TreeMap with
            // CASE_INSENSITIVE_ORDER cannot hold a null key, so it is dropped first.
            rawResponseHeaders.remove(null)
            @Suppress("UNCHECKED_CAST")
            responseHeaders.putAll(rawResponseHeaders as Map<String, List<String>>)
            
            val isOk = (status >= 200 && status < 400)
            
            // From status 400 up, the body comes from errorStream, because inputStream would
            // throw; a null errorStream yields empty data through the "?: -1" below.
            val stream = if(isOk)
            {
                connection.inputStream
            }
            else
            {
                connection.errorStream
            }
            
            if(responseHeaders.containsKey("Content-Length"))
            {
                // the value is only parsed, not used
                val responseLengthString = responseHeaders["Content-Length"]!![0]
                Integer.parseInt(responseLengthString)
            }
            
            // Copies in 4 KiB chunks until read returns -1.
            val temp = ByteArray(1024 * 4)
            var numRead: Int
            
            while(true)
            {
                numRead = stream?.read(temp) ?: -1
                
                if(numRead == -1)
                {
                    break
                }
                
                body.write(temp, 0, numRead)
            }
            
            // A null responseMessage makes requireNonNull throw, which the catch below delivers as
            // an error.
            val response = Response(
                data = Objects.requireNonNull<ByteArray>(body.toByteArray()),
                status = status,
                message = Objects.requireNonNull<String>(message),
                respHeaders = responseHeaders
            )
            
            if(!isOk)
            {
                ALog.d { "${response}" }
            }
            
            connect.deliverResult(response, null)
        }
        catch(e: Exception)
        {
            ALog.e { "Failed to read response: $e" }
            // Any other exception is wrapped, so deliverResult always receives an IOException as
            // its error.
            connect.deliverResult(null, e as? IOException ?: IOException(e))
        }
        finally
        {
            // This runs after deliverResult returns, on both success and failure.
            connection.disconnect()
        }
    }
    
    override fun run()
    {
        try
        {
            val connection = openConnection()
            readResponse(connection)
        }
        catch (e: IOException)
        {
            // Only openConnection failures reach here, including a malformed URL; readResponse
            // handles its own exceptions.
            connect.deliverResult(null, e)
            ALog.e { "Request failed: $e" }
        }
    }
}

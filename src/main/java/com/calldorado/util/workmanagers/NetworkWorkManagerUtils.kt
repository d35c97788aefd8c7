package com.calldorado.util.workmanagers

import android.content.Context
import com.calldorado.CalldoradoApplication
import com.calldorado.data.ServerAddress
import com.calldorado.search.Search
import com.calldorado.util.xml.XMLAttributes
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import unnamed.LiveNewsTopics
import unnamed.ManualSearchStarter
import unnamed.NewsInsertHelper
import unnamed.NewsRemovalPrefs
import unnamed.NewsSaver
import unnamed.NewsLockerUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object NetworkWorkManagerUtils {

    /**
     * What a communication worker run asks the server for; receiverName tells what started it.
     */
    sealed class CalldoradoCommunicationStartCommand(val command: String, val receiverName: String?) {
        class Config(from: String?) : CalldoradoCommunicationStartCommand("config", from)

        class Search(
            val phoneNumber: String,
            val isAb: Boolean,
            val isManual: Boolean,
            val fromWic: Boolean,
            from: String?,
        ) : CalldoradoCommunicationStartCommand("search", from)

        class ContactManual(val contactNumber: String, from: String?) :
            CalldoradoCommunicationStartCommand("contact-manual", from)

        class LiveNewsArticleList(val articleId: String) :
            CalldoradoCommunicationStartCommand("livenews-article-list", "NewsItemFragment")

        class LiveNewsHeadlineList(operationName: String, callingSource: String?) :
            CalldoradoCommunicationStartCommand(operationName, callingSource)
    }

    /**
     * Runs the call and suspends until its response; cancelling the coroutine cancels the call.
     */
    suspend fun awaitCall(call: Call): Response = suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                continuation.resume(response) { response.close() }
            }

            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(e)
            }
        })
    }

    /**
     * One answer in a server reply: the command it answers, its status (0 is success) and body.
     */
    class ServerReply(val command: String, val status: Int, val message: String, val body: JSONObject)

    /**
     * The reply holds one object per command answered, under the command's name, each with an
     * optional "status" and "message". Throws when an entry is not an object.
     */
    fun parseServerReply(context: Context, reply: JSONObject): List<ServerReply> {
        val replies = ArrayList<ServerReply>()
        for (command in reply.keys()) {
            val body = reply.getJSONObject(command)
            replies.add(ServerReply(command, body.optInt("status", 0), body.optString("message", ""), body))
        }
        return replies
    }

    /**
     * Applies each answer; the first one with a non-zero status throws ServerReplyException.
     */
    suspend fun processServerReplies(context: Context, replies: List<ServerReply>, searchFromWic: Boolean) {
        val configs = CalldoradoApplication.getInstance(context).configs
        for (reply in replies) {
            if (reply.status != 0) {
                throw ServerReplyException(reply.status, reply.message)
            }
            val body = reply.body
            when (reply.command) {
                "config" -> {
                    val clientConfig = configs.clientConfig
                    body.optString("clid").takeIf { it.isNotEmpty() }?.let {
                        clientConfig.guid = it
                        clientConfig.saveValue("cfgGuid", it, true, true)
                        clientConfig.serverHandshakeEx = true
                        clientConfig.saveValue("cfgSrvHandshakeEX", true, true, false)
                    }
                    body.optJSONObject("server")?.let { configs.communicationConfig.setServerAddress(ServerAddress.fromJson(it)) }
                    if (body.has("cstid")) {
                        configs.communicationConfig.sstid = body.getInt("cstid")
                        configs.communicationConfig.saveValue("sstid", configs.communicationConfig.sstid, true, false)
                    }
                    body.optString("xlid").takeIf { it.isNotEmpty() }?.let { XMLAttributes.getInstance(context).setXlid(it) }
                    if (body.has("livenews")) {
                        NewsLockerUtil.setEnabled(context, body.getBoolean("livenews"))
                    }
                    if (body.has("livenews-topic")) LiveNewsTopics.TopicSyncer.launchTopicInsert(context, body)
                    if (body.has("article-settings")) NewsRemovalPrefs.saveNewsRemovalSettings(context, body)
                }
                "search" -> {
                    configs.communicationConfig.setSearch("server", Search.fromJson(body))
                    if (configs.communicationConfig.manualSearch) {
                        ManualSearchStarter.getInstance(context).searchListener?.onSearchSuccess(searchFromWic)
                    }
                }
                "livenews-headline-list" -> NewsInsertHelper.insertInBackground(context, body)
                "livenews-article-list" -> NewsSaver.saveArticles(context, body)
            }
        }
    }
}

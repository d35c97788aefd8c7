/*
 * Stores live-news topics from a JSON payload in the news repository, then may request a fresh
 * headline list. launchTopicInsert runs insertOrUpdateTopics on an IO coroutine. A non-empty
 * payload goes to checkTableEmpty with a TableEmptyCallback. On a zero row count that callback
 * calls storeTopics, which inserts id/name pairs only; otherwise it calls parseAndSaveTopics,
 * which also stores the collected ids. Whatever the payload, a due refresh saves the send time and
 * enqueues the headline-list work.
 */
package unnamed

import android.content.Context
import com.pelririx.logging.sdk.ALog
import com.calldorado.CalldoradoApplication
import com.calldorado.ui.news.db.NewsRepositoryKotlin
import com.calldorado.util.workmanagers.CalldoradoCommunicationCoroutineWorker
import com.calldorado.util.workmanagers.NetworkWorkManagerUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

abstract class LiveNewsTopics {


    object TopicSyncer {
        class TableEmptyCallback(
            private val json: JSONObject,
            private val repository: NewsRepositoryKotlin
        ) : NewsRepositoryKotlin.OnIsTableEmptyComplete {

            /**
             * A null rowCount counts as a non-empty table and takes the parseAndSaveTopics branch.
             */
            override fun onTableEmptyResult(rowCount: Long?) {


                // An empty table only gets the topics; otherwise the topic ids are stored as well
                if (rowCount != null && rowCount == 0L) {
                    CoroutineScope(Dispatchers.IO).launch {
                        storeTopics(json, repository)
                    }

                } else {
                    CoroutineScope(Dispatchers.IO).launch {
                        parseAndSaveTopics(json, repository)
                    }

                }
            }

        }

        /**
         * The caller neither waits for the insert nor receives its result, since the work runs in
         * a new IO scope.
         */
        fun launchTopicInsert(context: Context, data: JSONObject) {
            CoroutineScope(Dispatchers.IO).launch { insertOrUpdateTopics(data, context) }
        }

        suspend fun insertOrUpdateTopics(data: JSONObject, context: Context) {
            val newsRepository = NewsRepositoryKotlin(context)

            // Only a JSON object with no keys skips storage. For example, {"x":1} still reaches
            // the callback and ends in a caught JSONException because "livenews-topic" is missing.
            if (data.toString() != "{}") {

                // The inserts run on coroutines launched from the callback, so they may still be
                // running when the headline request below is enqueued.
                newsRepository.checkTableEmpty(TableEmptyCallback(data, newsRepository))


            } else {
                ALog.d("EE2", "data: $data")
            }

            ALog.d(
                "NewsDebug",
                "insertOrUpdateTopics: should trigger get headline list  = showUpdateNews = ${
                    DisplayUtils.isRefreshDue(
                        context
                    )
                }"
            )

            // make the get headline request
            if (DisplayUtils.isRefreshDue(context)) {

                // get and save new time
                CalldoradoApplication.getInstance(context).configs.getCommunicationConfig()
                    .apply {
                        // Records the send time on the config object and then persists it under
                        // the same key.
                        lastTimeTopicSend = System.currentTimeMillis()
                        saveValue(
                            "lastTimeTopicSend",
                            lastTimeTopicSend,
                            true,
                            false
                        )
                    }

                // make the get headline list request
                CalldoradoCommunicationCoroutineWorker.enqueue2(
                    context = context,
                    command = NetworkWorkManagerUtils.CalldoradoCommunicationStartCommand.LiveNewsHeadlineList(
                        operationName = "livenews-headline-list",
                        callingSource = "ArticlesReceiver"
                    )
                )
            }
        }

        suspend fun storeTopics(
            data: JSONObject,
            newsRepository: NewsRepositoryKotlin
        ) {
            // A malformed entry stops the loop, but topics inserted before it stay stored.
            try {
                val topics = data.getJSONArray("livenews-topic")
                for (i in 0 until topics.length()) {
                    val topic = KeyValueEntity(
                        topics.getJSONObject(i).get("topic-id").toString(),
                        topics.getJSONObject(i).get("topic-name").toString()
                    )
                    // If topicsDao is null, the insert is silently skipped.
                    newsRepository.topicsDao?.insertTopics(topic)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        suspend fun parseAndSaveTopics(
            data: JSONObject,
            newsRepository: NewsRepositoryKotlin
        ) {
            val topicIds = ArrayList<String>()
            try {

                val topics = data.getJSONArray("livenews-topic")
                for (i in 0 until topics.length()) {
                    val topicId = topics.getJSONObject(i).get("topic-id").toString()
                    val topic = KeyValueEntity(
                        topicId,
                        topics.getJSONObject(i).get("topic-name").toString()
                    )

                    // The id is collected before the insert, so it is kept even when topicsDao is
                    // null.
                    topicIds.add(topicId)

                    newsRepository.topicsDao?.insertTopics(topic)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // This runs even after a JSONException. It then holds only the ids read before the
            // failure, or an empty list when the array is missing.
            newsRepository.storeTopicIds(topicIds)
        }


    }

}

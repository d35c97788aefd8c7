/*
 * Converts a JSON payload of live news headlines into NewsItemKotlin records and passes each one
 * to the repository's DAO. insertInBackground launches a coroutine on the IO dispatcher, drops a
 * payload that serializes to an empty object, and otherwise calls insert, which walks each topic
 * and then that topic's headlines. A JSONException ends the walk at the failing entry, so earlier
 * items have already been passed on and later ones are not.
 */
package unnamed

import android.content.Context
import com.pelririx.logging.sdk.ALog
import com.calldorado.ui.news.data.NewsItemKotlin
import com.calldorado.ui.news.db.NewsRepositoryKotlin
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

abstract class NewsInsertHelper {
    companion object Inserter {
        /**
         * The topic id is read once per topic and shared by all of its headlines, so two topics
         * holding 3 and 2 headlines yield five items.
         */
        suspend fun insert(data: JSONObject, context: Context) {
            try {
                ALog.d("NewsDebug", "insert: inserting news into DB")
                val repo = NewsRepositoryKotlin(context)
                // Parse each headline into a NewsItemKotlin and insert it into the db
                val arrayOfTheLiveNewsHeadlineRoot = data
                    .getJSONArray("livenews-headline")
                for (i in 0 until arrayOfTheLiveNewsHeadlineRoot.length()) {
                    // The indexed get throws JSONException when the key is absent, and toString
                    // also accepts numbers, so 7 becomes "7".
                    val topicId = arrayOfTheLiveNewsHeadlineRoot.getJSONObject(i)["topic-id"].toString()
                    val arrayOfTheHeadlines = arrayOfTheLiveNewsHeadlineRoot.getJSONObject(i)
                        .getJSONArray("headline")
                    for (j in 0 until arrayOfTheHeadlines.length()) {
                        // Each getString throws on a missing key, which aborts the rest of the
                        // whole payload, not just this headline.
                        val newsItem = NewsItemKotlin(
                            Objects.requireNonNull(arrayOfTheHeadlines.getJSONObject(j).getString("headline-id")),
                            arrayOfTheHeadlines.getJSONObject(j).getString("title"),
                            arrayOfTheHeadlines.getJSONObject(j).getString("description"),
                            "",
                            arrayOfTheHeadlines.getJSONObject(j).getString("provider-headline-url"),
                            arrayOfTheHeadlines.getJSONObject(j).getString("image-url"),
                            arrayOfTheHeadlines.getJSONObject(j).getString("published-timestamp"),
                            arrayOfTheHeadlines.getJSONObject(j).getString("country-id"),
                            arrayOfTheHeadlines.getJSONObject(j).getString("create-timestamp"),
                            arrayOfTheHeadlines.getJSONObject(j).getString("locale"),
                            SourceItemKotlin(
                                Objects.requireNonNull(
                                    arrayOfTheHeadlines.getJSONObject(j).getString("source-name")
                                )!!, Objects.requireNonNull(
                                    arrayOfTheHeadlines.getJSONObject(
                                        j
                                    ).getString("source-headline-url")
                                )!!
                            ),
                            topicId
                        )
                        // When newsDao is null the item is skipped without a log entry.
                        repo.newsDao?.e(newsItem)
                    }
                }
            } catch (e: JSONException) {
                // Only JSONException is caught here; any other exception reaches the caller.
                e.printStackTrace()
            }
        }

        /**
         * A new scope is created on each call and no Job is returned, so the caller can neither
         * wait for nor cancel the insert.
         */
        fun insertInBackground(cc: Context, data: JSONObject) {
            CoroutineScope(Dispatchers.IO).launch {
                // Only the exact text "{}" is filtered; a non-empty object without
                // "livenews-headline" still reaches insert and fails there at getJSONArray.
                if (data.toString() != "{}") {
                    insert(data, cc)
                } else {
                    ALog.d("XAE", "data: $data")
                }
            }
        }
    }
}

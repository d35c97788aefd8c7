/*
 * Handles a news JSON payload off the main thread. saveArticles starts a coroutine on
 * Dispatchers.IO. For an object with no keys, it calls onDone on H when H is set and logs the
 * payload. Otherwise storeArticles reads the article array, cleans each content text and passes it
 * with its headline-id to newsDao's f.
 */
package unnamed

import android.content.Context
import com.pelririx.logging.sdk.ALog
import com.calldorado.CalldoradoApplication
import com.calldorado.ui.news.db.NewsRepositoryKotlin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

abstract class NewsSaver {
    companion object {
        fun saveArticles(context: Context, json: JSONObject) {
            CoroutineScope(Dispatchers.IO).launch {
                // This compares the serialised text, so only an object with no keys counts as
                // empty. An object without an article key goes to storeArticles and ends in its
                // catch.
                if (json.toString() != "{}") {
                    storeArticles(json, context)
                } else {
                    CalldoradoApplication.H?.onDone()
                    ALog.d("lYc", "data: " + json)
                }
            }
        }

        suspend fun storeArticles(json: JSONObject, context: Context) {

            val newsRepositoryKotlin = NewsRepositoryKotlin(context)
            try {
                val articleArray = json.getJSONArray("article")

                // Ad markers are removed before the line breaks are widened, because widening
                // first would stop "\nAD\n" from matching. For example, a\nAD\nb becomes ab, and
                // x\ny becomes x \n \ny.
                for (i in 0 until articleArray.length()) {
                    // Strip ad markers and widen line breaks before storing
                    val htmlText =
                        articleArray.getJSONObject(i).get("content").toString()
                            .replace("\nADVERTISEMENT\n", "").replace("\nAD\n", "")
                            .replace("\n", " \n \n")

                    val headLineId = articleArray.getJSONObject(i).get("headline-id").toString()
                    newsRepositoryKotlin.newsDao?.f(headLineId, htmlText)

                    // This runs once per article, passing that article's cleaned text to onFailure
                    // on H when H is set.
                    CalldoradoApplication.H?.onFailure(htmlText)
                }
            } catch (ex: JSONException) {
                // A missing key or wrong value type stops the loop at that article. Articles
                // before it have already been passed to f, and nothing is sent to H from here.
                ex.printStackTrace()
            }
        }
    }
}

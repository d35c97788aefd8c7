/*
 * Copies two news-limit values from a JSON settings object into private shared preferences. The
 * work runs on an IO coroutine, so the caller returns before anything is written.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

abstract class NewsRemovalPrefs {
    companion object{
        fun saveNewsRemovalSettings(context: Context, settings: JSONObject?) {
            CoroutineScope(Dispatchers.IO).launch {
                // Null settings and an empty object both leave the stored preferences untouched.
                if(settings != null && settings.toString() != "{}") {
                    val newsRemovalSharepref = context.getSharedPreferences(
                        "news_removal_preferences",
                        Context.MODE_PRIVATE
                    )
                    val editor = newsRemovalSharepref.edit()
                    try {
                        // Each element of the array overwrites the same two keys, so the last one
                        // with nonzero values wins, and a zero leaves the earlier value in place.
                        val jsonArray = settings!!.getJSONArray("article-settings")
                        for (i in 0 until jsonArray.length()) {
                            val totalNumNews = jsonArray.getJSONObject(i)["total-num-news"]
                            val topicNews = jsonArray.getJSONObject(i)["num-topic-news"]
                            if (totalNumNews != 0) editor.putLong("total-num-news", (totalNumNews as Number).toLong())
                            if (topicNews != 0) editor.putLong("num-topic-news", (topicNews as Number).toLong())
                            // Commits after every element, so values written before a missing key
                            // raises JSONException stay saved.
                            editor.commit()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}

/*
 * Trims stored news in two stages, driven by limits kept in a private preferences file.
 * CountNewsLambda asks the repository for the total count, and TotalNewsCountListener reacts only
 * when it exceeds "total-num-news" (default 200). It then fetches all topics on an IO coroutine
 * and hands them to removeNews, which asks for each topic's count. TopicNewsCountListener deletes
 * any surplus beyond "num-topic-news" (default 20). Every stage is a callback, so each caller
 * returns without waiting for the deletions.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.calldorado.ui.news.db.NewsRepositoryKotlin
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class NewsCleanup
{
    internal class CountNewsLambda(val context: Context) : suspend (CoroutineScope) -> Unit
    {
        constructor(context: Context, continuation: Continuation<*>?) : this(context)

        // Lets this object stand in for a suspend function of a CoroutineScope; it delegates to
        // the parameterless invoke.
        override suspend fun invoke(scope: CoroutineScope) = invoke()

        suspend operator fun invoke()
        {
            // The repository created here is passed down to every later stage, so all counts and
            // deletes go through the same instance.
            val newsRepositoryKotlin = NewsRepositoryKotlin(context)
            val preferences =
                context.getSharedPreferences("news_removal_preferences", Context.MODE_PRIVATE)
            newsRepositoryKotlin.countAllNews(
                RemovalJob.TotalNewsCountListener(
                    preferences,
                    context,
                    newsRepositoryKotlin
                )
            )
        }
    }

    internal abstract class RemovalJob
    {
        internal class TotalNewsCountListener(val preferences: SharedPreferences,
                                              private val context: Context,
                                              private val repository: NewsRepositoryKotlin) :
            NewsRepositoryKotlin.OniSMoreThanSpecificNumOfNewsInDatabase
        {

            override fun onNewsCount(count: Long?)
            {
                // A null count does nothing; the comparison is strict, so a total of exactly 200
                // under the default limit keeps everything.
                if (count != null && count > preferences.getLong(
                        "total-num-news",
                        200L
                    )
                )
                {
                    CoroutineScope(Dispatchers.IO).launch {
                        repository.getAllTopics(object :
                            NewsRepositoryKotlin.OnGetAllTopics
                        {
                            // onTopics is not a suspend function, so a new IO coroutine is needed
                            // to call the suspending removeNews.
                            override fun onTopics(topics: List<String?>?)
                            {
                                // remove news
                                CoroutineScope(Dispatchers.IO).launch {
                                    removeNews(topics, context, repository)
                                }
                            }
                        })
                    }
                }
            }
        }

        internal class TopicNewsCountListener(val preferences: SharedPreferences,
                                              private val repository: NewsRepositoryKotlin,
                                              private val topic: String?) :
            NewsRepositoryKotlin.OnGetAllTopicsWithALotArticles
        {
            override fun onTopicNewsCount(count: Long?)
            {
                // Example: a topic count of 25 with the default limit of 20 deletes 5 items; a
                // count of 20 deletes none.
                if (count != null && count > preferences.getLong(
                        "num-topic-news",
                        20L
                    )
                )
                {
                    // remove news in topic
                    CoroutineScope(Dispatchers.IO).launch {
                        // If newsDao is null, the safe call skips the delete.
                        repository.newsDao?.deleteNewsInTopic(
                            topic,
                            (count - preferences.getLong(
                                "num-topic-news",
                                20L
                            ))
                        )
                    }
                }
            }
        }

        companion object
        {
            suspend fun removeNews(topics: List<String?>?,
                                   context: Context,
                                   repository: NewsRepositoryKotlin)
            {
                val preferences =
                    context.getSharedPreferences("news_removal_preferences", Context.MODE_PRIVATE)
                // A null list or null entries are skipped. Each listener stores its own topic
                // because the count callback does not receive it.
                topics?.forEach {
                    it?.let { t ->
                        repository.countNewsInTopic(TopicNewsCountListener(preferences, repository, t),
                                                            t)
                    }
                }
            }
        }
    }
}

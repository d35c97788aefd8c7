package unnamed

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.xml.sax.SAXException
import java.io.StringReader
import javax.xml.parsers.SAXParserFactory
import org.xml.sax.InputSource

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RssFeedTest {

    @Test
    fun feedStopsAtTwentyItemsAndTheyAreStored() {
        val items = (1..25).joinToString("") { "<item><title>T$it</title><link>https://l/$it</link><pubDate>D$it</pubDate><description>S$it</description></item>" }
        val handler = RssFeedHandler()
        val parser = SAXParserFactory.newInstance().apply { isNamespaceAware = true }.newSAXParser()
        try {
            parser.parse(InputSource(StringReader("<rss><channel>$items</channel></rss>")), handler)
        } catch (expected: SAXException) {
        }
        assertEquals(20, handler.items.size)

        val app = RuntimeEnvironment.getApplication()
        NewsCardDbHelper(app).insertNews(handler.items)
        NewsCardDbHelper(app).readableDatabase.rawQuery("SELECT news_title, news_link, news_date, news_description FROM tbl_news", null).use {
            assertEquals(20, it.count)
            it.moveToLast()
            assertEquals(listOf("T20", "https://l/20", "D20", "S20"), (0..3).map { i -> it.getString(i) })
        }
    }
}

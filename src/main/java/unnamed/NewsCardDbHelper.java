/*
 * Keeps fetched news items in a local SQLite database, cdonewsdb at version 1, in one table
 * tbl_news that is created on first open. insertNews writes a whole list in one transaction and
 * then closes the database.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pelririx.logging.sdk.ALog;

import java.util.ArrayList;
import java.util.Iterator;

public final class NewsCardDbHelper extends SQLiteOpenHelper {

    public static NewsCardDbHelper instance;

    public NewsCardDbHelper(Context context) {
        super(context, "cdonewsdb", null, 1);
    }
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE tbl_news (news_title TEXT, news_description INTEGER, news_publisher TEXT, news_date TEXT, news_link TEXT)");
    }

    /**
     * Each element must be an RssFeedModel. Any other element throws ClassCastException out of
     * this method, and the transaction then ends without being marked successful, so the rows
     * inserted so far roll back.
     */
    public final void insertNews(ArrayList items) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try
        {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                RssFeedModel item = (RssFeedModel) next;
                ContentValues values = new ContentValues();
                values.put("news_title", item.title);
                values.put("news_description", item.description);
                values.put("news_date", item.pubDate);
                values.put("news_link", item.link);
                values.put("news_publisher", item.publisher);
                // db.insert reports a failed row by returning -1 rather than throwing, so one bad
                // row does not undo the rest of the batch.
                db.insert("tbl_news", null, values);
            }
            db.setTransactionSuccessful();
        }
        catch (SQLException e)
        {
            // An SQLException is only logged; because setTransactionSuccessful was not reached,
            // endTransaction rolls the batch back.
            ALog.INSTANCE.d("NewsCardDBHelper", "sql ex " + e);
        }
        finally
        {
            db.endTransaction();
        }
        // Closing here means the next call reopens the database through getWritableDatabase.
        db.close();
    }

}

package callid.name.announcer;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.net.Uri;

/** A test's stand-in for a system provider (contacts, call log) that only answers queries. */
public abstract class QueryOnlyProvider extends ContentProvider {
    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}

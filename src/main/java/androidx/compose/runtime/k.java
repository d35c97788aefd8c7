package androidx.compose.runtime;

import android.content.SharedPreferences;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class k {
    private k() {
    }

    public static void u(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void v(SupportSQLiteDatabase db, String sql1, String sql2, String sql3, String sql4) {
        db.execSQL(sql1);
        db.execSQL(sql2);
        db.execSQL(sql3);
        db.execSQL(sql4);
    }

    public static StringBuilder p(long value, String prefix, String separator) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(separator);
        return sb;
    }

    public static StringBuilder q(String s1, String s2, String s3, String s4, String s5) {
        StringBuilder sb = new StringBuilder(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        sb.append(s5);
        return sb;
    }

    public static void z(StringBuilder sb, String s1, String s2, String s3) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
    }

    public static String n(StringBuilder sb, String s1, String s2, String s3) {
        z(sb, s1, s2, s3);
        return sb.toString();
    }

    public static String k(String s1, String s2, String s3, String s4) {
        return s1 + s2 + s3 + s4;
    }
}

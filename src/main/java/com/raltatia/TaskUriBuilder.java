package com.raltatia;

import android.content.Context;
import android.net.Uri;

/**
 * content://{package}.raltatia.tasks/{table}, served by TaskStoreProvider.
 */
public final class TaskUriBuilder {
    private final String authority;

    public TaskUriBuilder(Context context) {
        this.authority = authority(context);
    }

    public static String authority(Context context) {
        return context.getPackageName() + ".raltatia.tasks";
    }

    public Uri buildUri(TaskRecord task) {
        return new Uri.Builder().scheme("content").authority(authority).appendPath(task.getTableName()).build();
    }
}

package com.raltatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskStoreTest {

    private final TaskResultRecord record = new TaskResultRecord();

    private void fill(TaskStore store) {
        store.insertTask(record, new TaskResultRecord(0, 7, "UPDATE_CONFIG", 1_000L, "{}").toContentValues());
        store.insertTask(record, new TaskResultRecord(0, 8, "it's a test", 2_000L, "{}").toContentValues());
        store.insertTask(record, new TaskResultRecord(0, 7, "UPDATE_CONFIG", 3_000L, "{}").toContentValues());
    }

    @Test
    public void contentStoreReachesTheTablesThroughTheProvider() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(TaskStoreProvider.class, TaskUriBuilder.authority(app));
        SdkHolder.core.init(app);
        TaskStore store = SdkHolder.core.taskStore();
        fill(store);

        assertEquals(Arrays.asList("UPDATE_CONFIG", "it's a test"), store.queryTaskNames(record));
        // Same column twice means OR, different columns mean AND.
        assertEquals(3, store.queryTasks(record, Arrays.asList("task_id", "task_id"), Arrays.asList("7", "8")).size());
        assertEquals(1, store.queryTasks(record, Arrays.asList("task_id", "time_in_millis"), Arrays.asList("7", "3000")).size());
        assertEquals(Arrays.<Object>asList(7L), store.getTaskIds(record, Collections.singletonList("task_name"), Collections.singletonList("UPDATE_CONFIG")));

        // Names are quoted, so an apostrophe in a name is safe.
        assertEquals(1, store.deleteWhereIn(record, "task_name", Collections.singletonList("it's a test")));
        assertEquals(1, store.deleteOlderThan(record, 2_000L));
        List<TaskRecord> left = store.queryTasks(record, Collections.<String>emptyList(), Collections.<String>emptyList());
        assertEquals(1, left.size());
        assertEquals(3_000L, ((TaskResultRecord) left.get(0)).timeInMillis);
        assertEquals(1, store.deleteByIds(record, Collections.singletonList(((TaskResultRecord) left.get(0)).id)));
        assertNull(store.findById(record, ((TaskResultRecord) left.get(0)).id));
    }

    @Test
    public void sqlStoreKeepsTheSameRulesInProcess() {
        SqlTaskStore store = new SqlTaskStore(new DatabaseHelper(RuntimeEnvironment.getApplication()));
        fill(store);

        assertEquals(Arrays.asList("UPDATE_CONFIG", "it's a test"), store.queryTaskNames(record));
        assertEquals(2, store.queryTasks(record, Collections.singletonList("task_id"), Collections.singletonList("7")).size());
        assertEquals(1, store.updateById(record, new TaskResultRecord(0, 9, "PING", 5_000L, "{}").toContentValues(), 1));
        assertEquals("PING", ((TaskResultRecord) store.findById(record, 1)).taskName);
        assertEquals(2, store.deleteWhereIn(record, "task_id", Arrays.asList("8", "9")));
        assertEquals(1, store.deleteByIds(record, Arrays.asList(3L, 99L)));
        assertEquals(0, store.queryTasks(record, Collections.<String>emptyList(), Collections.<String>emptyList()).size());
    }

    @Test
    public void sqlStoreDeleteWhereInWithNoValuesDeletesNothing() {
        SqlTaskStore store = new SqlTaskStore(new DatabaseHelper(RuntimeEnvironment.getApplication()));
        fill(store);

        assertEquals(0, store.deleteWhereIn(record, "task_id", Collections.emptyList()));
        assertEquals(3, store.queryTasks(record, Collections.<String>emptyList(), Collections.<String>emptyList()).size());
    }
}

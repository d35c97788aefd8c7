/*
 * Receives assistant-result broadcasts and turns the JSON in the ASSISTANT_RESULT extra into a
 * list of analysis results, an entity id, a duration and a task name. It hands those values and
 * the raw JSON to a ResultTask on the injected executor. start and stop keep a list of callbacks:
 * the receiver is registered on the first start and unregistered when the last callback is
 * removed, and an AtomicBoolean stops it from being registered twice. After each broadcast every
 * listener gets onComplete on the thread that runs onReceive.
 */
package com.raltatia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;

import androidx.core.content.ContextCompat;

import com.raltatia.sdk.api.RaltatiaAssistant;
import com.raltatia.sdk.api.models.AssistantAnalysisResult;
import com.raltatia.sdk.data.task.TaskExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AssistantResultReceiver extends BroadcastReceiver {

    public final Executor executor;
    /**
     * Notified after each handled broadcast; copy-on-write lets listeners be added or removed
     * while onReceive iterates, without ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<RaltatiaAssistant.Listener> listeners;
    /**
     * Callbacks added by start, and its emptiness decides unregistration; a callback added twice
     * is still present after one stop, so the receiver stays registered until every copy is
     * removed.
     */
    public final CopyOnWriteArrayList resultEntries;
    /**
     * True while this receiver is registered; compareAndSet in start and stop makes each
     * transition happen only once.
     */
    public final AtomicBoolean registered;

    public AssistantResultReceiver(ExecutorService executor) {
        this.executor = executor;
        this.listeners = new CopyOnWriteArrayList<>();
        this.resultEntries = new CopyOnWriteArrayList<>();
        this.registered = new AtomicBoolean(false);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            List analysisResults;
            String id = null;
            long durationMillis;
            String job_name;
            String json_string;
            if (intent != null) {
                BaseBundle extras = intent.getExtras();
                String json;
                // A missing bundle or extra falls back to "{}", which has no assistant_results
                // key, so getJSONArray throws JSONException and the catch below rethrows it.
                if (extras == null || (json = extras.getString("ASSISTANT_RESULT")) == null) {
                    json = "{}";
                }
                JSONArray results = new JSONObject(json).getJSONArray("assistant_results");
                // Walks indexes 0 to length-1, and an empty array gives an empty list; entries
                // that are not objects, or that fromJson maps to null, are skipped, so [obj, 5,
                // obj] yields at most two results.
                IntIterator iterator = RangesKt.until(0, results.length()).iterator();
                analysisResults = new ArrayList();

                while (iterator.hasNext()) {
                    JSONObject jsonObject = results.optJSONObject(iterator.nextInt());
                    AssistantAnalysisResult analysisResult = null;
                    if (jsonObject != null) {
                        analysisResult = AssistantAnalysisResult.Companion.fromJson(jsonObject);
                    }

                    if (analysisResult != null) {
                        analysisResults.add(analysisResult);
                    }
                }
            } else {
                analysisResults = null;
            }

            if (intent != null) {
                BaseBundle extras = intent.getExtras();
                String json_res;
                if (extras == null || (json_res = extras.getString("ASSISTANT_RESULT")) == null) {
                    json_res = "{}";
                }
                // A missing entity id becomes the empty string, so id stays null only when the
                // intent itself is null.
                id = JsonExtractor.getStringOrNull("assistant_entity_id", new JSONObject(json_res));
                if (id == null) {
                    id = "";
                }
            }

            if (intent != null) {
                BaseBundle extras = intent.getExtras();
                String json_res;
                if (extras == null || (json_res = extras.getString("ASSISTANT_RESULT")) == null) {
                    json_res = "{}";
                }
                Long duration = JsonExtractor.getLongOrNull("assistant_duration_in_millis", new JSONObject(json_res));
                // -1 marks an unknown duration, both when the JSON key is absent and when the
                // intent is null.
                durationMillis = duration != null ? duration : -1L;
            } else {
                durationMillis = -1L;
            }

            // The task name defaults to "" and the raw JSON to "{}", so ResultTask never receives
            // null for either.
            BaseBundle taskExtras;
            if (intent == null || (taskExtras = intent.getExtras()) == null
                    || (job_name = taskExtras.getString("ASSISTANT_TASK_NAME")) == null) {
                job_name = "";
            }

            BaseBundle resultExtras;
            if (intent == null || (resultExtras = intent.getExtras()) == null
                    || (json_string = resultExtras.getString("ASSISTANT_RESULT")) == null) {
                json_string = "{}";
            }

            ResultTask resultTask = new ResultTask(this, job_name, json_string, durationMillis, id);
            // Runs on the injected executor, and the listeners below are notified without waiting
            // for it to finish.
            executor.execute(resultTask);

            if (analysisResults != null && id != null) {
                analysisResults.isEmpty();
            }
            for (RaltatiaAssistant.Listener l : listeners) {
                l.onComplete();
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the catch
            // block end abruptly.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Adds the callback and registers this receiver for the assistant result broadcast, once.
     */
    public final void start(Context context, RaltatiaAssistant.TaskResultCallback callback) {
        resultEntries.add(callback);
        // Registers with the application context and RECEIVER_NOT_EXPORTED, so broadcasts sent by
        // other apps are not delivered here.
        if (registered.compareAndSet(false, true)) {
            ContextCompat.registerReceiver(context.getApplicationContext(), this,
                    new IntentFilter(TaskExecutor.ACTION_ASSISTANT_RESULT), ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    /**
     * Removes the callback; the last one gone unregisters this receiver.
     */
    public final void stop(RaltatiaAssistant.TaskResultCallback callback) {
        resultEntries.remove(callback);
        Context context = SdkHolder.core.getContext();
        // Unregisters only when no callback remains and a context is available; if the context is
        // null, the flag stays true and later start calls will not register again.
        if (resultEntries.isEmpty() && context != null && registered.compareAndSet(true, false)) {
            context.unregisterReceiver(this);
        }
    }

    // Rethrows the original throwable unchanged, including checked JSON exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

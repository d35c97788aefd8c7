/*
 * Schedules PeriodicDauUmlautWorker to run every 24 hours through WorkManager, with the first run
 * held back two minutes, under one unique work name.
 */
package app.scheduler;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.pelririx.sdk.cdoextension.umlaut.PeriodicDauUmlautWorker;

import java.util.concurrent.TimeUnit;

public abstract class UmlautWorkScheduler {
	public static void scheduleUmlautWork(Context context) {
		PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(PeriodicDauUmlautWorker.class, 24L, TimeUnit.HOURS).addTag("dau_umlaut_worker_tag").setInitialDelay(2L, TimeUnit.MINUTES).build();
		// UPDATE keeps the existing unique work and applies this request's settings, so repeated
		// calls do not stack duplicate schedules.
		WorkManager.Companion.getInstance(context).enqueueUniquePeriodicWork("dau_umlaut_worker_tag", ExistingPeriodicWorkPolicy.UPDATE, request);
	}
}

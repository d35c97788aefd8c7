/*
 * Builds a ConfigHolder from an app config, an API client and a sync config, and attaches a
 * CellScanner made from the holder's lazily created ReminderTextProvider. It reads the stored
 * reminder rows and expands each usable row into one or two ReminderEntry objects. Type 3 entries
 * are then handled against a fixed time cutoff. It fetches all texts from the provider and runs
 * every remaining entry through the scanner, keeping only the results that succeed. The holder is
 * returned with the scanner stored as its cached store.
 */
package com.calldorado.lookup.reminder;

import com.calldorado.lookup.ReminderDb;
import com.calldorado.lookup.connectivity.ResultUtils;
import com.calldorado.lookup.connectivity.entry.ReminderEntry;
import com.calldorado.lookup.connectivity.client.ApiClient2;
import com.calldorado.lookup.coroutine.CellScanner;
import com.calldorado.lookup.config.SyncConfig;
import com.calldorado.lookup.core3.ConfigHolder;
import com.calldorado.lookup.dao.ReminderConfig;
import com.calldorado.lookup.parser.ReminderRow;
import com.calldorado.lookup.reminders.db.text.provider.ReminderTextProvider;
import com.calldorado.lookup.state.app.runtime.config.AppConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ReminderLoader {
    public static ConfigHolder loadReminders(AppConfig appConfig, ApiClient2 apiClient2, SyncConfig syncConfig) {
        List rowEntries;
        Iterable types;
        ConfigHolder configHolder = new ConfigHolder(appConfig, apiClient2, syncConfig);
        ReminderTextProvider reminderTextProvider = (ReminderTextProvider) configHolder.lazyDelegate.getValue();
        // The app config must be a ReminderConfig, and the DAO result must be an ArrayList as cast
        // below; otherwise a ClassCastException is thrown. Integer.MAX_VALUE is passed as the DAO
        // argument.
        List<ReminderRow> reminders = ((ReminderDb) ((ReminderConfig) appConfig).store.database).reminderDao.getReminders(Integer.MAX_VALUE);
        CellScanner cellScanner = new CellScanner(syncConfig, reminderTextProvider);
        ArrayList rows = (ArrayList) reminders;
        if (rows.isEmpty()) {
            CollectionsKt.emptyList();
        } else {
            ArrayList allEntries = new ArrayList();
            for (ReminderRow reminderRow : (ArrayList<ReminderRow>) rows) {
                // A row with a zero count or blank text contributes no entries. For example, kind
                // 5 with count 2 gives two entries of types 2 and 3, each with count 2, while kind
                // 4 gives one entry of type 4.
                if (reminderRow.count == 0 || StringsKt.isBlank(reminderRow.text)) {
                    rowEntries = CollectionsKt.emptyList();
                } else {
                    int kind = reminderRow.kind;
                    if (kind != 5) {
                        types = CollectionsKt.listOf(Integer.valueOf(kind));
                    } else {
                        // kind 5 yields one entry each for types 2 and 3
                        types = CollectionsKt.listOf(new Integer[]{2, 3});
                    }
                    Iterable iterable = types;
                    // The list is presized to the number of types, which is one or two.
                    ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Object typeObject : iterable) {
                        int type = ((Number) typeObject).intValue();
                        int count = reminderRow.count;
                        long timeMillis = reminderRow.timeMillis;
                        // The row time fills two fields of the entry, and the row text is resolved
                        // through the scanner's text resolver.
                        entries.add(new ReminderEntry(type, count, timeMillis, timeMillis, null, ((ReminderTextProvider) cellScanner.textResolver).getText(reminderRow.text), null));
                    }
                    rowEntries = entries;
                }
                CollectionsKt.c(allEntries, rowEntries);
            }
            ArrayList typeThreeEntries = new ArrayList();
            for (Object candidate : allEntries) {
                ReminderEntry reminderEntry = (ReminderEntry) candidate;
                if (reminderEntry.type == 3) {
                    typeThreeEntries.add(candidate);
                }
            }
            List mutableList = CollectionsKt.toMutableList(CollectionsKt.t(allEntries, typeThreeEntries));
            // type 3 entries at or before this timestamp are added back
            for (Object typeThreeEntry : typeThreeEntries) {
                if (((ReminderEntry) typeThreeEntry).timeMillis <= 1672531199254L) {
                    mutableList.add(typeThreeEntry);
                }
            }
            // A failed text fetch becomes an empty list, so scanning still runs for each entry,
            // just with no texts.
            List list = (List) ResultUtils.getOrNull(((ReminderTextProvider) cellScanner.textResolver).getAllTexts());
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
            ArrayList resolvedEntries = new ArrayList();
            Iterator it = mutableList.iterator();
            while (it.hasNext()) {
                ReminderEntry pending = (ReminderEntry) it.next();
                // An entry whose scan fails is dropped rather than stopping the loop.
                ReminderEntry resolved = (ReminderEntry) ResultUtils.getOrNull(cellScanner.scan(pending.type, pending.channel, list, pending.timeMillis, null));
                if (resolved != null) {
                    resolvedEntries.add(resolved);
                }
            }
        }
        // The scanner is stored even when there are no rows, so the returned holder always carries
        // one.
        configHolder.cachedStore = cellScanner;
        return configHolder;
    }
}

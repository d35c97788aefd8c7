/*
 * Handles clicks on the history debug buttons, choosing its behaviour by the action code fixed at
 * construction: 0 inserts a randomly generated history entry, 1 empties the history database, and
 * any other value just reloads the list. Every branch ends by reading the history again through
 * HistoryUtil and passing it to the owning HistoryDebugFragment, so the shown list follows the
 * database after each click.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.util.history.HistoryDataBase;
import com.calldorado.util.history.HistoryList;
import com.calldorado.util.history.HistoryModel;
import com.calldorado.util.history.HistoryUtil;

import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Click handler for the history debug buttons.
 */
public final class HistoryClickListener implements View.OnClickListener {

    /**
     * Only 0 and 1 have their own branches, so any other code behaves as a plain refresh.
     */
    public final int action;
    public final HistoryDebugFragment owner;

    /**
     * Instantiates a new History click listener.
     *
     * @param owner  the owner
     * @param action the action
     */
    public HistoryClickListener(HistoryDebugFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            default: {
                HistoryList list = HistoryUtil.getHistory(owner.context);
                ALog.INSTANCE.d("MH4", "getAllEventsButton: list " + list.size());
                owner.showHistory(list);
                break;
            }
            case 0: {
                Context context = owner.context;
                CalldoradoApplication.getInstance(context);
                String androidVersion;
                // Falls back to "unknown" if reading the release string throws, so the insert
                // still goes ahead.
                try {
                    androidVersion = Build.VERSION.RELEASE;
                } catch (Exception e) {
                    ALog.INSTANCE.e("CalldoradoApplication", "Exception getAndroidVersion", e);
                    androidVersion = "unknown";
                }

                ThreadLocalRandom r = ThreadLocalRandom.current();
                int age = r.nextInt(0, 1000);
                int phone = r.nextInt(0, 10000);
                java.lang.String phoneNumber = "5.9.77." + phone;
                java.lang.String normalizedPhoneNumber = "1.0." + age;
                // The random age doubles as the creation time and the tail of the normalized
                // number: age 42 gives "1.0.42" and creation time 42, so with only 1000 possible
                // values repeated clicks soon reuse a creation time.
                long creationTime = age;
                HistoryModel model = new HistoryModel(
                        UUID.randomUUID().toString(),
                        phoneNumber,
                        normalizedPhoneNumber,
                        creationTime,
                        29,
                        17,
                        androidVersion,
                        System.currentTimeMillis()
                );
                HistoryDataBase db = CalldoradoApplication.getInstance(context).getHistoryDataBase();
                boolean success = true;
                // The labeled block lets the duplicate check skip the insert: if the DAO returns
                // the same creation time, success becomes false and the toast reads "Inserted with
                // success = false"; otherwise the model is inserted and success stays true.
                history:
                {
                    long h = db.historyDAO().findByCreationTime(creationTime);
                    if (h == creationTime) {
                        ALog.INSTANCE.d("HistoryUtil", "save, entry already exists!");
                        success = false;
                        break history;
                    }
                    ALog.INSTANCE.d("HistoryUtil", "saving history " + model.toString());
                    db.historyDAO().insert(model);
                }
                Toast.makeText(owner.context, "Inserted with success = " + success,
                        Toast.LENGTH_SHORT).show();
                owner.showHistory(HistoryUtil.getHistory(owner.context));
                break;
            }
            case 1: {
                // clearAllTables empties every table of this database before the list is reloaded.
                CalldoradoApplication.getInstance(owner.context).getHistoryDataBase().clearAllTables();
                owner.showHistory(HistoryUtil.getHistory(owner.context));
                break;
            }
        }


    }
}

/*
 * Keeps the list of unanswered calls as one string in the default shared preferences. Items are
 * joined by "_;@", and each item's six fields are joined by "_,@": sender, number, time in
 * milliseconds, count, and two booleans. Every method re-splits storedItems rather than holding
 * parsed items. Every method that changes the string also writes it back through persist, except
 * incrementAmount. getNextCall pops stale or ignored entries from the front until one qualifies.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.pelririx.logging.sdk.ALog;

import java.util.Arrays;

public final class UnansweredCallList {
    public static UnansweredCallList instance = null;
    public final Context context;
    public final String itemSeparator = "_;@";
    public final String fieldSeparator = "_,@";
    /**
     * Whole list in text form, and empty means no calls. Items built by this class each end with
     * itemSeparator.
     */
    public String storedItems;

    public UnansweredCallList(Context context) {
        this.context = context;
        storedItems = PreferenceManager.getDefaultSharedPreferences(context)
                            .getString("unanswered_calls_linked_list_pref", "");
        ALog.INSTANCE.d("jRv", "StringLinkedList: " + storedItems);

        // when itemSeparator is exactly the storedItems, there also is no calls stored
        if (TextUtils.equals(itemSeparator, storedItems))
            storedItems = "";
    }


    /**
     * Always discards the previous instance and builds a new one that rereads the preferences. A
     * null context therefore leaves instance null and returns null.
     */
    public static UnansweredCallList getInstance(Context context) {
        if (instance != null)
            instance = null;

        if (context != null) {
            synchronized (UnansweredCallList.class) {
                instance = new UnansweredCallList(context);
            }
        }
        return instance;
    }


    public final void persist() {
        ALog.INSTANCE.d("jRv", "updateChanges");
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit().putString("unanswered_calls_linked_list_pref", storedItems).apply();

        ALog.INSTANCE.d("jRv", "StringLinkedList: " + storedItems);
    }


    public final void sortItems() {
        ALog.INSTANCE.d("jRv", "sortList");
        // An empty list splits into one empty string, so the loop leaves storedItems equal to
        // itemSeparator alone. The constructor reads that back as empty.
        String[] items = storedItems.split(itemSeparator);
        Arrays.sort(items, new FieldValueComparator(this));

        storedItems = "";
        for (String item : items) {
            storedItems += item + itemSeparator;
        }
        persist();
    }


    public final String[] getNextCall(String senderToIgnore) {
        try {
            ALog.INSTANCE.d("jRv", "getNextCall: " + storedItems);

            // while list is not empty
            while (!storedItems.isEmpty()) {

                // get first call & fill an array with its relevant data
                String[] call = {
                        getField(0, 0), getField(0, 1), getField(0, 2),
                        getField(0, 3), getField(0, 4), getField(0, 5) };

                // A missing or non-numeric time throws here, and the catch then wipes the whole
                // list.
                long callTime = Long.parseLong(call[2]);

                // drop this call if it happened more than 24 hours ago ...
                if (System.currentTimeMillis() - callTime >= 86400000
                    // ... or if the caller is the one to ignore
                    || TextUtils.equals(senderToIgnore, call[0])) {

                    // After the head is removed, the next loop pass reads the following item.
                    // 86400000 ms is 24 hours, and the comparison is >=, so a call exactly 24
                    // hours old is also dropped.
                    removeFirstItem();
                    continue;
                }
                return call;
            }
        } catch (Exception e) {
            ALog.INSTANCE.d("jRv", "getNextCall: " + e);
            // Any failure discards every stored call, not just the bad item, and the method
            // returns null.
            storedItems = "";
            persist();
        }
        return null;
    }


    public final String getField(int itemNumber, int fieldNumber) {
        // String.split drops trailing empty strings, so the final itemSeparator adds no empty
        // item. An itemNumber or fieldNumber past the end throws ArrayIndexOutOfBoundsException.
        String[] items = storedItems.split(itemSeparator);
        String[] fields = items[itemNumber].split(fieldSeparator);
        ALog.INSTANCE.d("jRv", "getFieldForPosition " + items.length + ", " + fields.length);
        return fields[fieldNumber];
    }


    public final String getNewItemString(String sender, String number, long time,
                                     boolean ignoreNet, boolean ignorePhone) {
        ALog.INSTANCE.d("jRv", "getNewItemString");
        // The count always starts at 1. Example: sender "A", number "5", time 1000, false, true
        // gives A_,@5_,@1000_,@1_,@false_,@true_;@.
        return sender + fieldSeparator + number + fieldSeparator + time
                + fieldSeparator + 1 + fieldSeparator + ignoreNet + fieldSeparator + ignorePhone
                + itemSeparator;
    }


    public final void removeFirstItem() {

        try {
            ALog.INSTANCE.d("jRv", "clearFirst");
            if (storedItems.isEmpty())
                return;

            String[] packages = storedItems.split(itemSeparator);

            // String.replace removes every occurrence, so an identical item later in the list goes
            // along with the head.
            if (storedItems.contains(packages[0] + itemSeparator))
                storedItems = storedItems.replace(packages[0] + itemSeparator, "");

            persist();
        } catch (Exception e) {
            storedItems = "";
            persist();
            ALog.INSTANCE.d("jRv", "clearFirst: " + e.getMessage());
        }
    }


    public final void incrementAmount(String sender) {
        ALog.INSTANCE.d("jRv", "addToAmount "+ sender);

        int amountIndex = 3;
        int itemNumber = -1;
        // numberOfItems re-splits the string on every iteration, and the first item whose sender
        // matches is used.
        for (int i = 0; i < numberOfItems(); i++) {
            if (getField(i, 0).equals(sender)) {
                itemNumber = i;
                break;
            }
        }

        if (itemNumber == -1) {
            ALog.INSTANCE.d("jRv", "addToAmount: could not find the item");
            return;
        }
        int amount = Integer.valueOf(getField(itemNumber, amountIndex));
        // Replaces time and count together: time 1000 with count 2 becomes the current time with
        // count 3. The replacement hits every match in the string. Nothing is persisted here, so
        // the caller must call persist.
        String replaceWhat = getField(itemNumber, 2) + fieldSeparator + amount;
        String replaceWith = System.currentTimeMillis() + fieldSeparator + (amount+1);
        storedItems = storedItems.replace(replaceWhat, replaceWith);
    }


    private int numberOfItems() {
        int ret = 0;
        ALog.INSTANCE.d("jRv", "numberOfItems");

        // Gives 0 for an empty list, whereas splitting an empty string would count 1.
        if (!storedItems.isEmpty()) {
            try {
                String[] items = storedItems.split(itemSeparator);
                ret = items.length;
            } catch (Exception e) { ALog.INSTANCE.d("jRv", "numberOfItems: " + e.getMessage()); }
        }
        return ret;
    }
}

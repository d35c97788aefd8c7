/*
 * Keeps a score for each card. The constructor loads a serialized map from the app's private data
 * directory and divides each score by 1.3. Each card id then adds 2 the first time it is reported
 * in that instance's lifetime. getInstance shares one instance, because sessionIds and scores
 * exist only in that object.
 */
package unnamed;

import android.content.Context;

import com.pelririx.logging.sdk.ALog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class CardInteractionTracker {

    public static final ReentrantLock lock = new ReentrantLock();
    public static CardInteractionTracker instance;
    /**
     * Maps card id to score; it stays an empty HashMap when the file is absent or unreadable.
     */
    public Map scores = new HashMap<Integer, Double>();
    public final ArrayList sessionIds = new ArrayList<Integer>();

    public final Context context;

    public CardInteractionTracker(Context context) {
        this.context = context;
        Map map;
        File dataDir = context.getDir("data", Context.MODE_PRIVATE);

        File savedMapFile = new File(dataDir, "map");
        try (FileInputStream fis = new FileInputStream(savedMapFile);
                ObjectInputStream ois = new ObjectInputStream(fis)) {
            Object o = ois.readObject();
            // A stored object that isn't a Map throws ClassCastException, which neither catch
            // handles.
            map = (Map<Integer, Double>) o;
            scores = map;
            ois.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Stored scores decay each time they are loaded
        for (Map.Entry<Integer, Double> element : ((Set<Map.Entry<Integer, Double>>) scores
                .entrySet())) {
            // Example: a stored 2.6 loads as 2.0.
            element.setValue(element.getValue() / 1.3);
        }
    }

    /**
     * Only the first caller's context is used; once instance is set, later contexts are ignored.
     */
    public static CardInteractionTracker getInstance(Context context) {
        lock.lock();
        if (instance == null) {
            instance = new CardInteractionTracker(context);
        }
        lock.unlock();
        return instance;
    }

    public final void reportInteraction(int cardId) {
        // Ids are held only in memory, so a repeat within one instance leaves the score unchanged.
        if (sessionIds.contains(cardId)) {
            ALog.INSTANCE.d("CardsAI",
                    "reportInteraction: Already intercated in current session.");
            return;
        }
        sessionIds.add(cardId);
        ALog.INSTANCE.d("CardsAI", "reportInteraction: Interaction recorded " + cardId);
        if (!scores.containsKey(cardId)) {
            scores.put(cardId, 2.0);
        } else {
            Double score = (Double) scores.get(cardId);
            // Example: a saved 2.0 reloads as about 1.538, and the next interaction lifts it to
            // about 3.538.
            score += 2;
            scores.put(cardId, score);
        }
    }
}

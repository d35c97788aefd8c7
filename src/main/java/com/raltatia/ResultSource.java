package com.raltatia;

/**
 * A source of locations: listeners hear each new location, observers hear when the current one
 * expires.
 */
public interface ResultSource {
    void start();

    void refresh();

    LocationResult getLocation();

    void addObserver(Observer observer);

    boolean containsListener(Listener listener);

    void removeListener(Listener listener);

    void addListener(Listener listener);

    boolean containsObserver(Observer observer);

    void removeObserver(Observer observer);

    interface Observer {
        void notifyObservers();
    }

    interface Listener {
        void onResult(LocationResult location);
    }
}

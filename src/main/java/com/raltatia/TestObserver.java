package com.raltatia;

/**
 * Refreshes what a test watches when the test meets an unexpected error.
 */
public final class TestObserver implements Refreshable {
    public final Refreshable target;

    public TestObserver(Refreshable target) {
        this.target = target;
    }

    @Override
    public void refresh() {
        target.refresh();
    }
}

/*
 * Adapts an ActionTarget to Runnable, so running it calls perform on the stored target.
 */
package unnamed;

public final class ActionRunnable implements Runnable {

    public final ActionTarget target;

    public ActionRunnable(ActionTarget target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.perform();
    }
}

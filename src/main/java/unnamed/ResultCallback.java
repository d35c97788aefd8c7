/*
 * Two-outcome callback: onDone carries no data, while onFailure carries a reason string.
 */
package unnamed;

public interface ResultCallback {
    void onDone();

    void onFailure(String reason);
}

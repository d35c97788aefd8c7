package unnamed;

/**
 * Receives ConfirmDialog items as they are added or removed.
 */
public interface ChangeCallback {
    void onItemRemoved(ConfirmDialog item);

    void onItemAdded(ConfirmDialog item);
}

package unnamed;

/**
 * Told which of a ConfirmDialog's two answers the user gave.
 */
public interface ChangeCallback {
    void onNegative(ConfirmDialog dialog);

    void onPositive(ConfirmDialog dialog);
}

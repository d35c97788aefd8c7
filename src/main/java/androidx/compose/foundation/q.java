package androidx.compose.foundation;

/**
 * Receives the option picked in a dialog.
 */
public interface q {
    void invoke(String option);
}

package unnamed;

/**
 * Marks a callback of the SDK's settings screen.
 */
public interface SettingsCallback {
}

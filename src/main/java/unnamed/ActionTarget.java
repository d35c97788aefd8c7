package unnamed;

/**
 * An action that ActionRunnable runs.
 */
public interface ActionTarget {
    void perform();
}

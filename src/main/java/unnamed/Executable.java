package unnamed;

/**
 * A task to run.
 */
public interface Executable {
    /**
     * Run it.
     */
    void execute();
}

package unnamed;

/**
 * Hears a click on a list item, by its adapter position.
 */
public interface DataCallback {
    void onItemClicked(int position);
}

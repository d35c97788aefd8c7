package androidx.compose.animation.core;

/**
 * Click on a news item of the aftercall screen, with its position in the list.
 */
public interface d {
    void invoke(Object item, int position);
}

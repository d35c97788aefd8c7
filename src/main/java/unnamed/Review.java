/*
 * Holds a review's text and star count, and toString prints both fields.
 */
package unnamed;

public final class Review {
    public String review;
    public int numberOfStars;

    @Override
    public final String toString() {
        return "Review [review=" + review + ", numberOfStars=" + numberOfStars;
    }
}

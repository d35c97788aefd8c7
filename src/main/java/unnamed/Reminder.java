package unnamed;

/**
 * One call reminder: its colour, id, title and time in milliseconds.
 */
public final class Reminder {
    public final int color;
    public final int id;
    public final String title;
    public final long date;

    public Reminder(int color, int id, String title, long date) {
        this.color = color;
        this.id = id;
        this.title = title;
        this.date = date;
    }
}

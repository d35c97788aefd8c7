package com.calldorado.ui.aftercall.reengagement.database.dao;

/**
 * One user action on a caller's screen, kept until the next server request sends it. screen and
 * type are the codes 1 to 6 that EventWriter stores by name; rating and review belong to type 5
 * (REVIEW) alone.
 */
public final class EventModel {
    public final int screen;
    public final boolean business;
    public final boolean incoming;
    public final boolean phonebook;
    public final int type;
    public final String time;
    public final String datasourceId;
    public final String phone;
    public final int rating;
    public final String review;

    public EventModel(int screen, boolean business, boolean incoming, boolean phonebook, int type, String time,
                      String datasourceId, String phone, int rating, String review) {
        this.screen = screen;
        this.business = business;
        this.incoming = incoming;
        this.phonebook = phonebook;
        this.type = type;
        this.time = time;
        this.datasourceId = datasourceId;
        this.phone = phone;
        this.rating = rating;
        this.review = review;
    }

    public EventModel(int screen, boolean business, boolean incoming, boolean phonebook, int type, String time,
                      String datasourceId, String phone) {
        this(screen, business, incoming, phonebook, type, time, datasourceId, phone, 0, null);
    }
}

package com.calldorado.search.data_models;

import java.util.ArrayList;
import java.util.List;

/**
 * A looked-up caller: its phone numbers and its postal addresses, one text each.
 */
public final class Item {
    public List<Phone> phones = new ArrayList<>();
    public ArrayList<String> addresses = new ArrayList<>();
}

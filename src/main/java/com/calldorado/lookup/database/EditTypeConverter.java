package com.calldorado.lookup.database;

/**
 * Room type converter between a Toggle and its stored int (the index into [DISABLED, ENABLED]);
 * the DAO and its adapters do the conversion in place.
 */
public final class EditTypeConverter {
}

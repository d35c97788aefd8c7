package com.calldorado.lookup.storage;

/**
 * Room type converter between a Switch and its stored int (the index into [OFF, ON]); the DAO and
 * its adapters do the conversion in place.
 */
public final class StampTypeConverter {
}

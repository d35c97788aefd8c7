package com.calldorado.lookup.core4;

/**
 * A value that a network watch hands on: the state pair of each watched transport is made of
 * these.
 */
public interface ConfigItem {
}

package com.calldorado.util;

/**
 * The US states whose privacy law gives residents a say over the sale of their data.
 */
public final class LegislationUtil {

    private LegislationUtil() {
    }

    public enum UsaStates {
        CALIFORNIA("California"),
        OREGON("Oregon"),
        COLORADO("Colorado"),
        MONTANA("Montana"),
        TEXAS("Texas"),
        UTAH("Utah"),
        CONNECTICUT("Connecticut"),
        VIRGINIA("Virginia"),
        DELAWARE("Delaware"),
        IOWA("Iowa"),
        NON_LEGISLATION_STATE("None of the above"),
        NEW_HAMPSHIRE("New Hampshire"),
        NEW_JERSEY("New Jersey"),
        MARYLAND("Maryland"),
        NEBRASKA("Nebraska"),
        TENNESSEE("Tennessee"),
        MINNESOTA("Minnesota");

        private final String name;

        UsaStates(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}

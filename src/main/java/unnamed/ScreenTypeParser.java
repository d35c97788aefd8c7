/*
 * Converts a screen name string into a small integer position, reporting null or unrecognised
 * names through ErrorThrower.
 */
package unnamed;

public abstract class ScreenTypeParser {
    // Maps a screen name to its 1-based position; 0 when the name is null or unknown
    public static int parseScreen(String name) {
        int ordinal = 0;
        // Matching is exact and case-sensitive: "MISSED" gives 2, while "missed" falls to the
        // illegal-argument branch, whose message appends the name to the enum prefix.
        if (name != null) {
            if (name.equals("REDIAL")) {
                ordinal = 1;
            } else if (name.equals("MISSED")) {
                ordinal = 2;
            } else if (name.equals("COMPLETED")) {
                ordinal = 3;
            } else if (name.equals("AUTOSUGGEST")) {
                ordinal = 4;
            } else if (name.equals("SEARCH")) {
                ordinal = 5;
            } else if (name.equals("UNKNOWN")) {
                ordinal = 6;
            } else {
                ErrorThrower.throwIllegalArgument("No enum constant com.calldorado.ui.aftercall.reengagement.database.dao.EventModel.Screen.".concat(name));
            }
        } else {
            ErrorThrower.throwNullPointer("Name is null");
        }
        return ordinal;
    }
}

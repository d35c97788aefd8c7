/*
 * Maps a page number from 1 to 12 either to a constant-style page name or to a lowercase key. Both
 * switches use the same numbering, so 3 gives SMS_PAGE and sms, and 10 gives SMS_LAUNCHER and
 * smslauncher.
 */
package unnamed;

/**
 * Abstract and holding only static methods, so it is used without instances.
 */
public abstract class PageNames {
    public static String getPageName(int i) {
        switch (i) {
            case 1:
                return "MORE_PAGE";
            case 2:
                return "REMINDER_PAGE";
            case 3:
                return "SMS_PAGE";
            case 4:
                return "CARDS_PAGE";
            case 5:
                return "NATIVE_PAGE";
            case 6:
                return "RINGTONE_MUTE_PAGE";
            case 7:
                return "MIC_MUTE_PAGE";
            case 8:
                return "CALENDAR_PAGE";
            case 9:
                return "EMAIL_LAUNCHER";
            case 10:
                return "SMS_LAUNCHER";
            case 11:
                return "BROWSER_LAUNCHER";
            case 12:
                return "CONTACT_LAUNCHER";
            // Out-of-range numbers, including 0, return the four-letter text "null" rather than a
            // null reference.
            default:
                return "null";
        }
    }

    public static String getPageKey(int i) {
        switch (i) {
            case 1:
                return "more";
            case 2:
                return "reminder";
            case 3:
                return "sms";
            case 4:
                return "cards";
            case 5:
                return "native";
            case 6:
                return "muteringtone";
            case 7:
                return "mutemic";
            case 8:
                return "calendarlauncher";
            case 9:
                return "emaillauncher";
            case 10:
                return "smslauncher";
            case 11:
                return "browserlauncher";
            case 12:
                return "contactlauncher";
            // Unlike getPageName, an out-of-range number throws here, because throw null raises
            // NullPointerException.
            default:
                throw null;
        }
    }
}

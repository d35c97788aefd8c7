/*
 * Maps an exact, case-sensitive action name to a code from 1 to 6; for example "SAVE" gives 4 and
 * "save" matches nothing. Null or any other name is passed to ErrorThrower, and the 0 after each
 * such call is returned only if that call returns.
 */
package unnamed;

public abstract class EventActionParser {
    public static int parseAction(String str) {
        if (str == null) {
            ErrorThrower.throwNullPointer("Name is null");
            return 0;
        }

        if (str.equals("PHONECALL")) {
            return 1;
        }
        if (str.equals("IMPRESSION")) {
            return 2;
        }
        if (str.equals("CALL")) {
            return 3;
        }
        if (str.equals("SAVE")) {
            return 4;
        }
        if (str.equals("REVIEW")) {
            return 5;
        }
        if (str.equals("SPAM")) {
            return 6;
        }
        ErrorThrower.throwIllegalArgument("No enum constant com.calldorado.ui.aftercall.reengagement.database.dao.EventModel.Action." + str);
        return 0;
    }
}

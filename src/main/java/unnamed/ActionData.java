/*
 * Serializable holder of three public strings, action, label and value; only value has a getter.
 */
package unnamed;

import java.io.Serializable;

public final class ActionData implements Serializable {
    public String action;
    public String label;
    public String value;

    public ActionData(String label) {
        this.action = "action";
        this.label = label;
        this.value = "";

    }

    public final String getValue() {
        return value;
    }

    /**
     * The no-arg form leaves all three fields null.
     */
    public ActionData() {
    }

}

/*
 * Serializable holder of one setting type string. toString renders it as SettingType{type='…'}.
 */
package unnamed;

import java.io.Serializable;

public final class SettingType implements Serializable {

    public final String type;


    public SettingType(String type) {
        this.type = type;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("SettingType{type='").append(this.type).append("'}").toString();
    }
}

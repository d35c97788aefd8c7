/*
 * Holds a setting's type, on/off state, flag map and enabled status, built either from values or
 * from JSON. The value constructor takes enabled as given, while addFlags recomputes it from the
 * flags.
 */
package unnamed;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.ui.settings.data_models.SettingFlag;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingModel implements Serializable {
    public SettingFlagsMap flags;
    public SettingType type;
    public boolean state;
    public boolean enabled;

    /**
     * Enabled comes from the last argument, not from the flag.
     */
    public SettingModel(SettingType settingType, boolean z, SettingFlag settingFlag, boolean z2) {
        this.flags = new SettingFlagsMap();
        this.type = settingType;
        this.state = z;
        this.flags.addFlag(settingFlag);
        this.enabled = z2;
    }

    /**
     * Leaves flags null, so toString would throw until flags is set; fromJson sets it first.
     */
    public SettingModel() {
    }

    public final void addFlags(SettingFlag... settingFlagArr) {
        SettingFlagsMap settingFlagsMap = this.flags;
        for (SettingFlag settingFlag : settingFlagArr) {
            settingFlagsMap.addFlag(settingFlag);
        }
        // Enabled only when the highest flag's value is -1; any other highest flag disables the
        // setting.
        this.enabled = this.flags.getHighestFlag().value == -1;
    }

    /**
     * Each field is read separately; a failure prints the stack trace and leaves that field at its
     * default: type null, state and enabled false, flags empty.
     */
    public static SettingModel fromJson(JSONObject jSONObject) {
        SettingModel settingModel = new SettingModel();
        settingModel.flags = new SettingFlagsMap();
        try {
            JSONObject jSONObject2 = jSONObject.getJSONObject("typeObj");
            String str = null;
            try {
                str = jSONObject2.getString("type");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A typeObj without a type string gives a null type rather than an error.
            settingModel.type = str != null ? new SettingType(str) : null;
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        try {
            settingModel.state = jSONObject.getBoolean("state");
        } catch (JSONException e3) {
            e3.printStackTrace();
        }
        try {
            // If flagList is missing or invalid, the empty map assigned above stays.
            settingModel.flags = SettingFlagsMap.fromJsonArray(jSONObject.getJSONArray("flagList"));
        } catch (JSONException e4) {
            e4.printStackTrace();
        }
        try {
            settingModel.enabled = jSONObject.getBoolean("enabled");
        } catch (JSONException e5) {
            e5.printStackTrace();
        }
        ALog.INSTANCE.d("Dxe", settingModel.toString());
        return settingModel;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SettingModel{");
        // The type part is omitted when type is null.
        if (this.type != null) {
            sb.append("type=");
            sb.append(this.type.toString());
            sb.append(", ");
        }
        sb.append("state=");
        sb.append(this.state);
        sb.append(", ");
        sb.append(this.flags.toString());
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append('}');
        return sb.toString();
    }
}

package com.calldorado.optin.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One US state's privacy law, as listed in the "us_legislation" remote value or the bundled list.
 * The state code is optional.
 */
public class USLegislation implements Serializable {
    @SerializedName("state")
    public String stateName;
    @SerializedName("privacy_act")
    public String legislationName;
    @SerializedName("privacy_act_short")
    public String abbreviation;
    @SerializedName("meta_state_code")
    public Integer stateCode;

    public USLegislation(String stateName) {
        this.stateName = stateName;
    }

    public String getStateName() {
        return stateName;
    }

    public String getLegislationName() {
        return legislationName;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public Integer getStateCode() {
        return stateCode;
    }
}

/*
 * Holds an app's identifier, version and sdkOrigin as a Room entity with Gson-exposed fields. Each
 * fluent setter assigns one field and returns this, so values chain, as in new
 * App().identifier(a).version(b).
 */
package com.obrazo.sdk.database.closestpingdetails;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Entity
@Accessors(
        fluent = true,
        chain = true
)
public class App {
    public App identifier(String identifier) {
        this.identifier = identifier;
        return this;
    }

    @Expose
    public String identifier;

    public App version(String version) {
        this.version = version;
        return this;
    }

    @Expose
    public String version;

    public App sdkOrigin(String sdkOrigin) {
        this.sdkOrigin = sdkOrigin;
        return this;
    }

    @Expose
    public String sdkOrigin;

    @NonNull
    @Override
    public String toString() {
        // String fields print inside single quotes, so an unset one shows as 'null'.
        return "App{" +
                "identifier='" + identifier + '\'' +
                ", version='" + version + '\'' +
                ", sdkOrigin='" + sdkOrigin + '\'' +
                '}';
    }
}

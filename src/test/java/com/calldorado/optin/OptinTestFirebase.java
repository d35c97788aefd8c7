package com.calldorado.optin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

/**
 * The host's part that the manifest merge and google-services do on a phone: the Firebase
 * component registrars and a default FirebaseApp, so the opt-in store finds Remote Config.
 */
public final class OptinTestFirebase {
    public static void init(Context context) {
        if (FirebaseApp.getApps(context).isEmpty()) {
            ServiceInfo discovery = new ServiceInfo();
            discovery.packageName = context.getPackageName();
            discovery.name = "com.google.firebase.components.ComponentDiscoveryService";
            discovery.metaData = new Bundle();
            for (String registrar : new String[]{"remoteconfig.RemoteConfigRegistrar",
                    "installations.FirebaseInstallationsRegistrar", "abt.component.AbtRegistrar"}) {
                discovery.metaData.putString("com.google.firebase.components:com.google.firebase." + registrar,
                        "com.google.firebase.components.ComponentRegistrar");
            }
            shadowOf(context.getPackageManager()).addOrUpdateService(discovery);
            FirebaseApp.initializeApp(context, new FirebaseOptions.Builder()
                    .setApplicationId("1:1:android:1").setProjectId("optin-test").setApiKey("AIzaOptinTestKey00000000000000000000000").build());
        }
        PreferencesManager.instance = null;
    }
}

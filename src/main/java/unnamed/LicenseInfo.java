package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * An open-source part that the SDK ships, with the licence it comes under.
 */
public final class LicenseInfo {
    private static final String APACHE_2 = "Licensed under the Apache License, Version 2.0.\n"
            + "You may obtain a copy of the License at https://www.apache.org/licenses/LICENSE-2.0";

    public static final List licenses = Arrays.asList(
            new LicenseInfo("AndroidX", APACHE_2),
            new LicenseInfo("Material Components for Android", APACHE_2),
            new LicenseInfo("Kotlin and kotlinx.coroutines", APACHE_2),
            new LicenseInfo("Gson", APACHE_2),
            new LicenseInfo("OkHttp", APACHE_2));

    public final String title;
    public final String text;

    public LicenseInfo(String title, String text) {
        this.title = title;
        this.text = text;
    }
}

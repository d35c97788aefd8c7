package com.calldorado.configs;

import callid.name.announcer.TestSdk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.calldorado.Calldorado;
import com.calldorado.CalldoradoApplication;
import com.calldorado.data.ServerAddress;
import com.calldorado.util.UpgradeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoreConfigsTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestSdk.drop();
    }

    @Test
    public void serverAddressFallsBackToDefaultAfterElevenFailures() {
        CommunicationConfig config = CalldoradoApplication.getInstance(app).configs.getCommunicationConfig();
        ArrayList<String> addresses = new ArrayList<>();
        addresses.add("http://127.0.0.1:8080");
        config.setServerAddress(new ServerAddress(addresses));
        assertEquals("http://127.0.0.1:8080", UpgradeUtil.getServerHostUrl(app));

        for (int i = 0; i < 10; i++) {
            config.incrementPendingCommFailed();
        }
        assertEquals("http://127.0.0.1:8080", UpgradeUtil.getServerHostUrl(app));
        config.incrementPendingCommFailed();
        assertEquals("https://traffic.example", UpgradeUtil.getServerHostUrl(app));
        assertEquals(0, new CommunicationConfig(app).pendingCommFailed);
    }

    @Test
    public void theEncryptedStoreIsImportedOnceBeforeThePlainStoreExists() {
        app.getSharedPreferences("cdo_prefs_sec", 0).edit().commit();

        new CommunicationConfig(app);

        assertTrue(app.getSharedPreferences("calldorado_migration", 0).getBoolean("hasMigratedFromSecPref", false));
    }

    @Test
    public void searchThrottleAllowsFourSearchesPerMinute() {
        CommunicationConfig config = new CommunicationConfig(app);
        for (int i = 0; i < 4; i++) {
            assertTrue(config.canPerformSearch());
        }
        assertFalse(config.canPerformSearch());
        config.lastSearch = System.currentTimeMillis() - 61_000L;
        assertTrue(config.canPerformSearch());
    }

    @Test
    public void acceptingBothConditionsAcceptsTheEeaTerms() {
        Map<Calldorado.Condition, Boolean> onlyEula = new HashMap<>();
        onlyEula.put(Calldorado.Condition.EULA, true);
        onlyEula.put(Calldorado.Condition.PRIVACY_POLICY, false);
        Calldorado.acceptConditions(app, onlyEula);
        ClientConfig clientConfig = new ClientConfig(app);
        assertTrue(clientConfig.eulaAccepted);
        assertFalse(clientConfig.eeaTermsAccepted);

        Map<Calldorado.Condition, Boolean> both = new HashMap<>();
        both.put(Calldorado.Condition.PRIVACY_POLICY, true);
        Calldorado.acceptConditions(app, both);
        assertTrue(new ClientConfig(app).eeaTermsAccepted);
    }

    @Test
    public void guidIsMadeOnceWithThePrefix() {
        ClientConfig clientConfig = CalldoradoApplication.getInstance(app).configs.getClientConfig();
        String guid = clientConfig.getGuid();
        assertTrue(guid.startsWith("bx-"));
        assertEquals(39, guid.length());
        assertEquals(guid, app.getSharedPreferences("cdo_config_client", 0).getString("cfgGuidInit", null));
    }
}

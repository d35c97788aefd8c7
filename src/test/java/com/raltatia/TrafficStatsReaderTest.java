package com.raltatia;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTrafficStats;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrafficStatsReaderTest {

    @Test
    public void wifiCountsAreTotalLessMobileAndDroppedIsZero() {
        ShadowTrafficStats.setTotalTxBytes(1_000_000);
        ShadowTrafficStats.setMobileTxBytes(300_000);
        TrafficStatsReader reader = new TrafficStatsReader();

        assertEquals(Long.valueOf(700_000L), reader.getMobileOrWifiCounter(NetworkInterfaceType.WIFI, TrafficDirection.TX, TrafficCounterType.BYTES));
        assertEquals(Long.valueOf(300_000L), reader.getMobileOrWifiCounter(NetworkInterfaceType.CELL, TrafficDirection.TX, TrafficCounterType.BYTES));
        assertEquals(Long.valueOf(0L), reader.getMobileOrWifiCounter(NetworkInterfaceType.CELL, TrafficDirection.RX, TrafficCounterType.DROPPED));
    }
}

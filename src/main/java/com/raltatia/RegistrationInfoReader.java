/*
 * Turns telephony registration data into an Integer. Defaults.parseServiceState picks one
 * NetworkRegistrationInfo from a ServiceState and delegates it to the implementation's
 * parseRegistration.
 */
package com.raltatia;

import android.telephony.NetworkRegistrationInfo;
import android.telephony.ServiceState;

import androidx.annotation.RequiresApi;

import java.util.Iterator;

@RequiresApi
public interface RegistrationInfoReader {
    public abstract Integer parseRegistration(NetworkRegistrationInfo networkRegistrationInfo);

    public abstract Integer parseServiceState(ServiceState serviceState);

    public static final class Defaults {

        /**
         * Returns null when the ServiceState is null, when no entry matches, or when
         * parseRegistration throws; any exception is swallowed. The first matching entry in list
         * order wins.
         */
        public static Integer parseServiceState(RegistrationInfoReader registrationInfoReader, ServiceState serviceState) {
            Object match;
            if (serviceState != null) {
                Iterator<NetworkRegistrationInfo> it = serviceState.getNetworkRegistrationInfoList().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    Object next = it.next();
                    NetworkRegistrationInfo networkRegistrationInfo = (NetworkRegistrationInfo) next;
                    // Cellular transport with the packet-switched domain.
                    if (networkRegistrationInfo.getTransportType() == 1 && (networkRegistrationInfo.getDomain() & 2) != 0) {
                        match = next;
                        break;
                    }
                }
                NetworkRegistrationInfo networkRegistrationInfo2 = (NetworkRegistrationInfo) match;
                if (networkRegistrationInfo2 != null) {
                    try {
                        return registrationInfoReader.parseRegistration(networkRegistrationInfo2);
                    } catch (Exception e) {
                        e.getLocalizedMessage();
                        return null;
                    }
                }
                return null;
            }
            return null;
        }
    }
}

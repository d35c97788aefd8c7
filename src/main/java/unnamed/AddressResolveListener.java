/*
 * Callback interface that receives an Address together with a Location.
 */
package unnamed;

import android.location.Address;
import android.location.Location;

public interface AddressResolveListener {

    void onAddressResolved(Address address, Location location);
}

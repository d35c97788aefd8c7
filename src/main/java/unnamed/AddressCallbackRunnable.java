/*
 * Runnable that passes the first address of a list, with null as the second argument, to a resolve
 * listener; both switch branches do the same thing, so type doesn't change the result.
 */
package unnamed;

import android.location.Address;

import java.util.List;

public final class AddressCallbackRunnable
  implements Runnable
{
  public final int type;
  public final AddressResolveListener callback;
  public final List<Address> addresses;

  public AddressCallbackRunnable(AddressResolveListener callback, List<Address> addresses, int type)
  {
    this.type = type;
    this.callback = callback;
    this.addresses = addresses;
  }

  @Override
  public final void run()
  {
    // With a null callback the list is never read; otherwise an empty list throws
    // IndexOutOfBoundsException from get(0).
    switch (type)
    {
    case 0:
      if (callback != null)
        callback.onAddressResolved((Address)addresses.get(0), null);
      return;
    default:
      if (callback != null)
        callback.onAddressResolved((Address)addresses.get(0), null);
      return;
    }
  }
}

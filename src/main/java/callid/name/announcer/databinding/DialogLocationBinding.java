package callid.name.announcer.databinding;

import androidx.viewbinding.ViewBinding;

public final class DialogLocationBinding implements ViewBinding {
}

package callid.name.announcer.databinding;

import androidx.viewbinding.ViewBinding;

public final class DialogLocationViewBinding implements ViewBinding {
}

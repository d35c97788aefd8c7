package callid.name.announcer.cmp.presentation.base.extensions

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

// Lazily inflates the activity's view binding on first access.
inline fun <T : ViewBinding> AppCompatActivity.viewBinding(
    crossinline bindingInflater: (LayoutInflater) -> T
) = lazy(LazyThreadSafetyMode.NONE) {
    // Not synchronised (NONE), so touch the binding only from the main thread.
    bindingInflater.invoke(layoutInflater)
}

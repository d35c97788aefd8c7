/*
 * Empty class that carries only the @BindingBuildInfo marker for the data-binding build.
 */
package callid.name.announcer;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}

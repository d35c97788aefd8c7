/*
 * Empty class whose Hilt annotation anchors the app's component tree.
 */
package callid.name.announcer;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class CNAApplication_ComponentTreeDeps {
}

// Stand-in for the device's window extensions library (a phone maker ships it; it is not served):
// the layout component's type, which callers only hold and hand on.
package androidx.window.extensions.layout;

public interface WindowLayoutComponent {
}

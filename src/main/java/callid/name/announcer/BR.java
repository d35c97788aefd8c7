/*
 * Empty class in the app package, with no fields or methods.
 */
package callid.name.announcer;

public class BR {
}

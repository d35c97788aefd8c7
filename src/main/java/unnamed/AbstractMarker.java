/*
 * Abstract class with no members besides its public no-argument constructor.
 */
package unnamed;

public abstract class AbstractMarker {

  public AbstractMarker() {}
}

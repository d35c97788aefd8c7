/*
 * Callback interface that receives a single int value.
 */
package unnamed;

public abstract interface IntCallback {

    public abstract void accept(int data);
}

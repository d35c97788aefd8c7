/*
 * Declares an empty abstract base type with no members or behavior.
 */
package app.stats.tasks;

public abstract class BaseWorkTask {
}

/*
 * Lets a caller ask whether an object is currently in its expanded state.
 */
package app.expand;

public interface Expandable {
  boolean isExpanded();
}

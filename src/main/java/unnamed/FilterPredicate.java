/*
 * Decides whether a value matches, given five int comparison and accumulation parameters.
 */
package unnamed;

public interface FilterPredicate {

  public boolean matches(
      int comparisonValue,
      int comparisonLocation,
      int currentAccumulationValue,
      int currentAccumulationStart,
      int stride);
}

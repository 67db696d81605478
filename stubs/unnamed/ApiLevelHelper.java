// Stand-in for the Ads SDK's API-level utility base: the per-platform helpers extend it.
package unnamed;

public class ApiLevelHelper {
}

// Stand-in for the Ads SDK's utility object held by its services.
package unnamed;

public class AdUtils {
}

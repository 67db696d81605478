// Stand-in for the ads SDK's service holder: its error reporter.
package unnamed;

public class AdsServices {
    public static final AdsServices instance = new AdsServices();

    public final AdsErrorReporter errorReporter = new AdsErrorReporter();
}

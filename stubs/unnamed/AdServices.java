// Stand-in for the Ads SDK's service registry: the shared error reporter.
package unnamed;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final AdErrorReporter errorReporter = new AdErrorReporter();

    private AdServices() {}
}

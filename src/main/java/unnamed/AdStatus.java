package unnamed;

/**
 * Analytics event names for the outcome of an ad load.
 */
public abstract class AdStatus {
    /**
     * Event names logged when a load ends, beside "request" logged when it starts.
     */
    public static final String SUCCESS = "success";
    public static final String FAILED = "failed";
}

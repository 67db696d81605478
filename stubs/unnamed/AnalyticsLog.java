// Stand-in for an analytics SDK's log: its debug channel.
package unnamed;

public class AnalyticsLog {
    public final TaggedLogger debug = new TaggedLogger("FA");
}

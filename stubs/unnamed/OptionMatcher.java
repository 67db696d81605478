// Stand-in for a camera library's option matcher: given each option in turn, returns false to stop.
package unnamed;

public interface OptionMatcher {
    boolean onOptionMatched(ConfigOption option);
}

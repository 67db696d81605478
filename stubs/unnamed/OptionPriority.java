// Stand-in for a camera library's option priorities, highest first.
package unnamed;

public enum OptionPriority {
    ALWAYS_OVERRIDE, REQUIRED, OPTIONAL
}

// Stand-in for a library's string helper.
package unnamed;

public final class StringUtil {
    private StringUtil() {}

    public static String withPrefix(long value, String prefix) {
        return prefix + value;
    }
}

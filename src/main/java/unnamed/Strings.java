/*
 * isNullOrEmpty is true for null or a zero-length string, so a string of only whitespace counts as
 * not empty. DEFAULT_VALUE is fixed at 0 in the static block.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class Strings {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Logger.getLogger(Strings.class.getName());
    }

    public static boolean isNullOrEmpty(String str) {
        if (str == null || str.isEmpty()) {
            return true;
        }
        return false;
    }
}

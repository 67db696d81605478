// Stand-in for Kotlin's collection builders: arrayListOf.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class CollectionHelpers {
    private CollectionHelpers() {}

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}

package unnamed;

/**
 * Pair of two strings in final fields, plus a shared PairHelper constant that is built once when
 * the class loads.
 */
public final class StringPair {
    public final String first;
    public final String second;
    public static final PairHelper EMPTY = new PairHelper(2);

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}

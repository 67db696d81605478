// Stand-in for a shared helper object chosen by a kind number.
package unnamed;

public final class PairHelper {
    public final int kind;

    public PairHelper(int kind) {
        this.kind = kind;
    }
}

// Stand-in for a reusable flatbuffers table that readers move from entry to entry.
package unnamed;

public final class TableCursor extends FlatTable {
    public final int kind;

    public TableCursor(int kind) {
        this.kind = kind;
    }
}

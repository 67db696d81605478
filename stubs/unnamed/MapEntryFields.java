// Stand-in for the data encoder's field descriptors of a map entry.
package unnamed;

public enum MapEntryFields {
    KEY,
    VALUE
}

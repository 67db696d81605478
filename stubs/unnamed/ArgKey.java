// Stand-in for the keys of an argument bundle.
package unnamed;

public enum ArgKey {
    NAME
}

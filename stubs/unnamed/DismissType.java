// Stand-in for in-app messaging's dismiss types.
package unnamed;

public enum DismissType {
    AUTO
}

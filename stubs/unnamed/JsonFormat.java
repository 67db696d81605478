// Stand-in for a library's JSON format settings.
package unnamed;

public enum JsonFormat {
    DEFAULT
}

// Stand-in for an HTTP client's request tag: the value a request is tagged with.
package unnamed;

public class TagValue {
    public final Object value;

    public TagValue(Object value) {
        this.value = value;
    }
}

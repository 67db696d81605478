// Stand-in for a library's function interface: turns an input into a result.
package unnamed;

public interface ListTransform {
    Object apply(Object input);
}

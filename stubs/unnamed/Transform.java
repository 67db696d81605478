// Stand-in for a one-argument transform (a function from input to result).
package unnamed;

public interface Transform {
    Object apply(Object input);
}

// Stand-in for the web view support boundary's reflection helper: a dynamic proxy of a boundary
// interface whose calls go to the given handler.
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryReflection {
    private BoundaryReflection() {}

    public static <T> T castTo(Class<T> boundary, InvocationHandler handler) {
        return boundary.cast(Proxy.newProxyInstance(boundary.getClassLoader(), new Class<?>[] {boundary}, handler));
    }
}

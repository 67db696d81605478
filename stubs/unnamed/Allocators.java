// Stand-in for a JSON library's unsafe allocator: makes an object of a class without calling any of
// its constructors (the JDK's sun.misc.Unsafe.allocateInstance, reached by reflection).
package unnamed;

import java.lang.reflect.Field;

public final class Allocators {
    public static final Allocators INSTANCE = new Allocators();

    private Allocators() {}

    public <T> T newInstance(Class<T> type) throws Exception {
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field field = unsafeClass.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        return type.cast(unsafeClass.getMethod("allocateInstance", Class.class).invoke(field.get(null), type));
    }
}

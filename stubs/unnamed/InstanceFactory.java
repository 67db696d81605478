// Stand-in for a JSON library's object constructor: creates an instance of a type.
package unnamed;

public interface InstanceFactory {
    Object createInstance();
}

// Stand-in for the protobuf runtime's enum with a wire number.
package unnamed;

public interface ValueHolder {
    int getNumber();
}

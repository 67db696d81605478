// Stand-in for the emoji metadata repository: holds the flatbuffer's root table.
package unnamed;

public final class BufferSource {
    public final BufferHolder holder;

    public BufferSource(BufferHolder holder) {
        this.holder = holder;
    }
}

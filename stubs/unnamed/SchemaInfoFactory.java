// Stand-in for a protocol-buffers library's message info factory.
package unnamed;

public interface SchemaInfoFactory {
}

// Stand-in for a protocol-buffers library's generated-message info factory, of a kind.
package unnamed;

public class BuiltInInfoFactory implements SchemaInfoFactory {
    public static final BuiltInInfoFactory DEFAULT = new BuiltInInfoFactory(0);

    public final int kind;

    public BuiltInInfoFactory(int kind) {
        this.kind = kind;
    }
}

// Stand-in for a protocol-buffers library's composite message info factory: asks its factories in turn.
package unnamed;

public class CompositeInfoFactory implements SchemaInfoFactory {
    public SchemaInfoFactory[] factories;
}

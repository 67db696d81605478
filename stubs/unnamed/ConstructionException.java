// Stand-in for a JSON library's I/O exception: an instance could not be constructed.
package unnamed;

public class ConstructionException extends RuntimeException {
    public final int kind;

    public ConstructionException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}

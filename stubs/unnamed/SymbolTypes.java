// Stand-in for a text library's symbol lookup: the kind of one character.
package unnamed;

public final class SymbolTypes {
    private SymbolTypes() {}

    public static SymbolType forChar(char c) {
        if (Character.isLetter(c)) {
            return SymbolType.LETTER;
        }
        if (Character.isDigit(c)) {
            return SymbolType.DIGIT;
        }
        return Character.isWhitespace(c) ? SymbolType.WHITESPACE : SymbolType.OTHER;
    }
}

// Stand-in for a text library's symbol kinds; UNINITIALIZED when no single character was given.
package unnamed;

public enum SymbolType {
    UNINITIALIZED,
    LETTER,
    DIGIT,
    WHITESPACE,
    OTHER
}

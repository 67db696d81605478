// Stand-in for the string builder helper that appends the last value and the closing text.
package unnamed;

public final class BuilderHelpers {
    private BuilderHelpers() {}

    public static String finish(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }
}

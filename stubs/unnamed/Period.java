// Stand-in for a media timeline's period.
package unnamed;

public final class Period {
    public boolean placeholder;
}

// Stand-in for a media library's unseekable seek map: knows only the duration.
package unnamed;

public class FixedDurationSeekMap {
    public final long durationUs;

    public FixedDurationSeekMap(long durationUs) {
        this.durationUs = durationUs;
    }
}

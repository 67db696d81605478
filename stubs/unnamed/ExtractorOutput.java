// Stand-in for a media library's extractor output: receives the seek map.
package unnamed;

public class ExtractorOutput {
    public FixedDurationSeekMap seekMap;

    public void seekMap(FixedDurationSeekMap seekMap) {
        this.seekMap = seekMap;
    }
}

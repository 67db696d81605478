// Stand-in for a media library's Matroska extractor: the parse state that its element handlers read and write.
package unnamed;

import android.util.SparseArray;

import java.io.EOFException;

public class MatroskaParser {
    public final SparseArray<MatroskaTrack> tracks = new SparseArray<>();
    public final ExtractorOutput extractorOutput;
    public final ParsableBytes scratch = new ParsableBytes(4);
    public final ParsableBytes supplementalData = new ParsableBytes(0);
    public final ParsableBytes seekEntryIdBytes = new ParsableBytes(4);
    public final VarIntDecoder varintReader = new VarIntDecoder();
    public final boolean seekForCuesEnabled;
    public MatroskaTrack currentTrack;

    public long timecodeScale = 1000000L;
    public long durationTimecode = -9223372036854775807L;
    public long durationUs = -9223372036854775807L;
    public long segmentContentPosition = -1L;
    public long segmentContentSize = -1L;
    public long cuesContentPosition = -1L;
    public int seekEntryId = -1;
    public long seekEntryPosition = -1L;
    public boolean sentSeekMap, seekForCues, seenClusterPositionForCuePoint;
    public LongList cueTimesUs, cueClusterPositions;
    public long clusterTimecodeUs = -9223372036854775807L;

    public int blockState, blockTrackNumber, blockTrackNumberLength, blockSampleCount, blockSampleIndex, blockFlags;
    public int blockAdditionalId;
    public int[] blockSampleSizes;
    public long blockTimeUs, blockDurationUs, blockGroupDiscardPaddingNs;
    public boolean blockHasReferenceBlock;

    public MatroskaParser(ExtractorOutput extractorOutput, boolean seekForCuesEnabled) {
        this.extractorOutput = extractorOutput;
        this.seekForCuesEnabled = seekForCuesEnabled;
    }

    public void requireTrackEntry(int id) throws ContainerParseException {
        if (currentTrack == null) {
            throw ContainerParseException.malformed(null, "Element " + id + " must be in a TrackEntry");
        }
    }

    public void requireCues(int id) throws ContainerParseException {
        if (cueTimesUs == null || cueClusterPositions == null) {
            throw ContainerParseException.malformed(null, "Element " + id + " must be in a Cues");
        }
    }

    /**
     * Multiplies then divides in plain long arithmetic, so large timecodes can overflow, unlike
     * ExoPlayer, which scales in a way that avoids overflow.
     */
    public long scaleTimecodeToUs(long timecode) {
        return timecode * timecodeScale / 1000L;
    }

    /** Reads input into scratch until it holds requiredLength bytes. */
    public void readScratch(ExtractorSource input, int requiredLength) throws EOFException {
        if (scratch.limit >= requiredLength) {
            return;
        }
        scratch.ensureCapacity(Math.max(scratch.data.length * 2, requiredLength));
        input.readFully(scratch.data, scratch.limit, requiredLength - scratch.limit, false);
        scratch.limit = requiredLength;
    }

    /** Moves one sample's bytes from the input to the track's output; returns the bytes written. */
    public int writeSampleData(ExtractorSource input, MatroskaTrack track, int size, boolean isBlockGroup) throws EOFException {
        // Copies size bytes straight through and ignores isBlockGroup, unlike ExoPlayer, which
        // also handles stripped header bytes, encryption signalling and NAL length rewriting.
        byte[] bytes = new byte[size];
        input.readFully(bytes, 0, size, false);
        track.output.sampleData(bytes, size);
        return size;
    }

    public void commitSampleToOutput(MatroskaTrack track, long timeUs, int flags, int size, int offset) {
        track.output.sampleMetadata(timeUs, flags, size, offset);
    }
}

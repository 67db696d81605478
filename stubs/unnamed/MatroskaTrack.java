// Stand-in for a media library's Matroska track: the values read from a TrackEntry, and the output its samples go to.
package unnamed;

public class MatroskaTrack {
    /**
     * Fields start at zero, false or null, while ExoPlayer's track defaults language to "eng",
     * channelCount to 1 and flagDefault to true.
     */
    public String name, codecId, language;
    public int number, type, defaultSampleDurationNs, maxBlockAdditionId, blockAddIdType;
    public byte[] blockAddIdExtraData, sampleStrippedBytes, codecPrivate, projectionData;
    public boolean hasContentEncryption, hasColorInfo, flagDefault, flagForced;
    public EncryptionInfo cryptoData;
    public int width, height, bitsPerChannel, displayWidth, displayHeight, displayUnit, projectionType, stereoMode;
    public float projectionPoseYaw, projectionPosePitch, projectionPoseRoll;
    public int colorSpace, colorTransfer, colorRange, maxContentLuminance, maxFrameAverageLuminance;
    public float primaryRChromaticityX, primaryRChromaticityY, primaryGChromaticityX, primaryGChromaticityY;
    public float primaryBChromaticityX, primaryBChromaticityY, whitePointChromaticityX, whitePointChromaticityY;
    public float maxMasteringLuminance, minMasteringLuminance;
    public int channelCount, audioBitDepth, sampleRate;
    public long codecDelayNs, seekPreRollNs;
    public final TrackOutput output = new TrackOutput();
}

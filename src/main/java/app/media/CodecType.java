/*
 * Codec identifiers, with V210 and the audio codecs set apart by blank lines.
 */
package app.media;

public enum CodecType {
    MPEG2,
    PRORES,
    H264,
    J2K,
    MPEG4,
    DV,
    VC3,

    V210,

    ALAW,
    AC3,
    MP3,
    MP2,
    DTS,
    PCM_DVD,

    TRUEHD
}

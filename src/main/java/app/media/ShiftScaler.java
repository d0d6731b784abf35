/*
 * Rescales a three-plane integer image. Plane 0 has 16 subtracted and is multiplied by 9362.
 * Planes 1 and 2 are offset by upScale, scaled and halved vertically by averaging row pairs. The
 * constructor's scale is added to a base right shift of 13 and sets the two offset terms.
 */
package app.media;

import util.Strings;

public final class ShiftScaler implements Transformer {
    public final int shift;
    public final int upScale;
    public final int downScale;

    /**
     * A scale below -13 makes the shift negative and is rejected. For example, scale -2 gives
     * shift 11, upScale 128 and downScale 512.
     */
    public ShiftScaler(int scale) {
        shift = scale + 13;
        if (shift < 0) {
            throw new IllegalArgumentException(Strings.concat(shift, "Maximum upshift allowed: "));
        }
        upScale = 128 << Math.max(scale, 0);
        downScale = 128 << Math.max(0 - scale, 0);
    }

    @Override
    public void apply(final SubsampleLayout in, final SubsampleLayout out) {
        int[] srcY = ((int[][]) in.sizes)[0];
        int[] dstY = ((int[][]) out.sizes)[0];
        // 9362 / 2^13 is 8/7 in fixed point; the shift also applies the scale
        for (int i = 0; i < in.planeWidth(0) * in.planeHeight(0); i++) {
            // At scale 0, an input of 235 maps to 250 and an input of 16 maps to 0.
            dstY[i] = (9362 * (srcY[i] - 16)) >> shift;
        }
        averageRows(in.planeWidth(1), in.planeHeight(1), ((int[][]) in.sizes)[1], ((int[][]) out.sizes)[1]);
        averageRows(in.planeWidth(2), in.planeHeight(2), ((int[][]) in.sizes)[2], ((int[][]) out.sizes)[2]);
    }

    // Scales each pair of rows and averages them into one output row.
    public void averageRows(int width, int height, int[] in, int[] out) {
        // Only height/2 output rows are produced, so the last row of an odd-height plane is
        // dropped.
        for (int y = 0, srcOffset = 0, dstOffset = 0, testY = height / 2; y < testY; y++) {
            for (int x = 0; x < width; x++) {
                // Rounded mean of the scaled lower and upper rows. At scale 0, inputs 142 (lower)
                // and 128 (upper) give ((15+128)+(0+128)+1)>>1 = 136.
                out[dstOffset++] = (((9362 * (in[srcOffset + width] - upScale)) >> shift) + downScale + (((9362 * (in[srcOffset] - upScale)) >> shift) + downScale) + 1) >> 1;
                srcOffset++;
            }
            // Skips the lower row of the pair, which was already read through srcOffset + width.
            srcOffset += width;
        }
    }
}

/*
 * Holds a width, a height and two untyped slots whose contents depend on the constructor used. The
 * static factory sums sample counts per component from a PlaneFormat and allocates one int buffer
 * for each non-empty component. It keeps the format in config so planeWidth and planeHeight can
 * derive plane sizes by shifting. Those two methods cast config to PlaneFormat, so they fit only
 * objects built by create or the four-argument constructor.
 */
package app.media;

import android.content.res.TypedArray;
import android.util.SparseArray;

public final class SubsampleLayout {
    public final int width;
    public final int height;
    public final Object config;
    public final Object sizes;

    public static SubsampleLayout create(int width, int height, PlaneFormat format) {
        int planeCount = format.planeCount;
        // accumulated sample count per component, at most 4 components
        int[] planeSize = new int[4];
        for (int i = 0; i < planeCount; i++) {
            int comp = format.componentIndices[i];
            // Each plane adds its shifted area to its component; e.g. a 1920x1080 plane with both
            // shifts 1 adds 960*540 = 518400.
            planeSize[comp] += (width >> format.horizontalShifts[i]) * (height >> format.verticalShifts[i]);
        }
        int nonEmptyCount = 0;
        for (int i = 0; i < 4; i++) {
            // Counts the components that received any samples, which sets how many buffers are
            // allocated.
            nonEmptyCount += planeSize[i] != 0 ? 1 : 0;
        }
        int[][] sizes = new int[nonEmptyCount][];
        // j advances only on non-empty totals, so the buffers stay in component order with gaps
        // dropped; e.g. totals {100,0,50,0} give two buffers of 100 and 50.
        for (int i = 0, j = 0; i < planeSize.length; i++) {
            int size = planeSize[i];
            if (size != 0) {
                sizes[j] = new int[size];
                j++;
            }
        }

        return new SubsampleLayout(width, height, sizes, format);
    }

    public int planeWidth(int index) {
        return width >> ((PlaneFormat) config).horizontalShifts[index];
    }

    public int planeHeight(int index) {
        return height >> ((PlaneFormat) config).verticalShifts[index];
    }

    public SubsampleLayout(int width, int height, int[][] sizes, PlaneFormat config) {
        this.width = width;
        this.height = height;
        this.sizes = sizes;
        this.config = config;
    }

    public SubsampleLayout(t4.OwnerLayout owner, TypedArrayWrapper subsamplingImageViewContext) {
        this.config = new SparseArray<>();
        this.sizes = owner;
        TypedArray attributes = (TypedArray) subsamplingImageViewContext.wrapped;
        // getResourceId returns 0 when an attribute is unset, so here width and height hold
        // resource ids or 0, not pixel sizes.
        this.width = attributes.getResourceId(28, 0);
        this.height = attributes.getResourceId(52, 0);
    }
}

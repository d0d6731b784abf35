/*
 * Draws debug lines over a RecyclerView laid out by CarouselLayoutManager, one line for each entry
 * in its keyline list. For each entry it sets a color blended from magenta toward blue and draws a
 * line at x = 0 or y = 0. The branch choice and the line ends come from the layout manager's
 * state. The stroke width is reset from a dimension resource on every draw.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.L_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CarouselDebugDecoration extends L_2 {

    public final Paint paint;
    public final List<Keyline> items;

    public CarouselDebugDecoration() {
        paint = new Paint();
        // The list is wrapped as unmodifiable, so no entries can be added through this field.
        items = Collections.unmodifiableList(new ArrayList<Keyline>());


        // This width is replaced on each draw by the dimension read below.
        paint.setStrokeWidth(5);
        paint.setColor(Color.MAGENTA);
    }

    @Override
    public final void b(Canvas c, RecyclerView parent) {

        // getDimension returns the resource value already converted to pixels for the current
        // display.
        paint.setStrokeWidth(
                parent.getResources()
                        .getDimension(2131166228));
        Iterator<Keyline> iterator = this.items.iterator();

        while (iterator.hasNext()) {
            iterator.next();
            // Magenta blended towards blue by a fraction of 0
            float inverse = 1.0F - 0.0F;
            // With a blend fraction of 0, each channel takes magenta's value: alpha 255, red 255,
            // green 0 and blue 255. The paint is therefore plain magenta.
            float alpha = Color.alpha(Color.BLUE) * 0.0F + Color.alpha(Color.MAGENTA) * inverse;
            float red = Color.red(Color.BLUE) * 0.0F + Color.red(Color.MAGENTA) * inverse;
            float green = Color.green(Color.BLUE) * 0.0F + Color.green(Color.MAGENTA) * inverse;
            float blue = Color.blue(Color.BLUE) * 0.0F + Color.blue(Color.MAGENTA) * inverse;
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));

            // One branch draws a line at x = 0 between two y values, and the other draws a line at
            // y = 0 between two x values, all read from q.
            if (((CarouselLayoutManager) parent.getLayoutManager()).D0()) {
                c.drawLine(0.0F,
                        (float) ((CarouselLayoutManager) parent.getLayoutManager()).q.e(),
                        0.0F, (float) ((CarouselLayoutManager) parent.getLayoutManager()).q.a(), paint);
            } else {
                c.drawLine((float) ((CarouselLayoutManager) parent.getLayoutManager()).q.b(),
                        0.0F, (float) ((CarouselLayoutManager) parent.getLayoutManager()).q.c(), 0.0F, paint);
            }
        }
    }
}

/*
 * Supplies five integer bounds from a CarouselLayoutManager in one of two modes, chosen by the
 * constructor's type. Type 0 returns o, E(), n minus F() and zeros. Any other type returns o minus
 * D(), 0, n, G(), and either n or 0 depending on E0().
 */
package app.carousel;

import G8.N_2;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselScrollBounds extends N_2 {

    public final CarouselLayoutManager manager;
    public final int type;

    public CarouselScrollBounds(CarouselLayoutManager orientationHelper, int i) {
        // The superclass gets 0 when the type is 1 and 1 otherwise, so type 0 passes 1.
        super(i == 1 ? 0 : 1);
        this.type = i;
        manager = orientationHelper;
    }

    @Override
    public final int a() {
        switch (type) {
            case 0:
                return manager.o;
            default:
                return manager.o - manager.D();
        }

    }

    @Override
    public final int b() {
        switch (type) {
            case 0:
                return manager.E();
            default:
                return 0;
        }

    }

    @Override
    public final int c() {
        switch (type) {
            case 0:
                return manager.n - manager.F();
            default:
                return manager.n;
        }
    }

    @Override
    public final int d() {
        switch (type) {
            case 0:
                return 0;
            default:
                // Gives n when E0() is true and 0 otherwise.
                return manager.E0() ? manager.n : 0;
        }

    }

    @Override
    public final int e() {
        switch (type) {
            case 0:
                return 0;
            default:
                return manager.G();
        }
    }
}

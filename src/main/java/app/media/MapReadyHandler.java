/*
 * Map-ready callback that receives the GoogleMap and does nothing with it.
 */
package app.media;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public final class MapReadyHandler implements OnMapReadyCallback {

    @Override
    public void onMapReady(final GoogleMap googleMap) {
    }

}

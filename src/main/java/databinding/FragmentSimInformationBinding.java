/*
 * Holds the SIM information screen's views in final fields, set once from same-named constructor
 * arguments, with no lookups or null checks. The text views come in sim1/sim2 pairs for country
 * ISO, display name, MCC, MNC and carrier. They are passed interleaved, sim1 before sim2 for each
 * property. With ten TextView arguments in a row, a misordered call still compiles and shows a
 * value under the wrong SIM or label.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the SIM information screen (layout 2131558514), built by
 * app.ui2.SimInformationLambda kind 0.
 */
public final class FragmentSimInformationBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final TextView sim1CountryIso;
    public final TextView sim2CountryIso;
    public final TextView sim1DisplayName;
    public final TextView sim2DisplayName;
    public final TextView sim1Mcc;
    public final TextView sim2Mcc;
    public final TextView sim1Mnc;
    public final TextView sim2Mnc;
    public final TextView sim1Carrier;
    public final TextView sim2Carrier;
    /**
     * The bottom ad container sits between the text views and the two SIM cards in the argument
     * list, while the top one comes last.
     */
    public final FrameLayout bottomAdContainer;
    public final CardView sim1Layout;
    public final CardView sim2Layout;
    public final FrameLayout topAdContainer;

    public FragmentSimInformationBinding(ConstraintLayout root, ImageView backButton, TextView sim1CountryIso, TextView sim2CountryIso, TextView sim1DisplayName, TextView sim2DisplayName, TextView sim1Mcc, TextView sim2Mcc, TextView sim1Mnc, TextView sim2Mnc, TextView sim1Carrier, TextView sim2Carrier, FrameLayout bottomAdContainer, CardView sim1Layout, CardView sim2Layout, FrameLayout topAdContainer) {
        this.root = root;
        this.backButton = backButton;
        this.sim1CountryIso = sim1CountryIso;
        this.sim2CountryIso = sim2CountryIso;
        this.sim1DisplayName = sim1DisplayName;
        this.sim2DisplayName = sim2DisplayName;
        this.sim1Mcc = sim1Mcc;
        this.sim2Mcc = sim2Mcc;
        this.sim1Mnc = sim1Mnc;
        this.sim2Mnc = sim2Mnc;
        this.sim1Carrier = sim1Carrier;
        this.sim2Carrier = sim2Carrier;
        this.bottomAdContainer = bottomAdContainer;
        this.sim1Layout = sim1Layout;
        this.sim2Layout = sim2Layout;
        this.topAdContainer = topAdContainer;
    }
}

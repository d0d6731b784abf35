package edgetoedge;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/** The default dark-mode test of a bar style: the resources' configuration is in night mode. */
public final class BarStyleDefaults {
    public static final Function1 detectDarkMode = new Function1() {
        @Override
        public Object invoke(Object resources) {
            int nightMode = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            return nightMode == Configuration.UI_MODE_NIGHT_YES;
        }
    };

    private BarStyleDefaults() {
    }
}

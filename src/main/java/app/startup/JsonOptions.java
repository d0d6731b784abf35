package app.startup;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * One class for several one-argument callbacks; kind picks what invoke does with its argument
 * (also reached as actions.Actions). Kinds: 8 = the language screen's update check is over
 * (success or failure), 13 = the paywall or ad launched from a screen was closed; 2 to 6 and 20
 * = the Json settings for remote config's values (keys a model lacks are skipped).
 */
public final class JsonOptions implements Function1<Object, Unit> {
    public final int kind;

    public JsonOptions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (this.kind) {
            case 8:
                Log.i("CheckUpdate", "update check done: " + value);
                break;
            case 13:
                Log.i("PREMIUM", "closed: " + value);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 20:
                ((JsonBuilder) value).setIgnoreUnknownKeys(true);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}

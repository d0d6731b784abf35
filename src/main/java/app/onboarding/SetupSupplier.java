/*
 * Supplies one of several fixed values on demand, chosen by kind each time invoke is called, and
 * serves as a Function0 for lazy initializers such as the LanguageAdapter list. Kind 0 builds the
 * full language list. Kinds 1, 8, 9 and 12 return the Analytics instance, and kinds 2 to 7 return
 * fields of the element classes. The rest create a coroutine scope, consent request parameters or
 * an ad request.
 */
package app.onboarding;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.functions.Function0;


import analytics.Analytics;

import com.google.android.gms.ads.AdRequest;
import com.google.android.ump.ConsentRequestParameters;

import elements.ArrayElements;
import elements.LiteralElements;
import elements.NullElements;
import elements.ObjectElements;
import elements.PrimitiveElements;

import java.util.List;


public final class SetupSupplier implements Function0 {

    // Selects which value invoke() supplies.
    public final int kind;

    public SetupSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // These seven entries come first, so positions 0 to 6 are en, in, es, ar, hi, uz
                // and th; each invoke builds new lists.
                List mainLanguages = CollectionsKt.listOf(new LanguageItem[] { new LanguageItem(2131231216, 2132017391, "en"), new LanguageItem(2131231199, 2132017434, "in"), new LanguageItem(2131231215, 2132017667, "es"), new LanguageItem(2131231214, 2132017300, "ar"), new LanguageItem(2131231198, 2132017164, "hi"), new LanguageItem(2131231211, 2132017186, "uz"), new LanguageItem(2131231208, 2132017183, "th") });
                List moreLanguages = CollectionsKt.listOf(new LanguageItem[] { new LanguageItem(2131231187, 2132017278, "am"), new LanguageItem(2131231188, 2132017326, "zh"), new LanguageItem(2131231189, 2132017414, "fr"), new LanguageItem(2131231190, 2132017441, "ja"), new LanguageItem(2131231191, 2132017442, "km"), new LanguageItem(2131231192, 2132017443, "ko"), new LanguageItem(2131231193, 2132017473, "ms"), new LanguageItem(2131231194, 2132017159, "bn"), new LanguageItem(2131231197, 2132017163, "de"), new LanguageItem(2131231200, 2132017176, "fa"), new LanguageItem(2131231201, 2132017170, "it"), new LanguageItem(2131231202, 2132017160, "my"), new LanguageItem(2131231195, 2132017162, "nl"), new LanguageItem(2131231204, 2132017178, "pl"), new LanguageItem(2131231205, 2132017179, "pt"), new LanguageItem(2131231206, 2132017181, "ro"), new LanguageItem(2131231207, 2132017182, "ru"), new LanguageItem(2131231210, 2132017185, "uk"), new LanguageItem(2131231212, 2132017187, "vi") });
                // The result has 26 items, 7 followed by 19. Adapter positions index this order,
                // so reordering changes which language a position selects.
                return CollectionsKt.plus(mainLanguages, moreLanguages);
            case 1:
                return Analytics.getInstance();
            case 2:
                return PrimitiveElements.descriptor;
            case 3:
                return NullElements.descriptor;
            case 4:
                return LiteralElements.descriptor;
            case 5:
                return ObjectElements.descriptor;
            case 6:
                return ArrayElements.descriptor;
            case 7:
                return NullElements.instance;
            case 8:
                return Analytics.getInstance();
            case 9:
                return Analytics.getInstance();
            case 10:
                // Each call creates a new, separate scope on the IO dispatcher.
                return CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            case 11:
                return new ConsentRequestParameters.Builder().build();
            case 12:
                return Analytics.getInstance();
            default:
                // Reached by kind 13 and above and by negative kinds; each call builds a new ad
                // request.
                return new AdRequest.Builder().build();
        }
    }
}

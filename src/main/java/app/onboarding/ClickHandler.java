/*
 * Routes clicks to one of four behaviours chosen by kind. Kind 0 moves the language selection in
 * LanguageAdapter and reports the chosen code. Kind 1 passes the click to N7_2.a. Kind 2 logs
 * configured events and may show an interstitial before continuing, and any other kind runs a
 * wrapped listener and then notifies a ReviewPrompt. What receiver and argument must be depends on
 * kind and is checked by a cast inside each case, so a handler built with the wrong pair fails
 * with ClassCastException only when clicked.
 */
package app.onboarding;

import kotlin.text.StringsKt;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdConfig;
import app.ads.InterstitialManager;
import app.ads.AdShowController;

import callbacks.LambdaAction;

import com.inmobi.media.N7_2;
import com.inmobi.media.m7_2;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import review.ReviewPrompt;
import review.ReviewPromptBase;

import kotlin.jvm.internal.Intrinsics;


public final class ClickHandler implements View.OnClickListener {

    // Selects the click behaviour; receiver and argument are the values it works on.
    public final int kind;
    /**
     * Kind 0 needs a LanguageAdapter, kind 2 a Function0 to run after the click, and other kinds a
     * ReviewPrompt.
     */
    public final Object receiver;
    /**
     * Kind 0 needs the clicked row's LanguageViewHolder, kind 2 the FragmentActivity hosting the
     * interstitial, and other kinds the OnClickListener to run first.
     */
    public final Object argument;

    public ClickHandler(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (this.kind) {
            case 0:
                LanguageAdapter languageAdapter = (LanguageAdapter) receiver;
                // Repaints the previously tapped row, if any (-1 means none), so it loses its
                // highlight when rebound.
                int previousPosition = languageAdapter.selectedPosition;
                if (previousPosition != -1) {
                    languageAdapter.notifyItemChanged(previousPosition);
                }
                RecyclerView.ViewHolder languageViewHolder = (LanguageViewHolder) argument;
                // Position is read at click time rather than bind time, so it follows rows that
                // have moved.
                languageAdapter.selectedPosition = languageViewHolder.getAdapterPosition();
                languageAdapter.notifyItemChanged(languageAdapter.selectedPosition);
                // onBindViewHolder also highlights the row whose code equals selectedLang, so that
                // row is repainted and the code cleared, leaving only selectedPosition
                // highlighted. Example: selectedLang "es" and a tap on row 0 set selectedPosition
                // to 0, repaint rows 0 and 2, clear selectedLang and report "en".
                if (!StringsKt.isBlank(languageAdapter.selectedLang)) {
                    List languages = languageAdapter.getLanguages();
                    Iterator it = languageAdapter.getLanguages().iterator();
                    Object match;
                    // Linear search for the first item whose code equals selectedLang; match stays
                    // null when none does.
                    while (true) {
                        if (!it.hasNext()) {
                            match = null;
                            break;
                        }
                        match = it.next();
                        if (((LanguageItem) match).code.equals(languageAdapter.selectedLang)) {
                            break;
                        }
                    }
                    languageAdapter.notifyItemChanged(languages.indexOf(match));
                    languageAdapter.selectedLang = "";
                }
                // The callback receives the code of the tapped row, looked up again by adapter
                // position.
                languageAdapter.onLanguageSelected.invoke(((LanguageItem) languageAdapter.getLanguages().get(languageViewHolder.getAdapterPosition())).code);
                return;
            case 1:
                N7_2.a((N7_2) receiver, (m7_2) argument, view);
                return;
            case 2:
                String resourceEntryName = view.getResources().getResourceEntryName(view.getId());
                // When customEvents maps "show_all" to "true", the view's resource entry name
                // itself is logged. Otherwise only a name mapped from that entry in customEvents
                // is logged, and unmapped views log nothing.
                if (Intrinsics.areEqual(AdConfig.adConfig.customEvents.get("show_all"), "true")) {
                    InterstitialManager.logEvents(resourceEntryName);
                } else if (AdConfig.adConfig.customEvents.containsKey(resourceEntryName)) {
                    String customEvent = (String) AdConfig.adConfig.customEvents.get(resourceEntryName);
                    if (customEvent != null) {
                        Log.i("EVENT_TAG", "AdEvent: calling custom  " + customEvent);
                        InterstitialManager.logEvents(customEvent);
                    }
                }
                // A view listed in interstitialEvents shows an interstitial for its mapped
                // placement, handing the activity and onContinue to LambdaAction. Unlisted views
                // call onContinue at once. A listed key whose value is null runs neither.
                boolean hasInterstitial = AdConfig.adConfig.interstitialEvents.containsKey(resourceEntryName);
                Function0 onContinue = (Function0) receiver;
                if (hasInterstitial) {
                    String placement = (String) AdConfig.adConfig.interstitialEvents.get(resourceEntryName);
                    if (placement != null) {
                        Log.e("TAG", "setOnCustomClickListenerWithInterstitial: 2");
                        FragmentActivity activity = (FragmentActivity) argument;
                        AdShowController.showInterstitial(activity, placement, true, false, false, new LambdaAction(23, activity, onContinue), 88);
                    }
                } else {
                    onContinue.invoke();
                }
                return;
            default:
                // The wrapped listener runs before the review prompt is notified.
                ReviewPromptBase reviewCallback = (ReviewPrompt) receiver;
                View.OnClickListener listener = (View.OnClickListener) argument;
                listener.onClick(view);
                reviewCallback.onAction(1);
                return;
        }
    }
}

/*
 * Shows the selectable language list in a RecyclerView and reports the chosen language code
 * through onLanguageSelected. The list comes lazily from SetupSupplier(0) and is built once per
 * adapter, on first use. A row counts as selected when its position equals selectedPosition or its
 * code equals selectedLang. Each bound row gets a kind 0 ClickHandler that updates both fields,
 * repaints the affected rows and fires the callback. LanguageViewHolder wraps the inflated row
 * binding and links back to this adapter.
 */
package app.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import nortanor.four4glte.only.networkmode.app.activities.MainActivity;

import java.util.List;

import kotlin.Lazy;

import kotlin.LazyKt;

import theme.ThemeMode;

import androidx.viewbinding.ViewBindings;

import bindings.BindingHolder;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Code to highlight regardless of position; ClickHandler replaces it with the empty string on
     * the first tap.
     */
    public String selectedLang;
    public final Function1<String, Unit> onLanguageSelected;
    /**
     * Adapter position of the tapped row, or -1 before any tap.
     */
    public int selectedPosition;
    /**
     * Every call to getLanguages reads this delegate, so positions always index the same 26-item
     * list.
     */
    public final Lazy languages$delegate;

    public LanguageAdapter(Context context, String selectedLang, Function1<String, Unit> onLanguageSelected) {
        this.context = context;
        this.selectedLang = selectedLang;
        this.onLanguageSelected = onLanguageSelected;
        this.selectedPosition = -1;
        this.languages$delegate = LazyKt.lazy(new SetupSupplier(0));
    }

    public final List getLanguages() {
        return (List) this.languages$delegate.getValue();
    }

    @Override
    public final int getItemCount() {
        return getLanguages().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        BindingHolder binding = languageViewHolder.binding;
        binding.container.setBackgroundResource(Intrinsics.areEqual(String.valueOf(((LanguageItem) languageViewHolder.adapter.getLanguages().get(position)).nameResId), languageViewHolder.adapter.selectedLang) ? 2131231571 : 2131231121);
        ((TextView) binding.label).setCompoundDrawablesWithIntrinsicBounds(((LanguageItem) languageViewHolder.adapter.getLanguages().get(position)).iconResId, 0, 0, 0);
        View view = binding.root;
        ((TextView) binding.label).setText(view.getContext().getString(((LanguageItem) languageViewHolder.adapter.getLanguages().get(position)).nameResId));
        LanguageAdapter languageAdapter = languageViewHolder.adapter;
        ConstraintLayout constraintLayout = (ConstraintLayout) binding.container;
        boolean isSelected = false;
        int value = 2131231121;
        // Example: with selectedLang "es" and no tap yet, position 2 matches by code and gets the
        // highlighted background; after a tap on row 0, only row 0 does.
        if (position == languageAdapter.selectedPosition || ((LanguageItem) languageAdapter.getLanguages().get(position)).code.equals(languageAdapter.selectedLang)) {
            isSelected = true;
        }
        if (isSelected) {
            value = 2131231571;
        }
        constraintLayout.setBackgroundResource(value);
        TextView textView = (TextView) binding.label;
        Context context = languageAdapter.context;
        boolean isHighlighted = position == languageAdapter.selectedPosition || ((LanguageItem) languageAdapter.getLanguages().get(position)).code.equals(languageAdapter.selectedLang);
        // Selected rows always use the highlight color. Other rows depend on
        // MainActivity.selectedTheme, which must be set before binding or an
        // UninitializedPropertyAccessException is thrown.
        if (isHighlighted) {
            value = context.getResources().getColor(2131100598);
        } else {
            ThemeMode themeMode = MainActivity.selectedTheme;
            if (themeMode == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentThemeForLanguageText");
                throw null;
            }
            // Dark theme uses the same color as the highlight, and any other theme uses the second
            // color.
            value = themeMode == ThemeMode.Dark ? context.getColor(2131100598) : context.getColor(2131099717);
        }
        textView.setTextColor(value);
        // A new handler is attached on each bind and holds this holder, so a click reads the
        // holder's current adapter position.
        view.setOnClickListener(new ClickHandler(0, languageAdapter, holder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Rows are inflated without attaching to the parent, because RecyclerView attaches them
        // itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558525, viewGroup, false);
        int id = 2131362325;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362325);
        // The label child is required; without it, creation fails with a NullPointerException
        // naming the missing ID.
        if (textView != null) {
            return new LanguageViewHolder(this, new BindingHolder((ConstraintLayout) inflate, textView, (ConstraintLayout) inflate, 16));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}

/*
 * Row holder for LanguageAdapter that keeps the row binding and a reference back to its adapter,
 * so binding code can read the list and the selection state.
 */
package app.onboarding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.BindingHolder;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {

    public final LanguageAdapter adapter;
    public final BindingHolder binding;

    public LanguageViewHolder(LanguageAdapter languageAdapter, BindingHolder bindingHolder) {
        // The binding root must be a ConstraintLayout; it becomes the item view.
        super((ConstraintLayout) bindingHolder.root);
        this.adapter = languageAdapter;
        this.binding = bindingHolder;
    }
}

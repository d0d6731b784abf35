/*
 * Creates view models only for classes listed among its entries. c turns the requested Java class
 * into a class object, scans a copy of the entries for an equal one, and on a match builds the
 * instance through the default initializer with the given extras. An unlisted class, or a null
 * result from the initializer, ends in IllegalArgumentException.
 */
package app.viewmodel;

import initializer.ViewModelInitializers;

import runtime.Intrinsics;
import runtime.KotlinClass;
import runtime.Reflection;

import util.CollectionUtils;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.f0_2;

import java.util.Arrays;

public final class ViewModelInitializerFactory implements f0_2 {
    public final InitializerEntry[] initializers;

    public ViewModelInitializerFactory(InitializerEntry... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override // androidx.lifecycle.f0_2
    public final d0_2 c(Class modelClass, CreationExtras extras) {
        d0_2 viewModel = null;
        KotlinClass kClass = Reflection.classOf(modelClass);
        InitializerEntry[] initializerEntryArr = this.initializers;
        InitializerEntry[] entries = Arrays.copyOf(initializerEntryArr, initializerEntryArr.length);
        Intrinsics.checkNotNullParameter(entries, "initializers");
        int length = entries.length;
        int i = 0;
        InitializerEntry match;
        while (true) {
            if (i < length) {
                InitializerEntry initializerEntry = entries[i];
                // The first equal entry wins, and a later duplicate is never reached.
                if (initializerEntry.clazz.equals(kClass)) {
                    match = initializerEntry;
                    break;
                }
                i++;
            } else {
                match = null;
                break;
            }
        }
        if (match != null) {
            // The matched entry only gates creation; the same default initializer runs for every
            // listed class.
            viewModel = (d0_2) ViewModelInitializers.DEFAULT.invoke(extras);
        }
        if (viewModel != null) {
            return viewModel;
        }
        throw new IllegalArgumentException("No initializer set for given class " + CollectionUtils.describe(kClass));
    }
}

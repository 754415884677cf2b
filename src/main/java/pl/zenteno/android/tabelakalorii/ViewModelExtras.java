/*
 * Always returns the CreationExtras.Empty singleton, an extras container with no entries, for any
 * HasDefaultViewModelProviderFactory passed in, including null.
 */
package pl.zenteno.android.tabelakalorii;

import androidx.annotation.NonNull;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelExtras {
    @NonNull
    public static CreationExtras defaultCreationExtras(HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory) {
        return CreationExtras.Empty.INSTANCE;
    }
}

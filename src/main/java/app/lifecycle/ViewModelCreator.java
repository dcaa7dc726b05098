package app.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/** Builds a view model for the saved state it is given. */
public interface ViewModelCreator {
    ViewModel create(SavedStateHandle handle);
}

package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base fragment that builds its component lazily and injects itself once, on first attach.
 */
public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager<Object> {
  /** Context wrapper returned by getContext(), created on the first injection. */
  public ContextWrapper componentContext;

  /**
   * volatile is required by the double-checked locking in generatedComponent(); without it another
   * thread could see a partly built manager.
   */
  public volatile FragmentComponentManager componentManager;

  // Lock objects to ensure consistency in  synchronized sections
  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }

    return componentManager.generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads call inject(); the componentContext check keeps injection to one
    // run.
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition below holds on first attach, or when the stored wrapper unwraps to this same
    // activity.
    ContextWrapper wrapperActivity = componentContext;

    // Hilt fragments should never be reused across activities.
    dagger.hilt.internal.Preconditions.checkState(
        wrapperActivity == null || FragmentComponentManager.findActivity(wrapperActivity) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    inject();
  }

  /** Creates the context wrapper and injects this fragment once. */
  public final void inject() {
    if (componentContext == null) {
      // super.getContext() is needed because this class's getContext() returns the wrapper, which
      // is still null here.
      Context context = super.getContext();
      // The wrapper is assigned before injection, so getContext() already returns it while
      // dependencies are injected.
      componentContext =
          FragmentComponentManager.createContextWrapper(context, /* fragment= */ this);
      ((FragmentInjector3) generatedComponent()).inject((FragmentComponentBuilder) this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null until the first inject(), even though the fragment may already be attached.
    return componentContext;
  }

  /**
   * Wraps the original LayoutInflater so that inflated views get the ContextWrapper of this
   * injected Fragment.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(superLayoutInflater, /* fragment= */ this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory =
        DefaultViewModelFactories.getFragmentFactory(/* fragment= */ this, super.getDefaultViewModelProviderFactory());
    // Falls back to the framework factory when no Hilt factory is returned for this fragment.
    if (defaultFactory != null) {
      return defaultFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}

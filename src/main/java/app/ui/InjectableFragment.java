package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import components.ComponentProvider;
import factories.HiltViewModelFactories;
import managers.ComponentManager;
import managers.HiltContextWrapper;

/**
 * Base fragment that builds its component lazily and injects itself once, on first attach.
 */
public abstract class InjectableFragment extends Fragment implements ComponentProvider<Object> {
  /** Context wrapper returned by getContext(), created on the first injection. */
  public ContextWrapper componentContext;

  /**
   * volatile is required by the double-checked locking in getComponent(); without it another
   * thread could see a partly built manager.
   */
  public volatile ComponentManager componentManager;

  // Lock objects to ensure consistency in  synchronized sections
  public final Object componentLock = new Object();

  @Override
  public final Object getComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }

    return componentManager.getComponent();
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
    com.google.firebase.crashlytics.internal.common.k0_2.d(
        wrapperActivity == null || ComponentManager.unwrap(wrapperActivity) == activity,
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
          new HiltContextWrapper(context, /* fragment= */ this);
      ((FragmentInjector3) getComponent()).inject((FragmentComponentBuilder) this);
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
        new HiltContextWrapper(superLayoutInflater, /* fragment= */ this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory =
        HiltViewModelFactories.getFragmentModuleFactory(/* fragment= */ this);
    // Falls back to the framework factory when no Hilt factory is returned for this fragment.
    if (defaultFactory != null) {
      return defaultFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}

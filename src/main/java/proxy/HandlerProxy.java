package proxy;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.ArrayList;
import java.util.List;

import inject.PlaceholderHandler;

/** Passes providers to its handler; while the placeholder handler is set they are also kept in pending. */
public final class HandlerProxy {
    public Deferred.DeferredHandler handler = new PlaceholderHandler();
    public final List<Provider> pending = new ArrayList<>();
}

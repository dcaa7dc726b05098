/*
 * A Firebase deferred handler whose handle method returns without calling the provider it is
 * given.
 */
package inject;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class PlaceholderHandler implements Deferred.DeferredHandler<Object> {
    @Override
    public void handle(Provider<Object> provider) {
    }
}

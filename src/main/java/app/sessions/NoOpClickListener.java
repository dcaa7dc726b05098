/*
 * INSTANCE holds one shared listener; onClick has an empty body, so a click changes no state.
 */
package app.sessions;

import android.view.View;

// Click listener that ignores clicks.
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {}
}

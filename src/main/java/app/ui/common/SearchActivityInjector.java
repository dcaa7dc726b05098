/*
 * Declares the hook through which a SearchActivity receives its injected members.
 */
package app.ui.common;

import com.torritra.ui.activity.search.SearchActivity;

public interface SearchActivityInjector {
    void injectSearchActivity(SearchActivity activity);
}

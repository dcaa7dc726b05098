/*
 * Component contract that injects dependencies into a ContestNavigationActivity.
 */
package app.dispatch;

import com.torritra.ui.activity.ContestNavigationActivity;

public interface ContestNavigationInjector {
    void injectContestNavigation(ContestNavigationActivity contestNavigationActivity);
}

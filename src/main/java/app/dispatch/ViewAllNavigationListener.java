/*
 * Single-method interface that hands implementers a ViewAllNavigationActivity through attach.
 */
package app.dispatch;

import com.torritra.ui.activity.ViewAllNavigationActivity;

public interface ViewAllNavigationListener {
    void attach(ViewAllNavigationActivity viewAllNavigationActivity);
}

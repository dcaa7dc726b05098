/*
 * Injection contract that fills an EventListActivity's dependencies; BaseBindingActivity calls it
 * at the start of onCreate.
 */
package ui.event;

import com.torritra.ui.activity.event_list.EventListActivity;

public interface EventListInjector {

    void inject(EventListActivity target);

}

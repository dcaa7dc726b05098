/*
 * Declares one injection hook that takes the application class instance.
 */
package app.base;

import com.torritra.application.TorritraApplicationClass;

public interface ApplicationContracts {
    void inject(TorritraApplicationClass application);
}

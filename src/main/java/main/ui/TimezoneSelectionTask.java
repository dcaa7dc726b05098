package main.ui;

import com.torritra.ui.activity.main.MainActivity;

import app.ui3.AppUtils;
import kotlin.jvm.internal.Ref.ObjectRef;

/** Saves the timezone chosen from the profile or the device once MainActivity is ready. */
public final class TimezoneSelectionTask implements Runnable {
    public final ObjectRef<String> description;
    public final MainActivity activity;
    public final ObjectRef<String> name;

    public TimezoneSelectionTask(ObjectRef<String> description, MainActivity activity, ObjectRef<String> name) {
        this.description = description;
        this.activity = activity;
        this.name = name;
    }

    @Override
    public void run() {
        AppUtils.INSTANCE.saveTimezone(activity, name.element, description.element);
    }
}

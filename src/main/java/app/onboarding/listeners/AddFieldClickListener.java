/*
 * Handles a click on the add button of a repeatable profile field. Each click hides the field's
 * error text, appends one more group row built by the owning screen to a container, and then shows
 * or hides the add button depending on how many rows the container now holds. The same steps run
 * for two owners, an onboarding activity and a personal-info fragment. The constructor used fixes
 * kind, and kind decides how owner is cast back and which listener the new row receives.
 */
package app.onboarding.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import app.profile.PersonalInfoFragment;
import app.profile.ProfileFieldAddListener;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import java.util.ArrayList;

public final class AddFieldClickListener implements View.OnClickListener {
    /**
     * Set to 0 or 1 by the constructors. onClick casts owner according to it, so it has to stay in
     * step with the owner's real type.
     */
    private final int kind;

    private final TextView errorView;

    private final LinearLayout containerLayout;

    /**
     * Held as Object so one field can serve both owner types. It is read back through a cast in
     * onClick.
     */
    private final Object owner;

    private final UserProfileFieldsItem profileField;

    /**
     * Row count at which the add button is hidden.
     */
    private final int childCountLimit;

    private final TextView buttonView;

    /**
     * Passed unchanged to the listener attached to each new row.
     */
    private final int index;

    public AddFieldClickListener(TextView errorView, LinearLayout containerLayout, OnBoardingActivity owner, UserProfileFieldsItem profileField, int childCountLimit, TextView buttonView, int index) {
        this.kind = 0;
        this.errorView = errorView;
        this.containerLayout = containerLayout;
        this.owner = owner;
        this.profileField = profileField;
        this.childCountLimit = childCountLimit;
        this.buttonView = buttonView;
        this.index = index;
    }

    public AddFieldClickListener(TextView errorView, LinearLayout containerLayout, PersonalInfoFragment owner, UserProfileFieldsItem profileField, int childCountLimit, TextView buttonView, int index) {
        this.kind = 1;
        this.errorView = errorView;
        this.containerLayout = containerLayout;
        this.owner = owner;
        this.profileField = profileField;
        this.childCountLimit = childCountLimit;
        this.buttonView = buttonView;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            // Fragment owner, from the second constructor.
            case 1: {
                TextView $errorView = this.errorView;
                LinearLayout $containerLayout = this.containerLayout;
                PersonalInfoFragment this$0 = (PersonalInfoFragment) this.owner;
                UserProfileFieldsItem $profileField = this.profileField;
                int $childCountLimit = this.childCountLimit;
                TextView $buttonView = this.buttonView;
                int $index = this.index;
                Intrinsics.checkNotNullParameter($errorView, "$errorView");
                Intrinsics.checkNotNullParameter($containerLayout, "$containerLayout");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($buttonView, "$buttonView");
                $errorView.setVisibility(View.GONE);
                // The new row is numbered one past the current child count, so with two rows
                // present it gets number 3. It starts with an empty value list, and its
                // ProfileFieldAddListener receives the same container, index and button as this
                // listener.
                $containerLayout.addView(this$0.buildGroupLayout($profileField, $containerLayout.getChildCount() + 1, new ArrayList(), true, new ProfileFieldAddListener($containerLayout, $index, $buttonView)));
                // Checked after the add, so the count includes the new row. With a limit of 3 and
                // two earlier rows the button is hidden. The test is for equality, so any other
                // count makes the button visible again.
                if ($containerLayout.getChildCount() == $childCountLimit) {
                    $buttonView.setVisibility(View.GONE);
                } else {
                    $buttonView.setVisibility(View.VISIBLE);
                }
                return;
            }
            // Onboarding activity owner, from the first constructor.
            default: {
                TextView $errorView = this.errorView;
                LinearLayout $containerLayout = this.containerLayout;
                OnBoardingActivity this$0 = (OnBoardingActivity) this.owner;
                UserProfileFieldsItem $profileField = this.profileField;
                int $childCountLimit = this.childCountLimit;
                TextView $buttonView = this.buttonView;
                int $index = this.index;
                Intrinsics.checkNotNullParameter($errorView, "$errorView");
                Intrinsics.checkNotNullParameter($containerLayout, "$containerLayout");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($buttonView, "$buttonView");
                $errorView.setVisibility(View.GONE);
                // Same as the fragment branch, except that the owner is the onboarding activity
                // and the new row gets a TrimOptionListAction.
                $containerLayout.addView(this$0.buildGroupLayout($profileField, $containerLayout.getChildCount() + 1, new ArrayList(), true, new TrimOptionListAction($containerLayout, $index, $buttonView)));
                if ($containerLayout.getChildCount() == $childCountLimit) {
                    $buttonView.setVisibility(View.GONE);
                } else {
                    $buttonView.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }
}

/*
 * LiveData observer for the onboarding activity whose work is chosen by kind. With 0 it handles an
 * error: it hides the loading indicator, shows the error and clears continueLabel. With 1 it
 * refills the activity's industries list from an interests response, marks the entries the saved
 * profile already lists and hands them to the interests adapter. With any other kind it rebuilds
 * the activity's genders and filteredGenders lists from the looking-for entries. Each branch
 * writes directly into the activity's fields.
 */
package app.onboarding.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import adapters.InterestsAdapter;
import app.ui3.AppUtils;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.onboarding.Gender;
import com.torritra.models.onboarding.IndustryItem;
import com.torritra.models.onboarding.IndustryListResponse;
import com.torritra.models.onboarding.ProfileSettingResponse;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class OnBoardingObserver2 implements Observer {
    private final int kind;

    private final OnBoardingActivity owner;

    public OnBoardingObserver2(OnBoardingActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object it) {
        switch (kind) {
            case 0: {
                OnBoardingActivity this$0 = this.owner;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) it;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.hideLoading();
                AppUtils appUtils = AppUtils.INSTANCE;
                String str;
                // A null error or a null message both become an empty string. showError therefore
                // always gets a non-null message, together with the error object, which may be
                // null.
                if (error == null) {
                    str = null;
                } else {
                    String message = error.getMessage();
                    if (message == null) {
                        str = null;
                    } else {
                        str = message;
                    }
                }
                if (str == null) {
                    str = "";
                }
                appUtils.showError(this$0, error, str);
                this$0.continueLabel = "";
                return;
            }
            case 1: {
                OnBoardingActivity this$0 = this.owner;
                CommonResponse response = (CommonResponse) it;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Cleared first, so a response without success data, data or interests leaves
                // industries empty rather than keeping old entries.
                this$0.industries.clear();
                ArrayList $this$dataAsCommonResponse = this$0.industries;
                Success data = response == null ? null : response.getSuccess();
                IndustryListResponse obj = data == null ? null : (IndustryListResponse) data.getData();
                List<IndustryItem> interests = obj == null ? null : obj.getInterests();
                if (interests == null) {
                    interests = (List) EmptyList.INSTANCE;
                }
                $this$dataAsCommonResponse.addAll(interests);
                this$0.getInterestsAdapter().notifyDataSetChanged();
                ArrayList<IndustryItem> $this$dataAsCommonResponse2 = this$0.industries;
                Iterator iterator = $this$dataAsCommonResponse2.iterator();
                while (iterator.hasNext()) {
                    IndustryItem industryItem = (IndustryItem) iterator.next();
                    if (industryItem == null) {
                        continue;
                    }
                    ProfileSettingResponse profileSettingResponse = this$0.profileSettingResponse;
                    // An entry is selected when its name appears in the saved profile's interests.
                    // With no profile response or no saved list, selected is set to null rather
                    // than false, and null entries are skipped.
                    industryItem.setSelected(profileSettingResponse == null ? null : profileSettingResponse.getIntrests() == null ? null : Boolean.valueOf(CollectionsKt.contains(profileSettingResponse.getIntrests(), industryItem.getName())));
                }
                InterestsAdapter interestsAdapter = this$0.getInterestsAdapter();
                ArrayList<IndustryItem> interestList = $this$dataAsCommonResponse2;
                Intrinsics.checkNotNullParameter(interestList, "interestList");
                // The adapter's items are cleared and refilled from industries, followed by a
                // second change notification.
                interestsAdapter.items.clear();
                interestsAdapter.items.addAll(interestList);
                interestsAdapter.notifyDataSetChanged();
                return;
            }
        }
        // Reached for any kind other than 0 and 1, since those cases return.
        OnBoardingActivity this$0 = this.owner;
        CommonResponse response = (CommonResponse) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Both lists are emptied before the null check below, so a response without looking-for
        // entries leaves them empty.
        this$0.genders.clear();
        this$0.filteredGenders.clear();
        Success success = response == null ? null : response.getSuccess();
        IndustryListResponse data = success == null ? null : (IndustryListResponse) success.getData();
        List<IndustryItem> lookingFor = data == null ? null : data.getLookingFor();
        if (lookingFor == null) {
            return;
        }
        Iterator iterator = lookingFor.iterator();
        while (iterator.hasNext()) {
            IndustryItem industryItem = (IndustryItem) iterator.next();
            OnBoardingActivity onBoardingActivity = this$0;
            // Each entry yields two separate Gender objects, one per list, both unselected. A null
            // entry still adds a Gender with a null name.
            onBoardingActivity.genders.add(new Gender(industryItem == null ? null : industryItem.getName(), false));
            onBoardingActivity.filteredGenders.add(new Gender(industryItem == null ? null : industryItem.getName(), false));
        }
    }
}

/*
 * Reacts to a checked change in a radio group on one of four screens. For search it restyles the
 * buttons and, on a press with search text present, either searches everything or collects the
 * category names of label-matched groups and searches within them. It also switches which results
 * layout is visible. For the temperature sheet it restyles every child, colours the checked one by
 * level and reports a pressed choice. For the filter it moves the selected state and applies the
 * tag. For the selection screen it restyles and reports the label.
 */
package app.ui.common;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.torritra.models.statecall.CategoryListItem;
import com.torritra.smartpack.R;
import com.torritra.ui.activity.search.SearchActivity;

import app.profile.SelectionFragment;
import app.ui.FilterFragment;
import app.ui.sheet.TemperatureSheet;
import app.utils.RadioUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

// Radio group listener shared by several screens; _kind selects which screen the target is.

public final class RadioGroupCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int _kind;
    public final Object target;
    /**
     * Kinds 0 to 3 follow the constructor used. Kind 3 is handled by the default branch.
     */
    public RadioGroupCheckListener(SearchActivity activity) { _kind = 0; target = activity; }
    public RadioGroupCheckListener(TemperatureSheet sheet)  { _kind = 1; target = sheet; }
    public RadioGroupCheckListener(FilterFragment fragment) { _kind = 2; target = fragment; }
    public RadioGroupCheckListener(SelectionFragment fragment) { _kind = 3; target = fragment; }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (_kind) {
            case 0: {
                SearchActivity activity = (SearchActivity) target;
                View radioButton = group.findViewById(checkedId);
                RadioButton rbSelectedOption = (RadioButton) radioButton;
                // Styling runs before the press check, so a check made without a press still
                // restyles the group.
                RadioUtils.setSelectedStyle(rbSelectedOption, true);
                RadioUtils.resetGroupStyles(activity.getBinding().radioGrpSelection, rbSelectedOption.getId());


                // A search runs only for a user press with a non-null, non-empty searchText.
                if (rbSelectedOption.isPressed() && !(activity.searchText == null || activity.searchText.length() == 0)) {
                    CharSequence charSequence = rbSelectedOption.getText();
                    Intrinsics.checkNotNull(charSequence);
                    // The label is compared with the ALL resource string to choose between a
                    // search over every category and a search within the matched groups.
                    if (charSequence.toString().equals(activity.getResources().getString(R.string.ALL))) {

                        // Paging restarts at index 0, the all-results layout is shown alone and
                        // searchResults is replaced before searchAll runs with allCategoryNames.
                        activity.pageIndex = 0;
                        activity.isLastPage = false;
                        activity.isAllSelected = true;
                        activity.getBinding().noResultsLayout.setVisibility(View.GONE);
                        activity.getBinding().categoryResultsLayout.setVisibility(View.GONE);
                        activity.getBinding().allResultsLayout.setVisibility(View.VISIBLE);
                        activity.searchResults = new ArrayList<>();

                        activity.searchAll(activity.searchText, activity.allCategoryNames);

                    } else {

                        activity.pageIndex = 0;
                        activity.isAllSelected = false;
                        activity.isLastPage = false;
                        // A fresh list is filled from every group whose label equals the button
                        // text, so groups that share a label all contribute. Example: groups X
                        // with 2 items and Y with 1, with button "X", give 2 names.
                        activity.selectedCategoryNames = new ArrayList<>();

                        int size = activity.categoryGroups.size() - 1;
                        if (size >= 0) {
                            int i = 0;
                            while (true) {
                                int i2 = i + 1;

                                CharSequence labelText = rbSelectedOption.getText();
                                Intrinsics.checkNotNull(labelText);
                                if (Objects.equals(activity.categoryGroups.get(i).getLabel(), labelText.toString())) {
                                    List<CategoryListItem> categoryList = activity.categoryGroups.get(i).getCategoryList();
                                    Intrinsics.checkNotNull(categoryList);
                                    if (!categoryList.isEmpty()) {
                                        List<CategoryListItem> categoryList2 = activity.categoryGroups.get(i).getCategoryList();
                                        Intrinsics.checkNotNull(categoryList2);
                                        int size2 = categoryList2.size() - 1;
                                        if (size2 >= 0) {
                                            int i3 = 0;
                                            while (true) {
                                                int i4 = i3 + 1;
                                                ArrayList<String> arrayList2 = activity.selectedCategoryNames;
                                                List<CategoryListItem> categoryList3 = activity.categoryGroups.get(i).getCategoryList();
                                                Intrinsics.checkNotNull(categoryList3);
                                                String exhibitorCategoryName = categoryList3.get(i3).getExhibitorCategoryName();
                                                // A null category name throws here, before the
                                                // layouts switch and before the search runs.
                                                Intrinsics.checkNotNull(exhibitorCategoryName);
                                                arrayList2.add(exhibitorCategoryName);
                                                if (i4 > size2) {
                                                    break;
                                                } else {
                                                    i3 = i4;
                                                }
                                            }
                                        }
                                    }
                                }
                                if (i2 > size) {
                                    break;
                                } else {
                                    i = i2;
                                }
                            }
                        }


                        activity.getBinding().noResultsLayout.setVisibility(View.GONE);
                        activity.getBinding().allResultsLayout.setVisibility(View.GONE);
                        activity.getBinding().categoryResultsLayout.setVisibility(View.VISIBLE);
                        CharSequence charSequence2 = rbSelectedOption.getText();
                        Intrinsics.checkNotNull(charSequence2);
                        // The button label is kept as selectedLabel, and searchResults is replaced
                        // before searchInCategories runs.
                        activity.selectedLabel = charSequence2.toString();
                        activity.searchResults = new ArrayList<>();

                        activity.searchInCategories(activity.searchText, activity.selectedCategoryNames);
                    }
                    // Runs after either search call returns, hiding the no-results layout again.
                    activity.getBinding().noResultsLayout.setVisibility(View.GONE);
                }
            }
            return;
            case 1: {
                TemperatureSheet sheet = (TemperatureSheet) target;

                int i = 0;
                // Every child is visited and cast to RadioButton. Only the one whose id equals
                // checkedId gets a level style.
                while (i < group.getChildCount()) {
                    int i2 = i + 1;

                    View rbSelectedOption2 = group.getChildAt(i);
                    // getChildAt gives null for an index out of range, which is turned into
                    // IndexOutOfBoundsException.
                    if (rbSelectedOption2 == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    RadioButton button = (RadioButton) rbSelectedOption2;
                    if (button.getId() == checkedId) {

                        // Each level uses its own text colour and matching fill, a 1-pixel grey
                        // stroke and a _5sdp corner radius. A checked id matching none of the
                        // three levels keeps its previous style.
                        if (checkedId == sheet.layoutBottomSheetBinding.radioWarm.getId()) {
                            button.setTextColor(ContextCompat.getColor(sheet.requireContext(), R.color.color_f4be32));
                            int parseColor = ContextCompat.getColor(sheet.requireContext(), R.color.color_20_f4be32);
                            int parseColor2 = ContextCompat.getColor(sheet.requireContext(), R.color.color_979797);
                            float cornerRadius = sheet.getResources().getDimension(R.dimen._5sdp);
                            GradientDrawable shape = new GradientDrawable();
                            shape.setColor(parseColor);
                            shape.setCornerRadius(cornerRadius);
                            shape.setStroke(1, parseColor2);
                            shape.setShape(GradientDrawable.RECTANGLE);
                            button.setBackground(shape);
                            if (sheet.layoutBottomSheetBinding.radioWarm.isPressed()) {
                                // The level is reported only when the matching radio is pressed,
                                // with null as the first argument.
                                sheet.updateTemperature(null, "WARM");

                            }

                        } else if (checkedId == sheet.layoutBottomSheetBinding.radioCold.getId()) {

                            button.setTextColor(ContextCompat.getColor(sheet.requireContext(), R.color.color_25CBF2));
                            int parseColor3 = ContextCompat.getColor(sheet.requireContext(), R.color.color_20_25CBF2);
                            int parseColor4 = ContextCompat.getColor(sheet.requireContext(), R.color.color_979797);
                            float cornerRadius2 = sheet.getResources().getDimension(R.dimen._5sdp);
                            GradientDrawable shape2 = new GradientDrawable();
                            shape2.setColor(parseColor3);
                            shape2.setCornerRadius(cornerRadius2);
                            shape2.setStroke(1, parseColor4);
                            shape2.setShape(GradientDrawable.RECTANGLE);
                            button.setBackground(shape2);
                            if (sheet.layoutBottomSheetBinding.radioCold.isPressed()) {
                                sheet.updateTemperature(null, "COLD");

                            }

                        } else if (checkedId == sheet.layoutBottomSheetBinding.radioHot.getId()) {

                            button.setTextColor(ContextCompat.getColor(sheet.requireContext(), R.color.color_ef574c));
                            int parseColor5 = ContextCompat.getColor(sheet.requireContext(), R.color.color_20_ef574c);
                            int parseColor6 = ContextCompat.getColor(sheet.requireContext(), R.color.color_979797);
                            float cornerRadius3 = sheet.getResources().getDimension(R.dimen._5sdp);
                            GradientDrawable shape3 = new GradientDrawable();
                            shape3.setColor(parseColor5);
                            shape3.setCornerRadius(cornerRadius3);
                            shape3.setStroke(1, parseColor6);
                            shape3.setShape(GradientDrawable.RECTANGLE);
                            button.setBackground(shape3);
                            if (sheet.layoutBottomSheetBinding.radioHot.isPressed()) {
                                sheet.updateTemperature(null, "HOT");
                            }
                        }
                    } else {

                        // Unchecked buttons get grey text, a transparent fill and the same stroke
                        // and corners.
                        button.setTextColor(ContextCompat.getColor(sheet.requireContext(), R.color.color_979797));
                        int parseColor7 = ContextCompat.getColor(sheet.requireContext(), R.color.color_979797);
                        float cornerRadius4 = sheet.getResources().getDimension(R.dimen._5sdp);
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setColor(Color.TRANSPARENT);
                        drawable.setCornerRadius(cornerRadius4);
                        drawable.setStroke(1, parseColor7);
                        drawable.setShape(GradientDrawable.RECTANGLE);
                        button.setBackground(drawable);
                    }
                    i = i2;
                }
                return;
            }
            case 2: {
                FilterFragment filterFragment = (FilterFragment) target;
                // Any exception in this branch is caught and dropped. A null tag, for example,
                // leaves the old button deselected but skips selectedTag and applySelection.
                try {
                    RadioButton rbSelectedOption = (RadioButton) group.findViewById(checkedId);

                    if (rbSelectedOption.isPressed()) {

                        // The button at selectedRadioBtnId is set unselected and selectedFlag
                        // becomes "NO" before the new button is marked.
                        filterFragment.setRadioState((RadioButton) group.findViewById(filterFragment.selectedRadioBtnId), false);
                        filterFragment.selectedFlag = "NO";
                        filterFragment.setRadioState(rbSelectedOption, true);
                        // The tag text is stored and passed with the "NO" flag to applySelection.
                        filterFragment.selectedTag = rbSelectedOption.getTag().toString();
                        filterFragment.applySelection(rbSelectedOption.getTag().toString(), "NO");
                    }
                } catch (Exception unused) {
                }
            }
            return;
            default: {
                SelectionFragment fragment = (SelectionFragment) target;
                View rbSelectedOption = group.findViewById(checkedId);

                RadioButton radio = (RadioButton) rbSelectedOption;
                // The selected style and group restyle apply only on a press, and onOptionSelected
                // then receives the label with true.
                if (radio.isPressed()) {
                    RadioUtils.setSelectedStyle(radio, true);
                    RadioUtils.resetGroupStyles(group, radio.getId());
                    fragment.onOptionSelected(radio.getText().toString(), true);
                }
            }
            return;
        }
    }
}

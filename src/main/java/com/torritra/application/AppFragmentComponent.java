/*
 * Ties one Fragment to its activity component and answers many fragment-level injector and
 * listener interfaces. Its only override with a body forwards the view-model factory request
 * upward, so fragments and their activity draw view models from the same application-wide key set.
 * Every other shown override has an empty body, so a call to one stores nothing and neither keeps
 * nor calls back its argument.
 */
package com.torritra.application;

import androidx.fragment.app.Fragment;

import app.base.ApiContracts;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fragment-level component, also cast to the injector interfaces that ApiContracts does not list.
 * The fragments it injects declare no injected fields, so each inject method has nothing to set.
 */
public final class AppFragmentComponent extends ApiContracts implements FragmentComponent,
        app.ui.FragmentInjector2,
        app.ui.FragmentInjector3,
        app.ui.ResultCallback,
        app.ui.ActivityInjectorComponent,
        app.ui.ContentFragmentInjector,
        app.ui.DialogFragmentInjector,
        app.ui.QnAFragmentInjector,
        app.ui.sheet.HiltComponent,
        app.ui.sheet.SheetComponent,
        app.ui.sheet.SheetComponentD,
        app.ui.sheet.SheetComponentE,
        app.ui.sheet.SheetComponentF,
        app.ui.sheet.SheetComponentG,
        app.ui2.DialogContentFragmentInjector,
        app.ui2.ExhibitorFragmentInjector,
        app.ui2.ProductFilesFragmentInjector,
        app.ui2.SnackbarHelperInjector,
        app.profile.FragmentInjectorA,
        app.profile.FragmentInjectorB,
        app.profile.FragmentInjectorC,
        app.profile.FragmentInjectorD,
        app.profile.FragmentInjectorE,
        app.profile.FragmentInjectorF,
        app.profile.FragmentInjectorG,
        app.profile.FragmentInjectorH,
        app.profile.FragmentInjectorI,
        app.profile.FragmentInjectorJ,
        app.profile.ListenerRegistrarB,
        app.profile.ListenerRegistrarC,
        app.profile.ListenerRegistrarE,
        app.profile.ListenerRegistrarG,
        app.profile.ListenerRegistrarI,
        app.profile.ListenerRegistrarJ,
        app.profile.ListenerRegistrarK {
    /**
     * Parent component. The factory method below delegates to it, so this component keeps no
     * view-model state of its own.
     */
    final AppActivityComponent activityComponent;
    /**
     * The fragment given to the builder's fragment() method. It is null if build() ran without
     * that call.
     */
    final Fragment fragment;

    AppFragmentComponent(AppActivityComponent activityComponent, Fragment fragment) {
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates upward, so each call still yields a new factory object and a new view-model
        // builder, both made by the activity component.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * The callback- and listener-named overrides from here through onItemSelected also have empty
     * bodies. Nothing is registered, so no result, dismissal or event ever reaches the argument
     * through them.
     */
    @Override
    public void registerCallback(app.ui.sheet.NotesBottomSheet notesBottomSheet) {
    }

    @Override
    public void onFragmentReady(app.ui.sheet.ContestDialogFragment contestDialogFragment) {
    }

    @Override
    public void onResult(app.ui.sheet.LanguageSelectionDialog dialog) {
    }

    @Override
    public void addListener(app.ui.sheet.LikesBottomSheet likesBottomSheet) {
    }

    @Override
    public void setResultListener(app.ui.sheet.ResultSelectionListener resultSelectionListener) {
    }

    @Override
    public void setDismissListener(app.ui.sheet.MeetingSlotsFragment meetingSlotsFragment) {
    }

    @Override
    public void onEvent(app.ui.sheet.SheetEvent sheetAction) {
    }

    /**
     * Java picks among the inject overloads at compile time from the argument's declared type, and
     * each class listed here has its own overload.
     */
    @Override
    public void inject(app.ui.ListPagingFragment fragment) {
    }

    @Override
    public void inject(app.ui.ListFragmentComponentBuilder listFragmentComponentBuilder) {
    }

    @Override
    public void inject(app.ui.ChatFragment isl) {
    }

    @Override
    public void inject(app.ui.PollFragment list) {
    }

    @Override
    public void onSession(app.ui.RoomFilterFragment session) {
    }

    @Override
    public void onSelected(app.ui.SelectionResult result) {
    }

    @Override
    public void onItemSelected(app.ui2.ItemBottomSheet item) {
    }

    @Override
    public void inject(app.profile.TicketInvoicesFragment ticketInvoicesFragment) {
    }

    @Override
    public void inject(app.ui.ScreenFragment an) {
    }

    @Override
    public void inject(app.ui.FragmentComponentBuilder fragmentComponentBuilder) {
    }

    @Override
    public void onResult(app.ui.PollFormFragment result) {
    }

    @Override
    public void injectFragment(app.ui.FragmentComponentHolder fragment) {
    }

    @Override
    public void inject(app.ui.ContentFragment fragment) {
    }

    @Override
    public void inject(app.ui.InjectedDialogFragment fragment) {
    }

    @Override
    public void inject(app.ui.QnAFragment fragment) {
    }

    @Override
    public void inject(app.ui.sheet.ReportUserDialog dialog) {
    }

    @Override
    public void inject(app.ui.sheet.ContestInfoBottomSheet sheet) {
    }

    @Override
    public void inject(app.ui.sheet.SheetInjectedD sheet) {
    }

    @Override
    public void inject(app.ui.sheet.CommentEditDialog dialog) {
    }

    @Override
    public void inject(app.ui.sheet.FilterBottomSheetFragment sheet) {
    }

    @Override
    public void inject(app.ui.sheet.SheetInjectedG sheet) {
    }

    /**
     * These four use a distinct method name per fragment type instead of overloading inject, so
     * the name, not the argument type, selects the method.
     */
    @Override
    public void injectDialogContentFragment(app.ui2.DialogContentFragment fragment) {
    }

    @Override
    public void injectExhibitorFragment(app.ui2.ExhibitorFragmentA fragment) {
    }

    @Override
    public void injectProductFilesFragment(app.ui2.ProductFilesFragment fragment) {
    }

    @Override
    public void injectSnackbarHelper(app.ui2.SnackbarHelper fragment) {
    }

    @Override
    public void inject(app.profile.BriefcaseFragment briefcaseFragment) {
    }

    @Override
    public void inject(app.profile.PersonalInfoFragment2 personalInfoFragment2) {
    }

    @Override
    public void inject(app.profile.InterestsFragment interestsFragment) {
    }

    @Override
    public void inject(app.profile.LanguageTimezoneFragment languageTimezoneFragment) {
    }

    @Override
    public void inject(app.profile.ProfileEditFragment profileEditFragment) {
    }

    @Override
    public void inject(app.profile.LookingForFragment lookingForFragment) {
    }

    @Override
    public void inject(app.profile.PersonalInfoFragment personalInfoFragment) {
    }

    @Override
    public void inject(app.profile.ImagePreviewBottomSheet imagePreviewBottomSheet) {
    }

    @Override
    public void inject(app.profile.SelectionFragment selectionFragment) {
    }

    @Override
    public void inject(app.profile.ProfileHomeFragment profileHomeFragment) {
    }

    /**
     * Two attachListener overloads take classes that are both named SettingsFragment but live in
     * different packages, so the argument's static type decides which one runs. Both are empty, so
     * the outcome is the same either way.
     */
    @Override
    public void attachListener(app.profile.SettingsFragment settingsFragment) {
    }

    @Override
    public void attachListener(app.settings.SettingsFragment settingsFragment) {
    }

    /**
     * The remaining attachListener overloads take profile fragments and room-filter listeners.
     * None of them stores its argument.
     */
    @Override
    public void attachListener(app.profile.BookmarksBoothTabFragment bookmarksBoothTabFragment) {
    }

    @Override
    public void attachListener(app.profile.RoomFilterApplyListener roomFilterApplyListener) {
    }

    @Override
    public void attachListener(app.profile.RoomFilterDismissListener roomFilterDismissListener) {
    }

    @Override
    public void attachListener(app.profile.ProfileSocialFragment profileSocialFragment) {
    }

    @Override
    public void attachListener(app.profile.ProductDetailFragment productDetailFragment) {
    }
}

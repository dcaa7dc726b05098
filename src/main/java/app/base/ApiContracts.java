/*
 * Declares an abstract supertype that bundles the fragment-side contracts into one type. These are
 * bottom-sheet listeners and hosts, view, scroll and paging callbacks, fragment injectors,
 * contest, speaker and profile callbacks, data sources and sinks, and the snackbar and toast
 * helpers. Hilt's fragment view-model entry point and the GeneratedComponent marker are included
 * too. An instance of a concrete subclass can therefore be cast to any of these types. The class
 * adds no code of its own, so every interface method must come from a concrete subclass.
 */
package app.base;

import sheet.ActionListener;
import sheet.BottomSheetListener;
import app.ui.sheet.CallbackRegistry;
import sheet.ChangeListener;
import sheet.ConfirmListener;
import sheet.DismissCallback;
import app.ui.sheet.DismissListenerHost;
import sheet.ErrorSheetListener;
import app.ui.sheet.EventListener;
import app.ui.sheet.FragmentReadyListener;
import sheet.ProgressListener;
import app.ui.sheet.ResultListener;
import app.ui.sheet.ResultListenerHost;
import sheet.SelectionHost;
import sheet.SelectionListener;
import sheet.SheetCallback;
import app.ui.sheet.SheetListenerHost;
import sheet.SheetOpenListener;
import sheet.SheetStateListener;
import sheet.ToggleListener;

import clicks.ClickHost;

import views.ItemCallback;
import views.LifecycleCallback;
import views.ScrollCallback;
import views.ViewCallback;

import app.ui.ActivityInjector;
import ui.ContestCallback;
import ui.DetailFragmentInjector;
import app.ui.FragmentInjector;
import ui.HostActivityInjector;
import ui.LoadCallback;
import ui.NavigationCallback;
import ui.PagerFragmentInjector;
import ui.PagingCallback;
import ui.RefreshCallback;
import ui.ResultCallback;
import ui.ToolbarCallback;

import feed.FeedCallback;

import observation.ObserverCallback;
import observation.ObserverHost;

import contest.ChildCallback;
import contest.ContestHost;
import contest.EventActivity;
import contest.PagerCallback;
import contest.TabCallback;

import speakers.IndexCallback;
import app.ui2.ItemSelectionCallback;
import speakers.KeyCallback;
import speakers.OptionCallback;
import speakers.OrderCallback;
import speakers.ProgressCallback;
import speakers.RowCallback;
import speakers.SpeakerErrorState;
import speakers.SpeakerRepository;
import speakers.TimerCallback;
import speakers.ValueCallback;
import speakers.VisibilityCallback;
import speakers.WidgetCallback;

import sources.DataSource;
import sources.ItemSink;
import sources.ItemSource;

import notifications.NotificationCallback;

import profile.AccountFragmentInjector;
import profile.BriefcaseFragmentInjector;
import profile.EditProfileFragmentInjector;
import profile.FilterListenerRegistrar;
import app.profile.InvoiceFragmentInjector;
import profile.LanguageFragmentInjector;
import profile.ListFragmentComponentBuilder;
import profile.PrivacyFragmentInjector;
import profile.ProfileFragmentInjector;
import profile.ProfileListenerRegistrar;
import profile.RoomFilterResetListener;
import profile.RoomFilterSelectListener;
import profile.RoomListenerRegistrar;
import profile.SectionFragmentInjector;
import profile.SectionListenerRegistrar;
import profile.SettingsFragmentInjector;
import profile.SettingsListenerRegistrar;
import profile.TicketFragmentInjector;

import helpers.ResultHost;
import helpers.SnackbarHelper;
import helpers.ToastHelper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Some interfaces here share a simple name, so only one of each pair is imported.
 * sheet.SelectionListener is imported while ui.SelectionListener is written with its package, and
 * ui.ResultCallback is imported while speakers.ResultCallback is written in full. The app.ui types
 * ListFragmentInjector, ViewInjector, SessionCallback and SelectionCallback are also named with
 * their package rather than imported. Keep that qualification when editing, since importing two
 * types with the same simple name does not compile. If two listed interfaces declare the same
 * method signature with different return types, no subclass can satisfy both, so adding an
 * interface here can break the build even though the body stays empty.
 */
public abstract class ApiContracts
        implements CallbackRegistry,
        SheetCallback,
        ActionListener,
        FragmentReadyListener,
        BottomSheetListener,
        DismissCallback,
        SheetStateListener,
        SheetOpenListener,
        ResultListener,
        SheetListenerHost,
        ResultListenerHost,
        ConfirmListener,
        ToggleListener,
        ErrorSheetListener,
        ProgressListener,
        SelectionListener,
        DismissListenerHost,
        ChangeListener,
        SelectionHost,
        EventListener,
        ClickHost,
        ViewCallback,
        ScrollCallback,
        ItemCallback,
        LifecycleCallback,
        PagingCallback,
        LoadCallback,
        ContestCallback,
        FragmentInjector,
        app.ui.ListFragmentInjector,
        ResultCallback,
        RefreshCallback,
        ActivityInjector,
        app.ui.ViewInjector,
        app.ui.SessionCallback,
        app.ui.SelectionCallback,
        DetailFragmentInjector,
        PagerFragmentInjector,
        NavigationCallback,
        ui.SelectionListener,
        HostActivityInjector,
        ToolbarCallback,
        ObserverHost,
        ObserverCallback,
        ChildCallback,
        PagerCallback,
        TabCallback,
        EventActivity,
        ContestHost,
        FeedCallback,
        KeyCallback,
        OptionCallback,
        WidgetCallback,
        ItemSelectionCallback,
        IndexCallback,
        OrderCallback,
        RowCallback,
        ValueCallback,
        speakers.ResultCallback,
        SpeakerErrorState,
        SpeakerRepository,
        TimerCallback,
        VisibilityCallback,
        ProgressCallback,
        DataSource,
        ItemSource,
        ItemSink,
        NotificationCallback,
        ProfileListenerRegistrar,
        SectionListenerRegistrar,
        SettingsListenerRegistrar,
        ProfileFragmentInjector,
        EditProfileFragmentInjector,
        SectionFragmentInjector,
        SettingsFragmentInjector,
        AccountFragmentInjector,
        BriefcaseFragmentInjector,
        ListFragmentComponentBuilder,
        TicketFragmentInjector,
        LanguageFragmentInjector,
        PrivacyFragmentInjector,
        FilterListenerRegistrar,
        RoomFilterResetListener,
        RoomFilterSelectListener,
        RoomListenerRegistrar,
        InvoiceFragmentInjector,
        ResultHost,
        SnackbarHelper,
        ToastHelper,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {

}

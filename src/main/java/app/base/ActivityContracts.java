/*
 * Declares an abstract supertype that gathers the activity-level listener, navigation, chat,
 * payment, menu and injector interfaces. It also takes in Hilt's activity view-model and
 * fragment-builder entry points and the GeneratedComponent marker. An instance of a concrete
 * subclass can therefore be cast to any of these types; BaseBindingActivity, for instance, casts
 * its component to EventListInjector, one of the interfaces listed here.
 */
package app.base;

import app.dispatch.ContestNavigationInjector;
import app.dispatch.ViewAllNavigationListener;

import callbacks.ActivityCallback;

import listeners.ClickListener;
import listeners.ListenerBridge;

import app.onboarding.listeners.OnBoardingCallback;

import common.DialogListener;

import ui.event.EventListInjector;

import errors.ErrorListener;
import errors.RetryListener;

import actions.ActionHandler;

import scrolling.ScrollListener;

import progress.ProgressListener;

import data.DataListener;
import data.StateListener;
import data.ViewListener;

import main.MainNavigator;

import chat.ChatHost;
import chat.ChatListener;

import payment.PaymentListener;

import session.SessionListener;

import share.ShareListener;

import timer.TimerListener;

import menu.MenuHost;
import menu.MenuListener;

import banner.BannerListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponent;

/**
 * The body is empty, so a concrete subclass must implement every abstract method of these
 * interfaces, and adding or removing an interface here changes which casts succeed on such an
 * instance.
 */
public abstract class ActivityContracts
        implements ContestNavigationInjector,
        ViewAllNavigationListener,
        ActivityCallback,
        ErrorListener,
        RetryListener,
        EventListInjector,
        ActionHandler,
        ListenerBridge,
        ClickListener,
        ScrollListener,
        ProgressListener,
        DataListener,
        StateListener,
        MainNavigator,
        OnBoardingCallback,
        ChatListener,
        ChatHost,
        PaymentListener,
        DialogListener,
        SessionListener,
        ShareListener,
        TimerListener,
        MenuListener,
        MenuHost,
        BannerListener,
        ViewListener,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {

}

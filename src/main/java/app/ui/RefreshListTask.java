/*
 * Runnable bound to a QnAFragment that either prepares the Q&A screen or only reloads its
 * questions, chosen by $r8$classId. With 0 it reads the user role, and moderating admins get the
 * PENDING, ACCEPTED and REJECTED labels plus a DelayedRefreshTask posted 500 ms later; everyone
 * else gets the paging state and list reset, the profile picture loaded, questions fetched for the
 * fragment's source and a SocketEventHandler connected. Any other value skips setup and just
 * refetches questions. It reads and writes the fragment's fields and views directly, so it has to
 * run on the main thread while the fragment is attached.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.socket.SocketEventHandler;
import app.ui3.AppUtils;
import app.ui3.PreferenceStore;

import com.torritra.di.Store;
import com.torritra.models.login.LoginResponse;
import com.torritra.socket.SocketViewModel;

import io.agora.rtc.R;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshListTask
        implements Runnable {
    /**
     * 0 selects the full setup in run; any other value selects the reload-only default branch.
     */
    public final int $r8$classId;
    public final QnAFragment fragment;

    public RefreshListTask(QnAFragment fragment, int classId) {
        this.$r8$classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        QnAFragment fragment = this.fragment;
        switch (this.$r8$classId) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireContext throws IllegalStateException if the task runs after the fragment
                // detached, so a late post fails here before any state changes.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                PreferenceStore preferenceStore = PreferenceStore.getInstance(context);
                // A missing store reads as null and so not ADMIN; this task only ever sets isAdmin
                // to true, so a true value from before stays even if the stored role changed.
                if (Intrinsics.areEqual(preferenceStore == null ? null : preferenceStore.getString("USER_ROLE", ""), "ADMIN")) {
                    fragment.isAdmin = true;
                }
                // Admins of a moderated Q&A get the status options instead of a list reload
                showStatuses: {
                    // The reload path is taken unless the user is an admin and either
                    // isModerationEnabled is TRUE or moderationType is 1; a null
                    // isModerationEnabled counts as off. Example: an admin with moderation TRUE
                    // fails the first operand and jumps to the statuses; a non-admin with
                    // moderationType 1 passes both operands and reloads.
                    if ((!Intrinsics.areEqual(fragment.isModerationEnabled, Boolean.TRUE) || !fragment.isAdmin)
                            && (!fragment.isAdmin || fragment.moderationType != 1)) {
                        // The role is read again from preferences here, and an ADMIN result with
                        // moderation TRUE still diverts to the statuses.
                        if (Intrinsics.areEqual(fragment.isModerationEnabled, Boolean.TRUE)) {
                            Context roleContext = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(roleContext, "requireContext()");
                            PreferenceStore rolePreferences = PreferenceStore.getInstance(roleContext);
                            if (Intrinsics.areEqual(rolePreferences == null ? null : rolePreferences.getString("USER_ROLE", ""), "ADMIN")) {
                                break showStatuses;
                            }
                        }
                        // Same re-check for moderationType 1.
                        if (fragment.moderationType == 1) {
                            Context roleContext = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(roleContext, "requireContext()");
                            PreferenceStore rolePreferences = PreferenceStore.getInstance(roleContext);
                            if (Intrinsics.areEqual(rolePreferences == null ? null : rolePreferences.getString("USER_ROLE", ""), "ADMIN")) {
                                break showStatuses;
                            }
                        }
                        // Paging restarts at page 0 with 10 items per page, and both lists are
                        // cleared before the fetch so old rows are not kept alongside the first
                        // new page.
                        fragment.currentPage = 0;
                        fragment.limit = 10;
                        fragment.isLastPage = false;
                        fragment.isFirstLoad = true;
                        fragment.items.clear();
                        fragment.displayedItems.clear();
                        // 0 is View.VISIBLE: the list is shown and its layout manager reattached
                        // before loading.
                        fragment.getBinding().recyclerView.setVisibility(0);
                        fragment.getBinding().recyclerView.setLayoutManager(fragment.layoutManager);
                        RecyclerView.ItemAnimator itemAnimator = fragment.getBinding().recyclerView.getItemAnimator();
                        // Throws NullPointerException if the RecyclerView has no item animator;
                        // otherwise change animations are turned off and the change duration set
                        // to 0 so updated rows redraw in place without an animation.
                        Intrinsics.checkNotNull(itemAnimator);
                        if (itemAnimator instanceof androidx.recyclerview.widget.SimpleItemAnimator) {
                            ((androidx.recyclerview.widget.SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
                        }
                        RecyclerView.ItemAnimator currentAnimator = fragment.getBinding().recyclerView.getItemAnimator();
                        if (currentAnimator != null) {
                            currentAnimator.setChangeDuration(0L);
                        }
                        // 8 is View.GONE; the empty view is hidden as loading starts.
                        fragment.getBinding().emptyView.setVisibility(8);
                        // The profile picture is loaded only while the fragment is added, since
                        // the requireActivity and requireContext calls below would throw
                        // otherwise.
                        if (fragment.isAdded()) {
                            AppUtils appUtils = AppUtils.INSTANCE;
                            FragmentActivity activity = fragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
                            // The login response is cached on the fragment; when it is null the
                            // name and thumbnail fall back to values saved in preferences.
                            LoginResponse response = appUtils.getLoginResponse(activity);
                            fragment.loginResponse = response;
                            if (response != null) {
                                // Display name is the first name if non-empty, then a space and
                                // the last name if non-empty. Example: first X, last Y gives "X
                                // Y"; first null, last Y gives " Y"; first X, last empty gives
                                // "X".
                                String name;
                                if (response.getFirstName() != null) {
                                    LoginResponse current = fragment.loginResponse;
                                    Intrinsics.checkNotNull(current);
                                    String firstName = current.getFirstName();
                                    Intrinsics.checkNotNull(firstName);
                                    if (firstName.length() > 0) {
                                        LoginResponse latest = fragment.loginResponse;
                                        Intrinsics.checkNotNull(latest);
                                        name = latest.getFirstName();
                                        Intrinsics.checkNotNull(name);
                                    } else {
                                        name = "";
                                    }
                                } else {
                                    name = "";
                                }
                                LoginResponse current = fragment.loginResponse;
                                Intrinsics.checkNotNull(current);
                                if (current.getLastName() != null) {
                                    LoginResponse latest = fragment.loginResponse;
                                    Intrinsics.checkNotNull(latest);
                                    String lastName = latest.getLastName();
                                    Intrinsics.checkNotNull(lastName);
                                    if (lastName.length() > 0) {
                                        LoginResponse last = fragment.loginResponse;
                                        Intrinsics.checkNotNull(last);
                                        String fullLastName = last.getLastName();
                                        Intrinsics.checkNotNull(fullLastName);
                                        name = name + " " + fullLastName;
                                    }
                                }
                                Context prefsContext = fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(prefsContext, "requireContext()");
                                // Creates the store here if it is missing, with a prefs file named
                                // from app_name and Store.eventType. An existing instance keeps the
                                // file it was first opened with.
                                if (PreferenceStore.instance == null) {
                                    PreferenceStore.instance = new PreferenceStore();
                                    PreferenceStore created = PreferenceStore.instance;
                                    if (created != null) {
                                        String appName = prefsContext.getString(R.string.app_name);
                                        created.preferences = prefsContext.getSharedPreferences(
                                                "TORRITRA_APP_" + appName + "_" + Store.eventType, 0);
                                    }
                                }
                                // If no store exists, the thumbnail is empty and the URL ends in
                                // profile/ with no file name.
                                PreferenceStore store = PreferenceStore.instance;
                                String thumb = store != null ? store.getString("LoggedInUserProfileThumb", "") : "";
                                String imageUrl = Store.baseUrl + "profile/" + thumb;
                                // Glide shows the initials drawable if the image load fails, and
                                // caches with DiskCacheStrategy.ALL.
                                android.graphics.drawable.Drawable initials = appUtils.getInitials(name);
                                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(fragment.requireContext()).asDrawable().load(imageUrl)
                                        .error(initials).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(fragment.getBinding().profileImage);
                                // 2 is View.LAYER_TYPE_HARDWARE, rendering the profile image in a
                                // hardware layer.
                                fragment.getBinding().profileImage.setLayerType(2, null);
                            } else {
                                // No login response: first and last names come from separate
                                // PreferenceStore lookups joined with one space, so an empty last
                                // name leaves a trailing space, for example "X ".
                                Context firstNameContext = fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(firstNameContext, "requireContext()");
                                PreferenceStore firstNamePreferences = PreferenceStore.getInstance(firstNameContext);
                                String firstName = firstNamePreferences == null ? ""
                                        : firstNamePreferences.getString("LoggedInUserFirstName", "");
                                StringBuilder builder = new StringBuilder().append(firstName).append(' ');
                                Context lastNameContext = fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(lastNameContext, "requireContext()");
                                PreferenceStore lastNamePreferences = PreferenceStore.getInstance(lastNameContext);
                                String fullName = builder.append(lastNamePreferences == null ? (Object) null
                                        : (Object) lastNamePreferences.getString("LoggedInUserLastName", "")).toString();
                                if (fullName == null) {
                                    fullName = "";
                                }
                                Context thumbContext = fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(thumbContext, "requireContext()");
                                PreferenceStore thumbPreferences = PreferenceStore.getInstance(thumbContext);
                                // Same thumbnail key and URL pattern as the login-response branch,
                                // but read through getInstance.
                                String thumb = thumbPreferences == null ? ""
                                        : thumbPreferences.getString("LoggedInUserProfileThumb", "");
                                String imageUrl = Store.baseUrl + "profile/" + thumb;
                                android.graphics.drawable.Drawable initials = appUtils.getInitials(fullName);
                                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(fragment.requireContext()).asDrawable().load(imageUrl)
                                        .error(initials).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(fragment.getBinding().profileImage);
                                fragment.getBinding().profileImage.setLayerType(2, null);
                            }
                        }
                        // loadSessionQuestions is used only when source is exactly
                        // SessionDetailActivity; any other or null source uses loadQuestions.
                        if (Intrinsics.areEqual(fragment.source, "SessionDetailActivity")) {
                            fragment.loadSessionQuestions();
                        } else {
                            fragment.loadQuestions();
                        }
                        // The socket comes from the shared SocketViewModel; source ROOMS builds
                        // the handler with type room, SessionDetailActivity with session, and
                        // anything else, including null, with booth, each keyed by targetId.
                        io.socket.client.Socket socket = ((SocketViewModel) fragment.socketViewModel.getValue()).getSocket();
                        String source = fragment.source;
                        SocketEventHandler handler;
                        if (Intrinsics.areEqual(source, "ROOMS")) {
                            handler = new SocketEventHandler(socket, "room", fragment.targetId);
                        } else if (Intrinsics.areEqual(source, "SessionDetailActivity")) {
                            handler = new SocketEventHandler(socket, "session", fragment.targetId);
                        } else {
                            handler = new SocketEventHandler(socket, "booth", fragment.targetId);
                        }
                        fragment.socketEventHandler = handler;
                        handler.connect();
                        return;
                    }
                }
                // Status labels are localized from string resources in the fixed order index 0
                // PENDING, 1 ACCEPTED, 2 REJECTED.
                String[] statuses = new String[3];
                String pending = fragment.requireContext().getResources().getString(com.torritra.smartpack.R.string.PENDING);
                Intrinsics.checkNotNullExpressionValue(pending, "requireContext().resources.getString(R.string.PENDING)");
                statuses[0] = pending;
                String accepted = fragment.requireContext().getResources()
                        .getString(com.torritra.smartpack.R.string.ACCEPTED);
                Intrinsics.checkNotNullExpressionValue(accepted, "requireContext().resources.getString(R.string.ACCEPTED)");
                statuses[1] = accepted;
                String rejected = fragment.requireContext().getResources()
                        .getString(com.torritra.smartpack.R.string.REJECTED);
                Intrinsics.checkNotNullExpressionValue(rejected, "requireContext().resources.getString(R.string.REJECTED)");
                statuses[2] = rejected;
                fragment.statusOptions = statuses;
                // This path neither resets paging nor fetches questions itself; it posts
                // DelayedRefreshTask with classId 0 on the main looper to run after 500 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedRefreshTask(fragment, 0), 500L);
                return;
            }
            default: {
                // Reload-only branch: unlike case 0 it keeps the current page, limit and item
                // lists and just refetches for the fragment's source.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (Intrinsics.areEqual(fragment.source, "SessionDetailActivity")) {
                    fragment.loadSessionQuestions();
                } else {
                    fragment.loadQuestions();
                }
                return;
            }
        }
    }
}

/*
 * Drives a WebView's popup windows, geolocation prompts and file uploads. onCreateWindow places a
 * new child WebView in webContainer, hands it to the opener and slides slideContainer up.
 * onCloseWindow slides it down, and WebViewAnimationListener then hides it and clears titleView.
 * onShowFileChooser stores the page's callback and a capture file path in filePathCallback and
 * filePath, then starts a chooser through the fragment with request code 1, so the fragment's
 * result handling must read those two fields. Missing permissions are requested on the activity,
 * with code 1 for location and code 2 for storage and camera.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torritra.application.TorritraApplicationClass;
import com.torritra.di.Store;
import com.torritra.smartpack.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import events.EventSession;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.app.ActivityCompat;

public class PopupWebChromeClient extends WebChromeClient {
    public RelativeLayout slideContainer;
    public RelativeLayout webContainer;
    public TextView titleView;

    public Activity activity;

    public Fragment fragment;

    /**
     * Assigned only when a chooser is actually started; the WebView expects it to be invoked once,
     * with the picked URIs or null.
     */
    public ValueCallback<Uri[]> filePathCallback;

    public final String tag = PopupWebChromeClient.class.getName();
    /**
     * URI string ("file:" plus absolute path) of the capture target: the photo file when a photo
     * capture is offered, else the video file.
     */
    public String filePath;

    public PopupWebChromeClient(Activity activity, Fragment fragment, RelativeLayout slideContainer, RelativeLayout webContainer, TextView titleView) {
        this.activity = activity;
        this.slideContainer = slideContainer;
        this.webContainer = webContainer;
        this.titleView = titleView;
        this.fragment = fragment;
    }

    // 1: location, 2: storage, 3: camera
    public boolean hasPermission(int i) {
        // A result of 0 is PackageManager.PERMISSION_GRANTED. Any code other than 1, 2 or 3 checks
        // nothing and returns false, e.g. hasPermission(4).
        if (i != 1) {
            if (i != 2) {
                return i == 3 && ContextCompat.checkSelfPermission(this.activity, "android.permission.CAMERA") == 0;
            }
            return ContextCompat.checkSelfPermission(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
        }
        return ContextCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_FINE_LOCATION") == 0;
    }

    /**
     * Creates an empty .jpg in the app's own Pictures directory. In SimpleDateFormat "mm" is minutes,
     * so the stamp is year, minute and second. createTempFile adds a random part, which keeps the
     * names distinct.
     */
    public final File createImageFile() throws IOException {
        // The event id picks the per-event locale key, e.g. event 7 reads "LOCALE_BY_EVENT_7".
        int eventId = EventSession.INSTANCE.getEventId();
        Context context = TorritraApplicationClass.getAppContext();
        Intrinsics.checkNotNullParameter(context, "context");
        // Lazily creates the shared LocalePreferences and opens its private preferences file (mode
        // 0), named from a fixed prefix, the theme string and the current event type; later calls
        // reuse it.
        if (LocalePreferences.instance == null) {
            LocalePreferences.instance = new LocalePreferences();
            LocalePreferences localePreferences = LocalePreferences.instance;
            if (localePreferences != null) {
                StringBuilder builder = new StringBuilder("TORRITRA_APP_");
                builder.append(context.getString(R.string.TORRITRA_THEME)).append('_');
                Store store = Store.INSTANCE;
                localePreferences.sharedPreferences = context.getSharedPreferences(builder.append(Store.eventType).toString(), 0);
            }
        }
        LocalePreferences localePreferences = LocalePreferences.instance;
        // The stored language, "EN" by default, only sets the Locale the date stamp is formatted
        // in; it does not affect the directory or suffix.
        String language = localePreferences != null ? localePreferences.getString("LOCALE_BY_EVENT_" + eventId, "EN") : "EN";
        // createTempFile creates the empty file at once, so a failure reaches the caller here as
        // an IOException.
        return File.createTempFile("file_" + new SimpleDateFormat("yyyy_mm_ss", new Locale(language)).format(new Date()) + "_", ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    /**
     * Same naming as createImageFile, but the file gets a .3gp suffix and also lands in the app's Pictures.
     */
    public final File createVideoFile() throws IOException {
        int eventId = EventSession.INSTANCE.getEventId();
        Context context = TorritraApplicationClass.getAppContext();
        Intrinsics.checkNotNullParameter(context, "context");
        if (LocalePreferences.instance == null) {
            LocalePreferences.instance = new LocalePreferences();
            LocalePreferences localePreferences = LocalePreferences.instance;
            if (localePreferences != null) {
                StringBuilder builder = new StringBuilder("TORRITRA_APP_");
                builder.append(context.getString(R.string.TORRITRA_THEME)).append('_');
                Store store = Store.INSTANCE;
                localePreferences.sharedPreferences = context.getSharedPreferences(builder.append(Store.eventType).toString(), 0);
            }
        }
        LocalePreferences localePreferences = LocalePreferences.instance;
        String language = localePreferences != null ? localePreferences.getString("LOCALE_BY_EVENT_" + eventId, "EN") : "EN";
        // The "file_" prefix already meets the three-character minimum createTempFile requires.
        String s = "file_" + new SimpleDateFormat("yyyy_mm_ss", new Locale(language)).format(new Date()) + "_";
        File picturesDirectory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        return  File.createTempFile(s, ".3gp", picturesDirectory);

    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
    }

    @Override
    public void onCloseWindow(WebView webView) {
        super.onCloseWindow(webView);
        // Hiding the container and clearing the title are left to the listener's end callback, so
        // the popup stays visible until slide_down finishes.
        Animation loadAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.slide_down);
        this.slideContainer.startAnimation(loadAnimation);
        loadAnimation.setAnimationListener(new WebViewAnimationListener(this));
    }

    @Override
    public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {
        // With no message there is nothing to deliver a window to, so returning false tells the
        // WebView no window was created.
        if (message == null) {
            return false;
        }
        if (message.obj != null) {
            // Dropping earlier children keeps a single popup WebView in the container at a time.
            this.webContainer.removeAllViews();
            // 0 is View.VISIBLE.
            this.slideContainer.setVisibility(0);

            WebView popupWebView = new WebView(this.activity);
            // JavaScript and multiple windows are enabled so the popup page can run scripts and
            // ask for windows of its own.
            popupWebView.getSettings().setJavaScriptEnabled(true);
            popupWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            popupWebView.getSettings().setSupportMultipleWindows(true);
            popupWebView.getSettings().setUseWideViewPort(false);
            popupWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Shows the popup page's title each time a page in it finishes loading.
                    PopupWebChromeClient.this.titleView.setText(view.getTitle());
                }
            });
            // -1 is MATCH_PARENT in both directions, so the popup fills webContainer.
            popupWebView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
            this.webContainer.addView(popupWebView);
            // The WebViewTransport carried by the message receives the new WebView, and sending
            // the message back hands it to the opener; the transport must be filled before
            // sendToTarget.
            WebView.WebViewTransport webViewTransport = (WebView.WebViewTransport) message.obj;
            webViewTransport.setWebView(popupWebView);
            message.sendToTarget();
            Animation loadAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.slide_up);
            this.slideContainer.startAnimation(loadAnimation);
            return true;
        }
        // A message without an object is still reported as handled, with no view changes.
        return true;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Below API 23 permissions are granted at install, so the prompt is answered at once.
        // Without location permission the callback is not invoked; the request uses code 1 and its
        // result arrives in the activity.
        if (Build.VERSION.SDK_INT >= 23 && !hasPermission(1)) {
            ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1);
        } else {
            // Grants the origin for now only: the last argument false means the decision is not
            // retained.
            callback.invoke(origin, true, false);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        Intent videoIntent;
        // Both storage (code 2) and camera (code 3) permission are needed to build the chooser;
        // otherwise the final branch requests whatever is missing.
        if (hasPermission(2) && hasPermission(3)) {
            this.filePathCallback = valueCallback;
            boolean acceptsImages = false;
            boolean acceptsVideo = false;
            for (String acceptType : fileChooserParams.getAcceptTypes()) {
                for (String type : acceptType.split(", ?+")) {
                    switch (type) {
                        case "":
                        case "*/*":
                            acceptsVideo = true;
                            acceptsImages = true;
                            break;

                        case "video/*":
                            acceptsVideo = true;
                            break;
                        case "image/*":
                            acceptsImages = true;
                            break;
                    }
                }
            }
            // An empty accept list means anything is accepted, so both capture kinds are offered.
            if (fileChooserParams.getAcceptTypes().length == 0) {
                acceptsVideo = true;
                acceptsImages = true;
            }
            Intent imageIntent = null;
            if (acceptsImages) {
                // The capture app writes to the file passed as "output" (MediaStore.EXTRA_OUTPUT),
                // shared through a FileProvider whose authority, the package name plus
                // ".fileprovider", must match the provider declared in the manifest.
                Intent photoIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                if (photoIntent.resolveActivity(this.activity.getPackageManager()) != null) {
                    File file = null;
                    try {
                        file = createImageFile();
                    } catch (IOException e) {
                        Log.e(this.tag, "Image file creation failed", e);
                    }
                    // If the file cannot be created the photo option is dropped rather than
                    // offered without a target.
                    if (file != null) {
                        // The "file:" prefix makes filePath a URI string. It names the photo even
                        // when a video capture is offered too, as a photo capture returns no data
                        // in its result.
                        this.filePath = "file:" + file.getAbsolutePath();
                        photoIntent.putExtra("PhotoPath", this.filePath);
                        photoIntent.putExtra("output", FileProvider.getUriForFile(this.activity, this.activity.getPackageName() + ".fileprovider", file));
                    } else {
                        photoIntent = null;
                    }
                }
                imageIntent = photoIntent;
            }
            if (acceptsVideo) {
                videoIntent = new Intent("android.media.action.VIDEO_CAPTURE");
                if (videoIntent.resolveActivity(this.activity.getPackageManager()) != null) {
                    File videoFile = null;
                    try {
                        videoFile = createVideoFile();
                    } catch (IOException e) {
                        Log.e(this.tag, "Video file creation failed", e);
                    }
                    if (videoFile != null) {
                        // The video path is stored only when no photo intent exists, so filePath
                        // names the photo whenever both are offered.
                        if (imageIntent == null) {
                            this.filePath = "file:" + videoFile.getAbsolutePath();
                        }
                        videoIntent.putExtra("output", FileProvider.getUriForFile(this.activity, this.activity.getPackageName() + ".fileprovider", videoFile));
                    } else {
                        videoIntent = null;
                    }
                }
            } else {
                videoIntent = null;
            }
            // The generic picker allows any openable type and multiple selection, so the result
            // may hold several URIs.
            Intent contentIntent = new Intent("android.intent.action.GET_CONTENT");
            contentIntent.addCategory("android.intent.category.OPENABLE");
            contentIntent.setType("*/*");
            contentIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
            Intent[] initialIntents;
            // Lists the capture intents that survived: both gives [image, video], one gives just
            // that one, none gives an empty array and the chooser shows only the content picker.
            if (imageIntent == null || videoIntent == null) {
                if (imageIntent != null) {
                    initialIntents = new Intent[]{imageIntent};
                } else if (videoIntent != null) {
                    initialIntents = new Intent[]{videoIntent};
                } else {
                    initialIntents = new Intent[0];
                }
            } else {
                initialIntents = new Intent[]{imageIntent, videoIntent};
            }
            Intent chooserIntent = new Intent("android.intent.action.CHOOSER");
            chooserIntent.putExtra("android.intent.extra.INTENT", contentIntent);
            chooserIntent.putExtra("android.intent.extra.TITLE", this.activity.getResources().getString(R.string.FL_CHOOSER));
            chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", initialIntents);
            // Returning true commits the WebView to wait for filePathCallback; the result for
            // request code 1 is delivered to the fragment.
            this.fragment.startActivityForResult(chooserIntent, 1);
            return true;
        }
        // Only the missing group is requested, always with code 2: with storage granted and camera
        // denied, just CAMERA is asked for. The storage request also includes
        // READ_EXTERNAL_STORAGE.
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        if (!hasPermission(2) && !hasPermission(3)) {
            ActivityCompat.requestPermissions(this.activity, permissions, 2);
        } else if (!hasPermission(2)) {
            ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 2);
        } else if (!hasPermission(3)) {
            ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.CAMERA"}, 2);
        }
        // Returning false tells the WebView no chooser was shown, so filePathCallback is not kept
        // for this request.
        return false;
    }
}

/*
 * Handles taps on a product video row. Both action codes log a product-video-view analytics event
 * that names the exhibitor and the tapped video's link. Action 0 then also opens
 * ProductVideoActivity with the video's type and link. All data comes from the adapter's video
 * list, at the position fixed when the listener was built.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsEventBuilder;
import booth.SpeakerDetailFragment;

import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum;
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsActionEnum;
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsTypeEnum;
import com.torritra.enumeration.SessionEnum.SessionLiveStreamVideoType;
import com.torritra.ui.activity.exhibitorcentral.ProductVideoActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ProductVideoClickListener implements View.OnClickListener {

    /* Selects which click action onClick() performs. */
    public final int action;

    /**
     * Adapter that supplies the video list, the exhibitor type id, the context used for analytics
     * and the activity used to start the player.
     */
    public final ProductVideosAdapter adapter;

    /**
     * Index into the adapter's video list, fixed at construction and never re-read from a holder,
     * so it must match the row the listener is attached to.
     */
    public final int position;

    /**
     * Action 0 logs the event and opens the video; any other value only logs it.
     */
    public ProductVideoClickListener(ProductVideosAdapter productVideosAdapter, int position, int action) {
        this.action = action;
        this.adapter = productVideosAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ProductVideosAdapter this$0 = this.adapter;
                int index = this.position;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Bundle bundle = new Bundle();
                // The bundle carries the action, the exhibitor type, its id as a string and the
                // video link; the JSON properties object is left empty.
                bundle.putString("ACTION", TorritraAnalyticsActionEnum.PRODUCT_VIDEO_VIEW.toString());
                bundle.putString("TYPE", TorritraAnalyticsTypeEnum.EXHIBITOR.toString());
                bundle.putString("TYPE_ID", String.valueOf(this$0.typeId));
                bundle.putString("PRODUCT_VIDEO", this$0.videos.get(index).getYoutube_link());
                JSONObject jSONObject = new JSONObject();
                // The event is logged before navigation, so it is recorded even if starting the
                // activity fails.
                new AnalyticsEventBuilder(11).logEvent(this$0.context, AnalyticsModeEnum.TORRITRA.toString(), "", SpeakerDetailFragment.class.getSimpleName(), bundle, jSONObject);
                // Both branches build the same intent with the video's type and link, so a YouTube
                // video and any other type open ProductVideoActivity the same way.
                if (Intrinsics.areEqual(this$0.videos.get(index).getType(), SessionLiveStreamVideoType.YOUTUBE.toString())) {
                    Intent intent = new Intent(this$0.activity, ProductVideoActivity.class);
                    intent.putExtra("SESSION_VIDEO_TYPE", this$0.videos.get(index).getType());
                    intent.putExtra("SESSION_VIDEO_ID", this$0.videos.get(index).getYoutube_link());
                    this$0.activity.startActivity(intent);
                    return;
                }
                Intent intent2 = new Intent(this$0.activity, ProductVideoActivity.class);
                intent2.putExtra("SESSION_VIDEO_TYPE", this$0.videos.get(index).getType());
                intent2.putExtra("SESSION_VIDEO_ID", this$0.videos.get(index).getYoutube_link());
                this$0.activity.startActivity(intent2);
                return;
            default:
                ProductVideosAdapter videosAdapter = this.adapter;
                int videoIndex = this.position;
                Intrinsics.checkNotNullParameter(videosAdapter, "this$0");
                Bundle bundle2 = new Bundle();
                bundle2.putString("ACTION", TorritraAnalyticsActionEnum.PRODUCT_VIDEO_VIEW.toString());
                bundle2.putString("TYPE", TorritraAnalyticsTypeEnum.EXHIBITOR.toString());
                bundle2.putString("TYPE_ID", String.valueOf(videosAdapter.typeId));
                bundle2.putString("PRODUCT_VIDEO", videosAdapter.videos.get(videoIndex).getYoutube_link());
                JSONObject jSONObject2 = new JSONObject();
                // This branch ends after logging and starts no activity.
                new AnalyticsEventBuilder(11).logEvent(videosAdapter.context, AnalyticsModeEnum.TORRITRA.toString(), "", SpeakerDetailFragment.class.getSimpleName(), bundle2, jSONObject2);
                return;
        }
    }
}

package app.video.status.core.dialogs;

import android.app.Activity;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.facebook.ads.NativeAdLayout;

/**
 * State of Home's rate-us/exit dialog. Home sets the view fields anew for every dialog it builds, so
 * they always refer to the newest dialog.
 */
public class RateUsHelper {
    public final Activity activity;
    public Animation jumpAnimation;
    public FrameLayout googleNativeLayout;
    public CardView adsCardView;
    public NativeAdLayout facebookNativeLayout;

    public RateUsHelper(Activity activity) {
        this.activity = activity;
    }
}

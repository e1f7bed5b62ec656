/*
 * Shows an exit-confirmation dialog that embeds a native banner ad and reports the user's choice
 * to a callback. onCreate inflates the layout, initViews binds the views and hides the confirm and
 * close controls, and loadBannerAd then builds the banner and adds it to the container. The
 * delayed reveal shows the hidden controls after four seconds. No and close report false and yes
 * reports true. The dialog never dismisses itself; that is left to the callback.
 */
package app.minenor;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.banner.api.ATNativeBannerConfig;
import com.anythink.nativead.banner.api.ATNativeBannerListener;
import com.anythink.nativead.banner.api.ATNativeBannerSize;
import com.anythink.nativead.banner.api.ATNativeBannerView;
import com.kaiyou.krulestory1a.R;

/**
 * Exit confirmation dialog with banner ad
 */
public class ExitAdDialog extends Dialog implements View.OnClickListener {

    public RelativeLayout bannerLayout;
    public TextView yesButton;
    public TextView noButton;
    public ImageView closeImage;
    public FrameLayout adContainer;
    public Activity activity;
    public ExitCallback listener;
    public ATNativeBannerView nativeBannerView;

    public String tag = "CpsExitAdDialog";

    /**
     * Receives the dialog itself along with the choice, so the caller can dismiss it or act on the
     * answer.
     */
    public interface ExitCallback {
        void onResult(Dialog dialog, boolean confirmed);
    }

    /**
     * The activity is kept because loadBannerAd needs it as the context for the banner view.
     */
    public ExitAdDialog(@NonNull Activity activity, int themeResId, ExitCallback listener) {
        super(activity, themeResId);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Must run after setContentView, since each findViewById here looks up views in the inflated
     * layout.
     */
    public final void initViews() {
        bannerLayout = findViewById(R.id.reward_banner);
        adContainer = findViewById(R.id.rward_banner_container);
        closeImage = findViewById(R.id.reward_close_img);
        // Close and yes start INVISIBLE, keeping their layout space, so until the delayed reveal
        // only no can answer the dialog.
        closeImage.setVisibility(View.INVISIBLE);

        yesButton = findViewById(R.id.btn_yes);
        noButton = findViewById(R.id.btn_no);

        closeImage.setOnClickListener(this);
        yesButton.setVisibility(View.INVISIBLE);
        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);

        // Reveal the confirm and close buttons after 4 seconds
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // new Handler() binds to the calling thread's looper, which is the main thread
                // when reached from onCreate, so changing views here is allowed.
                yesButton.setVisibility(View.VISIBLE);
                closeImage.setVisibility(View.VISIBLE);
            }
        }, 4000L);
    }

    /**
     * Builds the banner in code and ties it to AdConfig.exitBannerUnitId. It needs initViews
     * first, because it uses adContainer and bannerLayout.
     */
    public final void loadBannerAd() {
        nativeBannerView = new ATNativeBannerView(activity);
        nativeBannerView.setUnitId(AdConfig.exitBannerUnitId);

        ATNativeBannerConfig config = new ATNativeBannerConfig();
        config.bannerSize = ATNativeBannerSize.BANNER_SIZE_AUTO;
        nativeBannerView.setBannerConfig(config);
        nativeBannerView.setBackgroundColor(Color.WHITE);

        // The banner fills the width and takes its height from the ad.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        adContainer.addView(nativeBannerView, layoutParams);

        nativeBannerView.setAdListener(new ATNativeBannerListener() {
            @Override
            public void onAdLoaded() {
                Log.e(tag, "onAdLoaded: ");
                // The banner area is shown only once an ad arrives; until then its visibility is
                // whatever the layout gives it.
                bannerLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdError(String errorCode) {
                Log.e(tag, "onAdError: " + errorCode);
                // GONE rather than INVISIBLE, so a failed ad leaves no empty gap in the dialog.
                bannerLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                Log.e(tag, "onAdClick: " + atAdInfo);
            }

            @Override
            public void onAdClose() {}

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                Log.e(tag, "onAdShow: " + atAdInfo);
            }

            @Override
            public void onAutoRefresh(ATAdInfo atAdInfo) {}

            @Override
            public void onAutoRefreshFail(String errorCode) {}
        });

        // The load starts only after the listener is attached, so the loaded or error callback
        // cannot be missed.
        nativeBannerView.loadAd(null);
    }

    @Override
    public void onClick(View v) {
        // No and close share one branch and both report false; clicks from any other view fall
        // through and do nothing.
        switch (v.getId()) {
            case R.id.btn_no:
            case R.id.reward_close_img:
                if (listener != null) {
                    listener.onResult(this, false);
                }
                break;
            case R.id.btn_yes:
                if (listener != null) {
                    listener.onResult(this, true);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews runs its lookups, and initViews must finish
        // before loadBannerAd uses the container.
        setContentView(R.layout.dialog_exitad);
        initViews();
        loadBannerAd();
    }
}

// Stand-in for the ad SDK, which is not served. It fetches nothing: loadAd shows a plain
// placeholder banner that reads the unit id, or fails when there is no unit id. Every
// banner takes the automatic size, so the config changes nothing.
package com.anythink.nativead.banner.api;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;

public class ATNativeBannerView extends FrameLayout {

    private String unitId;
    private ATNativeBannerListener listener;

    public ATNativeBannerView(Context context) {
        super(context);
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setBannerConfig(ATNativeBannerConfig bannerConfig) {
    }

    public void setAdListener(ATNativeBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd(Object extra) {
        if (unitId == null || unitId.isEmpty()) {
            listener.onAdError("no unit id");
            return;
        }
        TextView banner = new TextView(getContext());
        banner.setText(unitId);
        banner.setTextColor(Color.BLACK);
        banner.setPadding(0, 40, 0, 40);
        addView(banner);
        listener.onAdLoaded();
        listener.onAdShow(new ATAdInfo());
    }
}

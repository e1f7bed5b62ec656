// Stand-in for the ad SDK, which is not served: a native banner's settings.
package com.anythink.nativead.banner.api;

public class ATNativeBannerConfig {
    public ATNativeBannerSize bannerSize;
}

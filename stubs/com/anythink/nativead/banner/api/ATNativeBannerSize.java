// Stand-in for the ad SDK, which is not served: the sizes a native banner can take.
package com.anythink.nativead.banner.api;

public enum ATNativeBannerSize {
    BANNER_SIZE_AUTO
}

/*
 * Holds process-wide ad settings as mutable static fields: on/off flags, app credentials, ad unit
 * IDs and numeric limits, which any class can read or reassign at run time.
 */
package app.minenor;

/**
 * Global ad configuration values
 */
public class AdConfig {

    public static boolean enabled = true;
    public static boolean adsEnabled = false;
    public static boolean interstitialShown = false;
    public static boolean loaded = false;

    public static int displayMode = 1;

    // App credentials
    public static String appKey = "YOUR_APP_KEY";
    public static String appPrefix = "krulestory1a";
    public static String appSecret = "YOUR_APP_SECRET";

    // TopOn ad unit IDs
    public static String interstitialUnitId = "b1ettvgecqr2a6";
    public static String rewardUnitId = "b1ettvgecqqq4q";
    public static String feedUnitId = "YOUR_FEED_UNIT_ID";
    public static String splashUnitId = "b1ettvgecqqv8m";
    /**
     * ExitAdDialog.loadBannerAd reads this as the unit ID of its native banner.
     */
    public static String exitBannerUnitId = "b1ettvgecqr5cd";
    public static String nativeUnitId = "b1ettvgecqr7l4";

    public static int counter = 0;
    public static int versionCode = 20110;

    public static boolean initialized = false;
    public static boolean debugEnabled = false;
    public static String apiBaseUrl = "vys98gvvsurl54asnf";

    public static int maxAdsPerDay = 4;
    public static int retryCount = 2;
    public static int sortOrder = 2;
    /**
     * Seconds in one day: 24 × 60 × 60 = 86400.
     */
    public static int secondsPerDay = 86400;
    public static boolean showing = false;
    public static String splashModeKey = "SPLASH_MODE";
}

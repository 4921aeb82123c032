/*
 * Holds the first screen's ad switches as mutable statics shared across the process; ScreensTest
 * changes two and restores them.
 */
package privimex.sparkle.videochatlive;

/**
 * Ad settings read by the first screen. Plain static fields, so they can be changed at run time.
 */
public class Liam_Const
{
    /**
     * ScreensTest sets this false to make the first screen start the second at once.
     */
    public static boolean is_Ads_Active = true;
    /** Empty means no StartApp ad is shown. */
    public static String START_APP_ID = "";
    /** "YES" makes Back on the first screen open AdActivityFirst. */
    public static String AD_SCREEN_VISIBLE = "YES";
}

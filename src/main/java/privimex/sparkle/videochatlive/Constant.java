/*
 * Gives each network's interstitial placement id through a static method, so callers read it at
 * call time.
 */
package privimex.sparkle.videochatlive;

/**
 * Interstitial placement ids. No real id is known here: the owner fills them in.
 */
public class Constant
{
    public static String Fb_INTRESTITIAL()
    {
        return "";
    }

    public static String Admob_INTRESTITIAL()
    {
        return "";
    }
}

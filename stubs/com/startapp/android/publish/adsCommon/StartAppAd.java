// Stand-in for the StartApp SDK (ad services are not rebuilt here): showAd shows nothing.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    public static void showAd(Context context) {
    }
}

/*
 * Inflates activity_ad_first and does nothing more; no ad is loaded or shown from this class, and
 * it sets no full-screen flag.
 */
package privimex.sparkle.videochatlive;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Ad screen that Back on the first screen opens when AD_SCREEN_VISIBLE is "YES".
 */
public class AdActivityFirst extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_first);
    }
}

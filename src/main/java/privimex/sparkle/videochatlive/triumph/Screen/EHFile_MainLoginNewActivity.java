/*
 * Shows the login layout full screen at the end of the choice-screen chain; it registers no
 * handlers, so nothing leads on from it.
 */
package privimex.sparkle.videochatlive.triumph.Screen;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import privimex.sparkle.videochatlive.R;

/**
 * Login screen that the fourth screen opens.
 */
public class EHFile_MainLoginNewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_login_new);
        // FLAG_FULLSCREEN passed as both value and mask changes only that bit of the window flags.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}

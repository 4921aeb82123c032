/*
 * Second screen of the choice series: the user picks one of three images and continues to the
 * third screen. Each option's listener shows that image's translucent and selection overlays,
 * hides the other two pairs and reveals btn_press. The choice itself is not stored or passed on,
 * since the intent to the next screen carries no extras. btn_unpress only shows a toast, and back
 * starts the first screen.
 */
package privimex.sparkle.videochatlive.triumph.Screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import privimex.sparkle.videochatlive.R;

public class EHFile_SecondScreenActivity extends AppCompatActivity {

    private ImageView mainimg1;
    private ImageView mainimg2;
    private ImageView mainimg3;
    private ImageView btn_unpress;
    private ImageView btn_press;
    private ImageView mainimg1_trans;
    private ImageView mainimg2_trans;
    private ImageView mainimg3_trans;
    private ImageView mainimg1_select;
    private ImageView mainimg2_select;
    private ImageView mainimg3_select;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_screen);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mainimg1 = findViewById(R.id.mainimg1);
        mainimg2 = findViewById(R.id.mainimg2);
        mainimg3 = findViewById(R.id.mainimg3);
        btn_unpress = findViewById(R.id.btn_unpress);
        btn_press = findViewById(R.id.btn_press);
        mainimg1_trans = findViewById(R.id.mainimg1_trans);
        mainimg2_trans = findViewById(R.id.mainimg2_trans);
        mainimg3_trans = findViewById(R.id.mainimg3_trans);
        mainimg1_select = findViewById(R.id.mainimg1_select);
        mainimg2_select = findViewById(R.id.mainimg2_select);
        mainimg3_select = findViewById(R.id.mainimg3_select);

        // Example: tapping image 2 then image 1 ends with only mainimg1_trans and mainimg1_select
        // visible. btn_press stays VISIBLE from the first tap onward, as no listener hides it.
        mainimg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainimg1_trans.setVisibility(View.VISIBLE);
                mainimg1_select.setVisibility(View.VISIBLE);
                mainimg2_trans.setVisibility(View.GONE);
                mainimg2_select.setVisibility(View.GONE);
                mainimg3_trans.setVisibility(View.GONE);
                mainimg3_select.setVisibility(View.GONE);
                btn_press.setVisibility(View.VISIBLE);
            }
        });

        mainimg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainimg2_trans.setVisibility(View.VISIBLE);
                mainimg2_select.setVisibility(View.VISIBLE);
                mainimg1_trans.setVisibility(View.GONE);
                mainimg1_select.setVisibility(View.GONE);
                mainimg3_trans.setVisibility(View.GONE);
                mainimg3_select.setVisibility(View.GONE);
                btn_press.setVisibility(View.VISIBLE);
            }
        });

        // Same pattern for the third option: its pair of overlays becomes the only visible one,
        // and btn_press is revealed.
        mainimg3.setOnClickListener(view -> {
            mainimg3_trans.setVisibility(View.VISIBLE);
            mainimg3_select.setVisibility(View.VISIBLE);
            mainimg2_trans.setVisibility(View.GONE);
            mainimg2_select.setVisibility(View.GONE);
            mainimg1_trans.setVisibility(View.GONE);
            mainimg1_select.setVisibility(View.GONE);
            btn_press.setVisibility(View.VISIBLE);
        });

        // Moves on without finishing this activity, so the first and second screens remain below
        // the third on the back stack.
        btn_press.setOnClickListener(view -> startActivity(new Intent(EHFile_SecondScreenActivity.this, EHFile_ThirdScreenActivity.class)));

        // The toast is the only effect; no navigation happens from btn_unpress.
        btn_unpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(EHFile_SecondScreenActivity.this, "Please select one of The Option...", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Back starts the first screen again without calling super, so this screen stays open beneath
     * a new first-screen instance. That instance runs onCreate afresh, creating its ad objects
     * and, when ads are active, loading them again.
     */
    @Override
    public void onBackPressed() { startActivity(new Intent(EHFile_SecondScreenActivity.this, EHFile_FirstScreenActivity.class)); }
}

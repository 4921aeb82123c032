/*
 * Runs a two-option picker: tapping an image shows that option's highlight overlays, hides the
 * other option's, and reveals btn_press, while btn_unpress only shows a Toast asking for a pick.
 * The views are looked up once in onCreate and kept in fields that the click listeners share, so
 * the lookups must come before any listener can fire. Back does not return to the existing second
 * screen but starts a new one.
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

/**
 * Two-option choice screen between the second and fourth screens. Once either option is picked,
 * btn_press opens EHFile_FourthScreenActivity.
 */
public class EHFile_ThirdScreenActivity extends AppCompatActivity {


    private ImageView mainimg1;
    private ImageView mainimg2;
    private ImageView btn_unpress;
    private ImageView btn_press;
    /**
     * Each listener sets an option's _trans and _select views to the same visibility, so they act
     * as one highlight.
     */
    private ImageView mainimg1_trans;
    private ImageView mainimg2_trans;
    private ImageView mainimg1_select;
    private ImageView mainimg2_select;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_screen);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The lookups must follow setContentView, since findViewById searches the inflated layout
        // and returns null before it.
        mainimg1 = findViewById(R.id.mainimg1);
        mainimg2 = findViewById(R.id.mainimg2);
        btn_unpress = findViewById(R.id.btn_unpress);
        btn_press = findViewById(R.id.btn_press);
        mainimg1_trans = findViewById(R.id.mainimg1_trans);
        mainimg2_trans = findViewById(R.id.mainimg2_trans);
        mainimg1_select = findViewById(R.id.mainimg1_select);
        mainimg2_select = findViewById(R.id.mainimg2_select);

        mainimg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainimg1_trans.setVisibility(View.VISIBLE);
                mainimg1_select.setVisibility(View.VISIBLE);
                mainimg2_trans.setVisibility(View.GONE);
                mainimg2_select.setVisibility(View.GONE);
                // Nothing in this class hides btn_press again, so picking the other image only
                // moves the highlight.
                btn_press.setVisibility(View.VISIBLE);
            }
        });

        // Mirrors the mainimg1 listener with the options swapped; a change to one must be made to
        // the other, or the two picks behave differently.
        mainimg2.setOnClickListener(view -> {
            mainimg2_trans.setVisibility(View.VISIBLE);
            mainimg2_select.setVisibility(View.VISIBLE);
            mainimg1_trans.setVisibility(View.GONE);
            mainimg1_select.setVisibility(View.GONE);
            btn_press.setVisibility(View.VISIBLE);
        });

        // The chosen option is not passed on. All that matters is that one was picked.
        btn_press.setOnClickListener(view -> startActivity(new Intent(EHFile_ThirdScreenActivity.this, EHFile_FourthScreenActivity.class)));

        // ScreensTest matches this Toast text exactly, so a change here must be made there too.
        btn_unpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(EHFile_ThirdScreenActivity.this, "Please select one of The Option...", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * super.onBackPressed() is not called, so the default finish never runs.
     */
    @Override
    public void onBackPressed() {
        // Starts a new second screen without finishing this one, so this activity stays on the back
        // stack.
        startActivity(new Intent(EHFile_ThirdScreenActivity.this, EHFile_SecondScreenActivity.class));

    }
}

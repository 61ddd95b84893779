/*
 * Shows the activity_about_us layout and sets its text view's typeface to the Vazir font loaded
 * from assets.
 */
package com.ixranix.nohe_torki_1;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class About_us extends AppCompatActivity {
    TextView txt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        Typeface mTypeface1 = Typeface.createFromAsset(getAssets(), "fonts/Vazir.ttf");

        // txt_about must exist in activity_about_us, or findViewById returns null and setTypeface
        // fails.
        txt=(TextView) findViewById(R.id.txt_about);
        txt.setTypeface(mTypeface1);

    }
}

/*
 * Shows the activity_about_zobdeh layout with its text view set to the Vazir font taken from the
 * app assets.
 */
package com.ixranix.nohe_torki_1;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class About_zobdeh extends AppCompatActivity {
    TextView txt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_zobdeh);
        Typeface mTypeface1 = Typeface.createFromAsset(getAssets(), "fonts/Vazir.ttf");

        // txt_about_zobdeh must be present in activity_about_zobdeh, otherwise txt is null and the
        // next call fails.
        txt=(TextView) findViewById(R.id.txt_about_zobdeh);
        txt.setTypeface(mTypeface1);

    }
}

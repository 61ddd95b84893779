/*
 * Shows a fixed text screen from the activity_about_book layout and switches its text view to the
 * Vazir font loaded from the app's assets.
 */
package com.ixranix.nohe_torki_1;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

public class About_book extends AppCompatActivity {
    private static final String TAG="About_book" ;

    Button btn_act,btn_back_main;
    database db;

    ConnectionDetector connectionDetector;
    TextView txt_about_book;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_book);

        txt_about_book=(TextView) findViewById(R.id.txt_about_book);

        //assign font
        Typeface mTypeface1 = Typeface.createFromAsset(getAssets(), "fonts/Vazir.ttf");
        // The font is read from assets on every creation of this activity. The path must name a
        // real file under assets/fonts.
        txt_about_book.setTypeface(mTypeface1);


    }


}

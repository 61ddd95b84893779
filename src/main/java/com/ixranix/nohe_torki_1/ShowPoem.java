/*
 * Shows one poem: title and sabk come from the intent extras, the text is read from the database
 * by the "article_id" extra, and a button marks the poem as a favourite.
 */
package com.ixranix.nohe_torki_1;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class ShowPoem extends AppCompatActivity {
    TextView txt_title, txt_sabk, txt_poem;
    Button btn_fav;
    database db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_poem);
        txt_title = (TextView) findViewById(R.id.txt_title);
        txt_sabk = (TextView) findViewById(R.id.txt_sabk);
        txt_poem = (TextView) findViewById(R.id.txt_poem);
        btn_fav = (Button) findViewById(R.id.btn_fav);

        final String art_id = getIntent().getStringExtra("article_id");
        db = new database(this);
        // useable() lets the helper create the database from its asset script on first run; open()
        // then keeps the writable handle that the queries below need.
        db.useable();
        db.open();

        txt_title.setText(getIntent().getStringExtra("DisplayID"));
        txt_sabk.setText(getIntent().getStringExtra("sabk"));
        txt_poem.setText(db.get_poem_text(art_id));

        btn_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets fav to '1', so a second tap leaves the row unchanged.
                db.add_fav(art_id);
                Toast.makeText(getApplicationContext(), "به علاقه مندی ها اضافه شد", Toast.LENGTH_SHORT).show();
            }
        });
    }
}

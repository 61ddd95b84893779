/*
 * Store screen with two active buttons. findview assigns them before the listeners are attached.
 * The flag button opens load_flags only when ConnectionDetector reports a connection, and
 * otherwise shows a long toast. The app button only shows a short toast through show_toast.
 */
package com.ixranix.nohe_torki_1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class Shop extends AppCompatActivity {
    Button btn_active,btn_flag,btn_app,btn_active_key;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        findview();



        // btn_flag must already be set by findview, or this call fails on null.
        btn_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked on each tap rather than once in onCreate, so it reflects
                // the network state at the moment of the click.
                ConnectionDetector connectionDetector=new ConnectionDetector(getApplicationContext());
                if (!connectionDetector.is_connected())
                {
                    Toast.makeText(getApplicationContext(),"اتصال اینترنت را چک کنید",Toast.LENGTH_LONG).show();
                }else {
                    Intent i=new Intent(getApplicationContext(),load_flags.class);
                    startActivity(i);
                }
            }
        });


        btn_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_toast();
            }
        });



    }

    /**
     * Must be called after setContentView, because the buttons are looked up in activity_shop.
     */
    void findview(){
        btn_flag=(Button) findViewById(R.id.btn_shop_flag);
        btn_app=(Button) findViewById(R.id.btn_shop_app);
    }

    void show_toast(){
        Toast.makeText(getApplicationContext(),"این گزینه بزودی فعال می گردد",Toast.LENGTH_SHORT).show();
    }

}

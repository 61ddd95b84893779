/*
 * Fetches a newline-separated list of flag names with a GET to server_url plus "flags", and shows
 * one name per row, or a toast if the request fails. The request goes on AppController's shared
 * queue.
 */
package com.ixranix.nohe_torki_1;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ixranix.nohe_torki_1.App.AppController;

public class load_flags extends AppCompatActivity {
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_poem);
        listView = (ListView) findViewById(R.id.listView_poem);

        StringRequest myreq = new StringRequest(Request.Method.GET, getString(R.string.server_url) + "flags", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Runs on the main thread, where Volley delivers responses. trim drops leading and
                // trailing whitespace before the split, so "a\nb\n" shows two rows; an empty body
                // still yields one empty row.
                listView.setAdapter(new ArrayAdapter<>(load_flags.this, android.R.layout.simple_list_item_1, response.trim().split("\n")));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), "دریافت پرچم ها ممکن نشد مجددا تلاش کنید", Toast.LENGTH_LONG).show();
            }
        });
        AppController.getInstance().addToRequestQueue(myreq);
    }
}

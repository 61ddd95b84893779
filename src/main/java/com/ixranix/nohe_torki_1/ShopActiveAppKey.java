/*
 * Activates content from a mobile number and key typed by the user. On a tap, the handler reads an
 * app id from the local database through namayesh and checks connectivity. It then calls
 * register_by_key, which queues a Volley POST to the server's activate_application_by_key
 * endpoint. register_by_key returns true only when the static resp field equals "Verified". In
 * that case the database is reopened writable, activate_contents stores the key and mobile, and a
 * success toast appears; otherwise a failure toast is shown.
 */
package com.ixranix.nohe_torki_1;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ixranix.nohe_torki_1.App.AppController;

import java.util.HashMap;
import java.util.Map;

public class ShopActiveAppKey extends AppCompatActivity {

    Button btn_active_app;
    /**
     * Static, so the values written by the Volley listeners persist across clicks and across
     * instances of this activity.
     */
    public static String resp,resp1;
    EditText inp_key,inp_mob;
    /**
     * A Boolean object, reset to false at the start of each click before the server result is
     * checked.
     */
    public Boolean is_key_verified;
    ConnectionDetector connectionDetector;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_active_app_key);

        findview();

        btn_active_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile=inp_mob.getText().toString();
                String key=inp_key.getText().toString();
                // Cleared first, so a click with no connection leaves it false.
                is_key_verified=false;

                // get app id
                String app_id;

                database db_get_app_id = new database(getApplicationContext());
                db_get_app_id.useable();
                db_get_app_id.open();


                // namayesh is called with 0, 8 and "version". The string it returns is sent to the
                // server as app_id.
                int ver_id = 0;
                String ch_activate = "version";
                app_id = db_get_app_id.namayesh(ver_id, 8, ch_activate);
                // This read instance is closed before the network step. A separate writable
                // instance is opened later only on success.
                db_get_app_id.close();

                connectionDetector=new ConnectionDetector(getApplicationContext());
                // Without a connection, only the long toast is shown. No request is queued and
                // nothing is written.
                if (!connectionDetector.is_connected())
                {
                    Toast.makeText(getApplicationContext(),"اتصال اینترنت را چک کنید",Toast.LENGTH_LONG).show();
                }
                else
                {


                // verify in server from api

                is_key_verified=register_by_key(mobile,key,app_id);

                // The decision comes entirely from register_by_key's return value, which depends
                // on resp at the moment it is checked.
                if (is_key_verified)
                {


                    // set and put active

                    database db=new database(getApplicationContext());
                    // writable is called before open here, whereas the read path above uses
                    // useable, so activate_contents can write.
                    db.writable();
                    db.open();


                    db.activate_contents(key,mobile);

                    db.close();

                    Toast.makeText(getApplicationContext(),"با موفقیت فعالسازی شد",Toast.LENGTH_LONG).show();
                }
                else
                {
                    Toast.makeText(getApplicationContext(),"فعالسازی صورت نگرفت مجددا تلاش کنید",Toast.LENGTH_SHORT).show();
                }
            }



            }
        });


    }


    boolean register_by_key(final String mobile, final String key, final String app_id)
    {

        final Response.Listener<String> responseListener =new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("info","success on  Response id="+response);
                // Both static fields receive the raw response body. resp decides the result and
                // resp1 is only logged.
                resp=response;
                Log.d("info","resp is register function" +resp);
                resp1=response;

            }
        };

        Response.ErrorListener errorListener=new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("error","error on Response");
                // "error" never equals "Verified", so after a failed request the check in
                // register_by_key returns false.
                resp="error";
            }
        };


        // The endpoint name is appended directly to the server_url string resource, with no
        // separator added between them.
        StringRequest myreq=new StringRequest(Request.Method.POST,getString(R.string.server_url)+"activate_application_by_key",responseListener,errorListener){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> params=new HashMap<>();
                params.put("mobile",mobile);
                params.put("key",key);
                params.put("app_id",app_id);
                return params;
            }
        };

        // The request is handed to the AppController singleton's queue. The response and error
        // listeners run later, when Volley delivers the result.
        AppController.getInstance().addToRequestQueue(myreq);
        Log.d("info","respons for resp is"+resp);

        // resp starts as null, so before any listener has stored a value this path always returns
        // false.
        if (resp!=null)
        {
            // Exact, case-sensitive match: "Verified" gives true, while "verified" or "Verified "
            // gives false.
            if (resp.compareTo("Verified")==0)
            {
                Log.d("info","Compare is true"+resp);
                return Boolean.valueOf(true);
            }
            else{
                Log.d("info","response is "+resp);
                Log.d("info","response1 is "+resp1);
                return Boolean.valueOf(false);}
        }else
        {
            Log.d("info","resp is NULL");
            return Boolean.valueOf(false);
        }

    }


    void findview(){
        btn_active_app=(Button) findViewById(R.id.btn_act_key);
        inp_key=(EditText) findViewById(R.id.inp_key);
        inp_mob=(EditText) findViewById(R.id.inp_mobile_key);
    }
}

/*
 * Lists every row from the database's get_poem cursor and routes taps to one of two poem screens.
 * viewdata walks the cursor once. It puts column 1 into the displayed titles, and columns 10, 9
 * and 0 into parallel state, sabk and id lists indexed by list position. On a tap, a state of "8"
 * only shows a long toast. Any other row goes to ShowPoem when its sabk is longer than four
 * characters, and to ShowRawPoem otherwise, with title, position, id and state as extras.
 */
package com.ixranix.nohe_torki_1;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

public class ListPoemActivity extends AppCompatActivity {
    public Cursor poem_cu;
    /**
     * Parallel lists: entry i of each belongs to the row shown at ListView position i.
     */
    ArrayList<String> listItem,list_Sabk,list_ID,list_state;
    private String sabk;
    database db;
    ListView listView;
    ArrayAdapter adapter;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_poem);
        listItem=new ArrayList<>();
        list_Sabk=new ArrayList<>();
        list_ID=new ArrayList<>();
        list_state=new ArrayList<>();
        listView=(ListView) findViewById(R.id.listView_poem);
        db=new database(this);
        db.useable();
        db.open();

        poem_cu=db.get_poem();

        viewdata();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object o=listView.getItemAtPosition(position);
                String art_id=list_ID.get(position);
                String sabk=list_Sabk.get(position);
                String state=list_state.get(position);

                // compareTo(...)==0 is an exact string match, so only "8" itself is blocked. The
                // state value must not be null, because compareTo is called on it.
                if (state.compareTo("8")==0)
                {
                    Toast.makeText(getApplicationContext(),"شما از نسخه رایگان این برنامه استفاده می کنید برای دسترسی به این محتوا نسخه اصلی را تهیه کنید ",Toast.LENGTH_LONG
                    ).show();
                }
                else {

                    // Same split as the favourites screen. For example, a five-character sabk
                    // opens ShowPoem and passes sabk along, while "" or a four-character value
                    // opens ShowRawPoem.
                    if (sabk.length() > 4) {
                        Intent intent = new Intent(ListPoemActivity.this, ShowPoem.class);
                        intent.putExtra("DisplayID", o.toString());
                        intent.putExtra("Pos", position);
                        intent.putExtra("sabk", sabk);
                        intent.putExtra("article_id", art_id);
                        intent.putExtra("state", state);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(ListPoemActivity.this, ShowRawPoem.class);
                        intent.putExtra("DisplayID", o.toString());
                        intent.putExtra("Pos", position);
                        intent.putExtra("article_id", art_id);
                        intent.putExtra("state", state);
                        startActivity(intent);
                    }
                }

            }
        });
    }

    /**
     * Runs once from onCreate after the cursor is fetched. An empty cursor gives a short toast and
     * no adapter.
     */
    private void viewdata()
    {
        if(poem_cu.getCount()==0)
        {
            Toast.makeText(ListPoemActivity.this, "No data to show", Toast.LENGTH_SHORT).show();
        }
        else
        {
            while (poem_cu.moveToNext())
            {
                listItem.add(poem_cu.getString(1));

                // State is taken from column 10 and sabk from column 9. The click handler depends
                // on both being read for every row.
                list_state.add(poem_cu.getString(10));

                sabk=poem_cu.getString(9);
                // null becomes "" so the later length() check in the click handler does not fail.
                list_Sabk.add(sabk == null ? "" : sabk);
                list_ID.add(poem_cu.getString(0));

                // An empty sabk is skipped. A value longer than four characters is only logged and
                // does not change what is stored.
                if (TextUtils.isEmpty(sabk))
                {

                }
                else
                {
                    if (sabk.length()>4)
                    {
                        Log.i("info","SAbk="+sabk);
                    }
                }
            }
            adapter=new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, listItem);
            listView.setAdapter(adapter);
        }
    }



}

/*
 * Lists the favourite rows returned by the database and opens one when tapped. onCreate opens the
 * database and takes the cursor from get_poem_fav. viewdata then copies each row into four
 * parallel lists (title, sabk, id and state) that share the ListView position as index. The click
 * handler reads those lists at the tapped position and picks ShowPoem or ShowRawPoem from the
 * length of sabk.
 */
package com.ixranix.nohe_torki_1;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

public class FavContent extends AppCompatActivity {
    public Cursor poem_cu;
    /**
     * Filled in the same loop step, so index i in every list describes the same cursor row and
     * ListView position i.
     */
    ArrayList<String> listItem,list_Sabk,list_ID,list_state;
    private String sabk,state;
    database db;
    ListView listView;
    ArrayAdapter adapter;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav_content);

        listItem=new ArrayList<>();
        list_Sabk=new ArrayList<>();
        list_ID=new ArrayList<>();
        list_state=new ArrayList<>();
        listView=(ListView) findViewById(R.id.listView_poem_fav);
        db=new database(this);
        // useable and open must both run before get_poem_fav, so the cursor comes from an opened
        // database.
        db.useable();
        db.open();

        poem_cu=db.get_poem_fav();

        viewdata();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object o=listView.getItemAtPosition(position);
                String art_id=list_ID.get(position);
                String sabk=list_Sabk.get(position);
                String state=list_state.get(position);

                // Nulls were stored as "", so length() is safe. A value of five or more characters
                // opens ShowPoem with sabk attached. Four or fewer, including empty, opens
                // ShowRawPoem, which gets no sabk extra.
                if (sabk.length()>4)
                {
                    Intent intent = new Intent(FavContent.this, ShowPoem.class);
                    intent.putExtra("DisplayID", o.toString());
                    intent.putExtra("Pos", position);
                    intent.putExtra("sabk", sabk);

                    intent.putExtra("article_id", art_id);
                    intent.putExtra("state", state);

                    startActivity(intent);
                }
                else
                {
                    Intent intent = new Intent(FavContent.this, ShowRawPoem.class);
                    intent.putExtra("DisplayID" , o.toString());
                    intent.putExtra("Pos" ,position );
                    intent.putExtra("article_id", art_id);
                    intent.putExtra("state", state);
                    startActivity(intent);
                }

            }
        });
    }

    private void viewdata()
    {
        // An empty result shows a long toast and sets no adapter, so the list stays blank and
        // cannot be clicked.
        if(poem_cu.getCount()==0)
        {
            Toast.makeText(FavContent.this, "هیچ مطلبی برای نمایش وجود ندارد", Toast.LENGTH_LONG).show();
        }
        else
        {
            // The cursor starts before its first row, so moveToNext visits each row exactly once.
            // Columns 0 to 3 go to id, title, sabk and state.
            while (poem_cu.moveToNext())
            {
                listItem.add(poem_cu.getString(1));
                sabk=poem_cu.getString(2);
                // A null column becomes "", so the click handler never calls length() on null.
                list_Sabk.add(sabk == null ? "" : sabk);
                list_ID.add(poem_cu.getString(0));
                list_state.add(poem_cu.getString(3));
            }
            adapter=new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, listItem);
            listView.setAdapter(adapter);
        }
    }


}

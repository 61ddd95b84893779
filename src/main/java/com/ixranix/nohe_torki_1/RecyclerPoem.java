/*
 * Shows every row from get_poem in a RecyclerView through PoemsAdapter. onCreate attaches the
 * adapter to the still-empty poem list before reading the database. setData then appends one Poems
 * per cursor row and calls notifyDataSetChanged once, so the view shows the new items. The same
 * values are also kept in four public parallel lists. show_dialog builds and shows a dialog from
 * custom_dialog_about_book on whatever context it is given.
 */
package com.ixranix.nohe_torki_1;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixranix.nohe_torki_1.Adapter.PoemsAdapter;
import com.ixranix.nohe_torki_1.Model.Poems;

import java.util.ArrayList;
import java.util.List;

public class RecyclerPoem extends AppCompatActivity {

    String temp_title,temp_state,temp_sabk,temp_id,temp_poet,sabk;
    /**
     * The adapter holds this same list object, so rows added here appear after
     * notifyDataSetChanged without building a new adapter.
     */
    private List<Poems> poem=new ArrayList<>();

    public ArrayList<String> listItem1,list_Sabk1,list_ID1,list_state1;

    private PoemsAdapter adapter;
    private Cursor poem_cursor;
    private RecyclerView recyclerView;

    database db;

    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_poem);

        listItem1=new ArrayList<>();
        list_Sabk1=new ArrayList<>();
        list_ID1=new ArrayList<>();
        list_state1=new ArrayList<>();


        recyclerView=(RecyclerView) findViewById(R.id.poem_recycler);

        // The adapter is created before setData fills poem, so at first it shows nothing.
        adapter=new PoemsAdapter(poem,RecyclerPoem.this);
        RecyclerView.LayoutManager mlayoutManger=new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mlayoutManger);
        recyclerView.setAdapter(adapter);

        db=new database(getApplicationContext());
        db.useable();
        db.open();

        // setData copies columns 0, 1, 4, 9 and 10 into id, title, poet, sabk and state. The
        // cursor must have at least eleven columns.
        poem_cursor=db.get_poem();



        setData();
    }

    private void setData() {
        if(poem_cursor.getCount()==0)
        {
            Toast.makeText(RecyclerPoem.this, "No data to show", Toast.LENGTH_SHORT).show();
        }
        else
        {
            while (poem_cursor.moveToNext())
            {
                temp_title=poem_cursor.getString(1);
                temp_state=poem_cursor.getString(10);
                temp_sabk=poem_cursor.getString(9);
                temp_id=poem_cursor.getString(0);
                temp_poet=poem_cursor.getString(4);

                 poem.add(new Poems(temp_title,temp_sabk,temp_poet,temp_id,temp_state));

                listItem1.add(temp_title);
                list_state1.add(temp_state);
                // Unlike the ListView screens, a null sabk is stored as null here, not replaced by
                // "".
                list_Sabk1.add(temp_sabk);
                list_ID1.add(temp_id);


            }

            // There is one full refresh after the loop. It is skipped when the cursor was empty,
            // which leaves the list blank.
            adapter.notifyDataSetChanged();
        }


    }


    /**
     * Builds the dialog on the context that is passed in and shows it right away. txt_dialog is
     * looked up, but its text is left as the layout defines it.
     */
    public void show_dialog(Context context){
        Dialog myDialog=new Dialog(context);
        myDialog.setContentView(R.layout.custom_dialog_about_book);
        myDialog.setTitle("نسخه رایگان");
        TextView txt=(TextView) myDialog.findViewById(R.id.txt_dialog);
        myDialog.show();


    }
}

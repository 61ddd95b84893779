/*
 * Launcher screen: a plain list of ten labels, where each tap starts the screen with the same
 * index.
 */
package com.ixranix.nohe_torki_1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class MainActivity extends AppCompatActivity {
    /**
     * names and screens are parallel arrays: entry i of names opens screens[i], so adding or
     * reordering one needs the same change in the other.
     */
    String[] names = {"فهرست نوحه ها", "کارت نوحه ها", "نوحه های رایگان", "علاقه مندی ها", "فروشگاه",
            "فعالسازی با کلید", "درباره کتاب", "درباره ما", "درباره زبده", "تماس با ما"};
    Class[] screens = {ListPoemActivity.class, RecyclerPoem.class, RecyclerPoemFree.class, FavContent.class, Shop.class,
            ShopActiveAppKey.class, About_book.class, About_us.class, About_zobdeh.class, Contact_us.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the poem-list layout only for its ListView.
        setContentView(R.layout.activity_list_poem);
        ListView listView = (ListView) findViewById(R.id.listView_poem);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes screens directly; for example, tapping the fifth label
                // (position 4) starts Shop.
                startActivity(new Intent(MainActivity.this, screens[position]));
            }
        });
    }
}

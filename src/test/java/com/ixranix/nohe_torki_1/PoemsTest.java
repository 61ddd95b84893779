/*
 * Robolectric tests of the poem screens over the database built from the bundled SQL script, which
 * they expect to hold five poems, two of them in state '8'. They check the tap routing of the list
 * and card screens, the free list, favourites, the about texts and activate_contents.
 */
package com.ixranix.nohe_torki_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PoemsTest {
    /**
     * Returns the text of the TextView with the given id in the activity.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void poem_list_opens_free_poems_and_only_toasts_for_locked_ones() {
        ListPoemActivity activity = Robolectric.buildActivity(ListPoemActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listView_poem);
        // The script seeds five poems, which the list shows by title.
        assertEquals(5, list.getCount());
        assertEquals("کربلا", list.getItemAtPosition(0));

        // Row 2 is a state '8' poem: the list shows a toast and starts no activity.
        shadowOf(list).performItemClick(2);
        assertEquals("شما از نسخه رایگان این برنامه استفاده می کنید برای دسترسی به این محتوا نسخه اصلی را تهیه کنید ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Row 0 has a sabk, so it opens ShowPoem with article id 1; row 1 has none and opens
        // ShowRawPoem.
        shadowOf(list).performItemClick(0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowPoem.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("article_id"));

        shadowOf(list).performItemClick(1);
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowRawPoem.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("article_id"));
    }

    @Test
    public void poem_cards_show_title_and_poet_and_the_dialog_for_locked_poems() {
        RecyclerPoem activity = Robolectric.buildActivity(RecyclerPoem.class).setup().get();
        RecyclerView recycler = (RecyclerView) activity.findViewById(R.id.poem_recycler);
        assertEquals(5, recycler.getAdapter().getItemCount());
        // findViewById returns the first matching view, which here is the one in the card for row
        // 0.
        assertEquals("کربلا", text(activity, R.id.txt_title));
        assertEquals("عاشق", text(activity, R.id.txt_poet));

        // Card 0 sends its sabk to ShowPoem; card 1 goes to ShowRawPoem.
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowPoem.class.getName(), intent.getComponent().getClassName());
        assertEquals("زمینه - سبک سنگین", intent.getStringExtra("sabk"));
        recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(ShowRawPoem.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Card 2 is in state '8', so PoemsAdapter shows the RecyclerPoem dialog and no activity
        // starts.
        recycler.findViewHolderForAdapterPosition(2).itemView.performClick();
        TextView dialog_text = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_dialog);
        assertTrue(dialog_text.getText().toString().contains("نسخه رایگان"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void free_cards_leave_the_locked_poems_out() {
        RecyclerPoemFree activity = Robolectric.buildActivity(RecyclerPoemFree.class).setup().get();
        // Five poems minus the two in state '8' leave three.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.poem_recycler_free)).getAdapter().getItemCount());
    }

    @Test
    public void poem_screens_show_the_poem_and_the_favourite_is_listed() {
        // With no favourites yet the screen only toasts; this relies on the test starting with
        // fresh app data.
        Robolectric.buildActivity(FavContent.class).setup();
        assertEquals("هیچ مطلبی برای نمایش وجود ندارد", ShadowToast.getTextOfLatestToast());

        ListPoemActivity poems = Robolectric.buildActivity(ListPoemActivity.class).setup().get();
        ListView list = (ListView) poems.findViewById(R.id.listView_poem);
        shadowOf(list).performItemClick(1);
        // The intent recorded by the list tap is fed to the new activity, so it gets the same
        // extras as it would in the app.
        ShowPoem activity = Robolectric.buildActivity(ShowRawPoem.class, shadowOf(poems).getNextStartedActivity()).setup().get();
        assertEquals("یا ابالفضل", text(activity, R.id.txt_title));
        // Poem 2 carries no "sabk" extra, and its sabk view is expected to be empty.
        assertEquals("", text(activity, R.id.txt_sabk));
        assertEquals("سقای کربلا عباس\nعلمدار وفا عباس", text(activity, R.id.txt_poem));
        // Marks poem 2, then poem 1, as favourites.
        activity.findViewById(R.id.btn_fav).performClick();

        shadowOf(list).performItemClick(0);
        activity = Robolectric.buildActivity(ShowPoem.class, shadowOf(poems).getNextStartedActivity()).setup().get();
        assertEquals("زمینه - سبک سنگین", text(activity, R.id.txt_sabk));
        activity.findViewById(R.id.btn_fav).performClick();
        assertEquals("به علاقه مندی ها اضافه شد", ShadowToast.getTextOfLatestToast());

        FavContent fav = Robolectric.buildActivity(FavContent.class).setup().get();
        list = (ListView) fav.findViewById(R.id.listView_poem_fav);
        // Two favourites, with article 1 listed first and the sabk-less poem 2 opening
        // ShowRawPoem.
        assertEquals(2, list.getCount());
        shadowOf(list).performItemClick(0);
        assertEquals("1", shadowOf(fav).getNextStartedActivity().getStringExtra("article_id"));
        shadowOf(list).performItemClick(1);
        assertEquals(ShowRawPoem.class.getName(), shadowOf(fav).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void about_screens_show_their_text() {
        assertTrue(text(Robolectric.buildActivity(About_book.class).setup().get(), R.id.txt_about_book).startsWith("این کتاب"));
        assertTrue(text(Robolectric.buildActivity(About_us.class).setup().get(), R.id.txt_about).startsWith("ما گروهی"));
        assertTrue(text(Robolectric.buildActivity(About_zobdeh.class).setup().get(), R.id.txt_about_zobdeh).startsWith("زبده"));
        assertTrue(text(Robolectric.buildActivity(Contact_us.class).setup().get(), R.id.txt_about_us).startsWith("برای تماس"));
    }

    @Test
    public void activate_contents_unlocks_the_locked_poems_and_stores_key_and_mobile() {
        // writable() creates the database through the helper, and open() keeps the handle the
        // queries use.
        database db = new database(RuntimeEnvironment.getApplication());
        db.writable();
        db.open();
        // Column 8 of the version row holds the app's name. After activation, columns 9 and 10
        // hold the key and mobile, and all five poems pass get_poem_free.
        assertEquals("nohe_torki_1", db.namayesh(0, 8, "version"));
        db.activate_contents("key-1", "09120000000");
        assertEquals(5, db.get_poem_free().getCount());
        assertEquals("key-1", db.namayesh(0, 9, "version"));
        assertEquals("09120000000", db.namayesh(0, 10, "version"));
    }
}

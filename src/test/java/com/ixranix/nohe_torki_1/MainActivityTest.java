/*
 * Checks that the launcher lists ten labels and that each tap starts the screen at the same index
 * in screens.
 */
package com.ixranix.nohe_torki_1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void lists_the_screens_and_opens_the_one_tapped() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listView_poem);
        assertEquals(10, list.getCount());
        assertEquals("فروشگاه", list.getItemAtPosition(4));
        for (int i = 0; i < list.getCount(); i++) {
            // Each performItemClick records one started intent, and getNextStartedActivity takes
            // it off, so each loop pass sees only the intent of tap i.
            shadowOf(list).performItemClick(i);
            assertEquals(activity.screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}

/*
 * Runs the shop screens against the local HTTP server of stubs/ShopServer.java, which this class
 * starts as a child Java process before its tests and stops after them. The server answers flags
 * with the lines of stubs/flags.txt and every activation with "Not verified".
 */
package com.ixranix.nohe_torki_1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.Socket;
import java.util.concurrent.Callable;

// the shop against the stand-in server of stubs/, started as the README says
@RunWith(RobolectricTestRunner.class)
public class StandInTest {
    static Process server;

    /**
     * Polls done up to 100 times, sleeping 100 ms and running pending main-looper tasks each time,
     * so responses Volley posts to the main thread get delivered. After about ten seconds it
     * returns silently and leaves any failure to the next assert.
     */
    static void idle_until(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @BeforeClass
    public static void start_server() throws Exception {
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/ShopServer.java").inheritIO().start();
        // Waits up to 300 × 100 ms, about 30 seconds, for port 8089 to accept a connection; if it
        // never does, the tests run anyway.
        for (int i = 0; i < 300; i++) {
            try (Socket socket = new Socket("127.0.0.1", 8089)) {
                return;
            } catch (Exception e) {
                Thread.sleep(100);
            }
        }
    }

    @AfterClass
    public static void stop_server() throws Exception {
        server.destroy();
        server.waitFor();
    }

    @Test
    public void flags_lists_the_names_the_server_holds() throws Exception {
        ListView list = (ListView) Robolectric.buildActivity(load_flags.class).setup().get().findViewById(R.id.listView_poem);
        idle_until(() -> list.getAdapter() != null);
        assertEquals(3, list.getCount());
        assertEquals("پرچم یا ابالفضل", list.getItemAtPosition(1));
    }

    @Test
    public void refused_key_unlocks_nothing() throws Exception {
        // resp is static and outlives earlier tests, so it is cleared before waiting for the
        // server's answer.
        ShopActiveAppKey.resp = null;
        ShopActiveAppKey activity = Robolectric.buildActivity(ShopActiveAppKey.class).setup().get();
        ((EditText) activity.findViewById(R.id.inp_mobile_key)).setText("09120000000");
        ((EditText) activity.findViewById(R.id.inp_key)).setText("key-1");
        for (int tap = 0; tap < 2; tap++) {
            activity.findViewById(R.id.btn_act_key).performClick();
            // The toast is asserted right after each tap, before the looper is idled.
            assertEquals("فعالسازی صورت نگرفت مجددا تلاش کنید", ShadowToast.getTextOfLatestToast());
            idle_until(() -> ShopActiveAppKey.resp != null);
        }
        assertEquals("Not verified", ShopActiveAppKey.resp);
        database db = new database(RuntimeEnvironment.getApplication());
        db.open();
        // After the refusal, only three poems are still outside state '8'.
        assertEquals(3, db.get_poem_free().getCount());
    }
}

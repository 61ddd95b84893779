/*
 * Robolectric tests of the shop screens without a reachable server. They cover the shop buttons, a
 * failing flags screen and activation with no network.
 */
package com.ixranix.nohe_torki_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// the shop with no connection, or with the shop server down
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    /**
     * A null active network makes ConnectionDetector.is_connected() return false.
     */
    static void disconnect() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void shop_opens_the_flags_only_when_connected() {
        Shop shop = Robolectric.buildActivity(Shop.class).setup().get();
        // The app button only toasts, whatever the connection.
        shop.findViewById(R.id.btn_shop_app).performClick();
        assertEquals("این گزینه بزودی فعال می گردد", ShadowToast.getTextOfLatestToast());

        shop.findViewById(R.id.btn_shop_flag).performClick();
        // The flag screen is looked up on the application's shadow, so the test expects it to be
        // started through the application context.
        assertEquals(load_flags.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        disconnect();
        shop.findViewById(R.id.btn_shop_flag).performClick();
        assertEquals("اتصال اینترنت را چک کنید", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void flags_toast_when_the_server_is_down() throws Exception {
        // No server is started in this class, so the request fails; idle_until runs the main
        // looper until the error toast appears, for up to about ten seconds.
        Robolectric.buildActivity(load_flags.class).setup();
        StandInTest.idle_until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("دریافت پرچم ها ممکن نشد مجددا تلاش کنید", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void activation_toasts_with_no_connection() {
        disconnect();
        ShopActiveAppKey activity = Robolectric.buildActivity(ShopActiveAppKey.class).setup().get();
        // With no network the key button toasts at once.
        activity.findViewById(R.id.btn_act_key).performClick();
        assertEquals("اتصال اینترنت را چک کنید", ShadowToast.getTextOfLatestToast());
    }
}

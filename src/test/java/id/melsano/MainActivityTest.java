package id.melsano;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainActivityTest {

    @Test
    public void opensOnTheTabTheIntentAsksFor() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.id.nav_home, ((BottomNavigationView) home.findViewById(R.id.bottom_nav)).getSelectedItemId());

        Intent intent = new Intent().putExtra("open_main_tab", "profile");
        MainActivity profile = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(R.id.nav_profile, ((BottomNavigationView) profile.findViewById(R.id.bottom_nav)).getSelectedItemId());
    }
}

package id.melsano;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * The program's start under Robolectric, its host here: `mvn test -Dtest=Start`. Robolectric
 * creates the Application that the manifest names; this launches the manifest's launcher
 * activity, then follows the screens it opens by itself, printing each one and writing a
 * screenshot of it to target/start-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        pointAtBackend();
        android.app.Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screen = 1; intent != null && screen <= 3; screen++) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            ShadowLooper.idleMainLooper();
            System.out.println("Showing: " + type.getName());
            screenshot(activity, new File("target/start-" + screen + ".png"));
            // Lets the screen's calls and own timers run, then follows the screen it opened, if any.
            intent = null;
            for (int wait = 0; intent == null && wait < 100; wait++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                intent = Shadows.shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    /**
     * Starts the backend stand-in on this machine (stubs/backend, with its demo data) and points
     * the app's and the SDK's base-URL settings at it.
     */
    static void pointAtBackend() {
        System.setProperty("backend.seed", "demo");
        System.setProperty("melsano.lender.url", backend.Backend.baseUrl("lender"));
        System.setProperty("melsano.newhope.url", backend.Backend.baseUrl("nh"));
        System.setProperty("obnetix.sdk.internalUrl", backend.Backend.baseUrl("sdk"));
        System.setProperty("obnetix.sdk.keycloakUrl", backend.Backend.baseUrl("keycloak"));
    }

    private static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getPath());
    }
}

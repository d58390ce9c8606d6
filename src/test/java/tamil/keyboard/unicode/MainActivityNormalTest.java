/*
 * Builds MainActivityNormal through its lifecycle and checks that its WebView loads the bundled
 * unicodenormal.html with JavaScript enabled, that the page text holds U+0B95, and that back
 * finishes the activity.
 */
package tamil.keyboard.unicode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityNormalTest {

    @Test
    public void opensTheKeyboardPageAndLeavesOnBack() throws Exception {
        // setup() drives create, start and resume, so the layout and its WebView exist before the
        // lookup.
        MainActivityNormal activity = Robolectric.buildActivity(MainActivityNormal.class).setup().get();
        WebView web = activity.findViewById(R.id.webView);
        assertEquals("file:///android_asset/unicodenormal.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        try (InputStream page = activity.getAssets().open("unicodenormal.html")) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("\u0b95"));
        }

        activity.onBackPressed();
        // isFinishing is true once finish() has been called, even before destroy callbacks run.
        assertTrue(activity.isFinishing());
    }
}

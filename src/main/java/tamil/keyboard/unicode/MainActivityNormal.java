/*
 * Shows a StartApp ad, then loads a bundled HTML page with JavaScript enabled into a WebView and
 * sends the view a synthetic left-Shift key press. Pressing back wipes the app's own data with a
 * shell command, lets the ad handle the back event and closes the activity.
 */
package tamil.keyboard.unicode;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class MainActivityNormal extends Activity{
   private StartAppAd ad=new StartAppAd(this);
    private void clearAppData() {
        try {
            // clearing app data
            Runtime runtime = Runtime
                    .getRuntime();
            // Runs pm clear on this package in a separate process; a failure to start it is only
            // printed, so back handling continues.
            runtime.exec("pm clear tamil.keyboard.unicode");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

     @Override
    public void onBackPressed(){
        clearAppData();
        // finishAndRemoveTask exists only from API 21, so older devices fall back to finish, which
        // leaves the task in recents.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
         ad.onBackPressed();
            finishAndRemoveTask();
        }
        else{
         ad.onBackPressed();
            finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // A builder with no detections set, so this installs an empty VM policy.
        StrictMode.setVmPolicy(builder.build());

        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID",  true);
        ad.showAd();
        setContentView(R.layout.activity_main);
        WebView web = findViewById(R.id.webView);
        web.loadUrl("file:///android_asset/unicodenormal.html");
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebChromeClient(new WebChromeClient());
        web.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        KeyEvent downEvent = new KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT, 0, 0);
        // Any exception from dispatch becomes an AssertionError that aborts onCreate.
        try {
            downEvent.dispatch(web);
        } catch (Exception e)  {
            throw new AssertionError(e);
        }
    }
}

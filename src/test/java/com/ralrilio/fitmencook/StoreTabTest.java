/*
 * Robolectric tests of two web screens, with no network. The store tab is exercised by calling its
 * WebViewClient callbacks by hand, in the order a real load would, and then checking which of the
 * progress bar, the WebView and the error card is visible. That test covers a failed main-frame
 * load, a retry from the card's button, a reload that succeeds, and a failed sub-resource that
 * must leave the page alone. The spices screen is checked for its title, its loaded URL,
 * JavaScript being on, and finishing on the up arrow.
 */
package com.ralrilio.fitmencook;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralrilio.fitmencook.activities.main.MainActivity;
import com.ralrilio.fitmencook.activities.webviews.SpicesWebviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.Collections;
import java.util.Map;

import web.WebFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 13: the store tab's web page (with its error card and retry) and the spices page. */
@RunWith(RobolectricTestRunner.class)
public class StoreTabTest {

    @Test
    public void storeTabShowsTheErrorCardWhenThePageFailsAndRetries() throws Exception {
        MainActivity main = Screens.main(null).get();
        Screens.selectTab(main, R.id.i_store);
        assertEquals("Store", main.getTitle().toString());
        // The fragment is looked up by its tag. A wrong tag gives null, which fails at the next
        // line.
        WebFragment store = (WebFragment) main.getSupportFragmentManager().findFragmentByTag("StoreFragment");
        WebView web = store.binding.webView;
        ShadowWebView shadow = shadowOf(web);
        // ShadowWebView records each loadUrl call without fetching anything. This is the URL the
        // fragment asked for, and later callbacks reuse it.
        String url = shadow.getLastLoadedUrl();
        assertEquals("https://recipes.example", url);
        assertTrue(web.getSettings().getJavaScriptEnabled());

        // Without a network the page fails: the WebView reports start, error, finish.
        WebViewClient client = shadow.getWebViewClient();
        // Started, then error, then finished is the order a failing WebView reports. So the card
        // must survive the onPageFinished that follows the error.
        client.onPageStarted(web, url, null);
        assertEquals(View.VISIBLE, store.binding.progressBar.getVisibility());
        assertEquals(View.GONE, store.binding.cardView.getVisibility());
        // Only the code and the description are given. The host-lookup code is what a WebView
        // reports when a name cannot be resolved.
        WebResourceError failed = new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        };
        // The error is marked as belonging to the main frame. It is the only case in this test
        // that leads to the card.
        client.onReceivedError(web, request(url, true), failed);
        client.onPageFinished(web, url);
        assertEquals(View.GONE, store.binding.progressBar.getVisibility());
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, store.binding.cardView.getVisibility());
        assertTrue(Screens.texts(store.binding.cardView).contains(main.getString(R.string.store_error_text)));

        // The shadow counts reload() calls. A count of 1 shows that the button reloads exactly
        // once.
        store.binding.button.performClick();
        assertEquals(1, shadow.getReloadInvocations());
        // The reload goes through: the card goes and the page shows.
        client.onPageStarted(web, url, null);
        // No error falls between this start and finish. The failure from the first load must
        // therefore not carry over into the next one.
        client.onPageFinished(web, url);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, store.binding.cardView.getVisibility());

        // Only an image of the page fails: the page stays shown.
        client.onPageStarted(web, url, null);
        // The same error arrives here, but for a sub-resource that is not the main frame. The page
        // must stay shown, so the fragment has to tell the two cases apart by isForMainFrame.
        client.onReceivedError(web, request(url + "/logo.png", false), failed);
        client.onPageFinished(web, url);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, store.binding.cardView.getVisibility());
    }

    /**
     * A minimal request: only the URL and the main-frame flag vary, and every other getter returns
     * a fixed value.
     */
    private static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return mainFrame;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    @Test
    public void spicesPageLoadsTheStoreAndGoesBackWithTheUpArrow() {
        SpicesWebviewActivity spices = Robolectric.buildActivity(SpicesWebviewActivity.class).setup().get();
        assertEquals("Spices", spices.getTitle().toString());
        WebView web = spices.findViewById(R.id.myWebView);
        assertEquals("https://store.example/products/full-set", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // android.R.id.home is the up arrow's menu id. isFinishing shows that the activity called
        // finish for it.
        shadowOf(spices).clickMenuItem(android.R.id.home);
        assertTrue(spices.isFinishing());
    }
}

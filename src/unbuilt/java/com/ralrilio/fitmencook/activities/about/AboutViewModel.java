/*
 * Handles the about screen's buttons by launching outside viewers. The review button tries the
 * store app first and falls back to the store web page. The Instagram button tries the Instagram
 * app and falls back to any viewer. The remaining buttons open fixed web pages through openSite,
 * and some of them also log an event.
 */
package com.ralrilio.fitmencook.activities.about;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralrilio.fitmencook.activities.BaseActivity;
import com.ralrilio.fitmencook.activities.BaseViewModel;
import com.ralrilio.fitmencook.utils.EventsLogger;

public class AboutViewModel extends BaseViewModel {

    public static final String URL_PRIVACY = "http://www.appmaker.example/privacy/";
    public static final String URL_DISCLAIMER = "http://www.appmaker.example/disclaimer/";
    public static final String URL_RALRILIO = "http://www.appmaker.example/";
    public static final String URL_FITMENCOOK = "http://cookbrand.example/";
    public static final String URL_INSTAGRAM = "https://www.instagram.com/_u/cookbrand/";

    public AboutViewModel(BaseActivity context) {
        super(context);
    }

    public void reviewApp(View view) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store page off the back stack, and NEW_DOCUMENT with MULTIPLE_TASK
        // opens it in its own task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }

        // Logged after either branch, but not if the fallback start also throws.
        EventsLogger.getInstance().logReviewButtonTapped();
    }

    public void openInstagram(View view) {
        Uri uri = Uri.parse(URL_INSTAGRAM);
        Intent instagramIntent = new Intent(Intent.ACTION_VIEW, uri);
        // Limits the intent to the Instagram app. If that app is not installed, startActivity
        // throws and the catch opens the same URL in any handler.
        instagramIntent.setPackage("com.instagram.android");
        try {
            context.startActivity(instagramIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(URL_INSTAGRAM)));
        }
    }

    public void openPrivacySite(View view) {
        openSite(URL_PRIVACY);
        EventsLogger.getInstance().logPrivacyButtonTapped();
    }

    public void openDisclaimerSite(View view) {
        openSite(URL_DISCLAIMER);
        EventsLogger.getInstance().logDisclaimerButtonTapped();
    }

    public void openRalrilioSite(View view) {
        openSite(URL_RALRILIO);
    }

    public void openFMCSite(View view) {
        openSite(URL_FITMENCOOK);
    }

    private void openSite(String urlPrivacy) {
        Uri uri = Uri.parse(urlPrivacy);
        Intent siteIntent = new Intent(Intent.ACTION_VIEW, uri);
        // There is no catch here, so if no handler exists the exception escapes and the caller's
        // logging call is skipped.
        context.startActivity(siteIntent);
    }
}

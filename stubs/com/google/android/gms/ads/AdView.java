// Stand-in for Google Mobile Ads' AdView (play-services-ads is not served): a real, empty view
// that loads nothing; each load reports "no fill" to the listener the app set, on the main thread.
// a = destroy, b = loadAd, c = pause, d = resume (the renamed names the app also calls).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import g3.AdListener;
import g3.LoadAdError;

public class AdView extends FrameLayout {

    /** The error code and message Mobile Ads reports when no ad is available. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener adListener;
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        mainHandler.post(() -> {
            AdListener listener = adListener;
            if (listener != null) {
                listener.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        adListener = null;
    }

    /** destroy */
    public final void a() {
        destroy();
    }

    /** loadAd */
    public final void b(AdRequest adRequest) {
        loadAd(adRequest);
    }

    /** pause */
    public final void c() {
        pause();
    }

    /** resume */
    public final void d() {
        resume();
    }
}

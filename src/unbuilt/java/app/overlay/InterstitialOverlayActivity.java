/*
 * Drives a hosting Activity through the zzbsb callbacks for an ad overlay. The callback that
 * receives the saved Bundle reports a first open, hands launching to OverlayLauncher, and finishes
 * the activity whenever there is nothing to show or the launch fails. Other callbacks pass pause,
 * resume and back events to the parcel's overlay listener, and three of them call closeOverlay
 * once the activity is finishing. Three flags carry state between the callbacks: configChanged,
 * closed and resumed.
 */
package app.overlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzbbr;
import com.google.android.gms.internal.ads.zzbsb;
import com.google.android.gms.internal.ads.zzddw;

import app.ads.AppContext;
import app.ads.client.AdClickListener;
import app.ads.client.AdsService;
import app.wrapper.ObjectWrapper;

public final class InterstitialOverlayActivity extends zzbsb {
    public final Activity activity;
    /**
     * Set by zzx and read by zzl, so requestWindowFeature is skipped once this is true.
     */
    public boolean configChanged = false;
    /**
     * Guards closeOverlay so that onOverlayClosed is reported at most once.
     */
    public boolean closed = false;
    /**
     * Set on the first zzr call and saved by zzs; a second zzr call finishes the activity.
     */
    public boolean resumed = false;
    public final AdOverlayInfoParcel overlayInfo;

    public InterstitialOverlayActivity(Activity activity, AdOverlayInfoParcel adOverlayInfoParcel) {
        this.overlayInfo = adOverlayInfoParcel;
        this.activity = activity;
    }

    /**
     * zzm, zzo and zzu can each call this while finishing. Synchronisation plus the closed flag
     * make sure the listener gets a single onOverlayClosed(4).
     */
    public final synchronized void closeOverlay() {
        if (!this.closed) {
            OverlayListener overlayListener = this.overlayInfo.A;
            if (overlayListener != null) {
                overlayListener.onOverlayClosed(4);
            }
            this.closed = true;
        }
    }

    @Override
    public final boolean zzG() {
        return false;
    }

    @Override
    public final void zzh(int requestCode, int resultCode, Intent intent) {
    }

    @Override
    public final void zzi() {
    }

    @Override
    public final void zzk(ObjectWrapper objectWrapper) {
    }

    @Override
    public final void zzl(Bundle bundle) {
        boolean hasResumed;
        // Window feature 1 is FEATURE_NO_TITLE. Android accepts it only before content is added,
        // which is why it is skipped after a configuration change.
        boolean requestNoTitle = ((Boolean) AdsService.instance.config.zzb(zzbbr.zzix)).booleanValue();
        Activity activity = this.activity;
        if (requestNoTitle && !this.configChanged) {
            activity.requestWindowFeature(1);
        }
        // True only when the saved state holds the key set to true; a null bundle or a missing key
        // counts as false.
        if (bundle == null || !bundle.getBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", false)) {
            hasResumed = false;
        } else {
            hasResumed = true;
        }
        AdOverlayInfoParcel adOverlayInfoParcel = this.overlayInfo;
        if (adOverlayInfoParcel == null) {
            activity.finish();
        } else if (hasResumed) {
            activity.finish();
        } else {
            // Click and opened events fire only on a fresh start with a null bundle, so a
            // recreated activity does not report them twice.
            if (bundle == null) {
                AdClickListener adClickListener = adOverlayInfoParcel.z;
                if (adClickListener != null) {
                    adClickListener.onAdClicked();
                }
                zzddw eventHandler = adOverlayInfoParcel.S;
                if (eventHandler != null) {
                    eventHandler.zzbK();
                }
                // The extra defaults to true, so a missing extra still sends onOverlayOpened; only
                // an explicit false suppresses it.
                if (activity.getIntent() != null && activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true) && adOverlayInfoParcel.A != null) {
                    adOverlayInfoParcel.A.onOverlayOpened();
                }
            }
            OverlayLauncher overlayLauncher = AppContext.instance.launcher;
            AdConfigParcel adConfigParcel = adOverlayInfoParcel.y;
            // A true result keeps the activity open; false falls through to finish().
            if (OverlayLauncher.launch(activity, adConfigParcel, adOverlayInfoParcel.G, adConfigParcel.callback)) {
                return;
            }
            activity.finish();
        }
    }

    @Override
    public final void zzm() {
        if (this.activity.isFinishing()) {
            closeOverlay();
        }
    }

    @Override
    public final void zzo() {
        OverlayListener overlayListener = this.overlayInfo.A;
        if (overlayListener != null) {
            overlayListener.onOverlayPaused();
        }
        if (this.activity.isFinishing()) {
            closeOverlay();
        }
    }

    @Override
    public final void zzp(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public final void zzq() {
    }

    @Override
    public final void zzr() {
        // The first call sets resumed and forwards onOverlayBackPressed; every later call finishes
        // the activity.
        if (this.resumed) {
            this.activity.finish();
            return;
        }
        this.resumed = true;
        OverlayListener overlayListener = this.overlayInfo.A;
        if (overlayListener != null) {
            overlayListener.onOverlayBackPressed();
        }
    }

    @Override
    public final void zzs(Bundle bundle) {
        // Writes the same key that zzl reads, so a recreated activity sees whether resumed was
        // set.
        bundle.putBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", this.resumed);
    }

    @Override
    public final void zzt() {
    }

    @Override
    public final void zzu() {
        if (this.activity.isFinishing()) {
            closeOverlay();
        }
    }

    @Override
    public final void zzv() {
        OverlayListener overlayListener = this.overlayInfo.A;
        if (overlayListener != null) {
            overlayListener.onOverlayResumed();
        }
    }

    @Override
    public final void zzx() {
        // Recorded so that a later zzl does not request a window feature again.
        this.configChanged = true;
    }
}

/*
 * Builds a close control for an overlay: a transparent ImageButton centred inside a FrameLayout.
 * Clicking either the button or the frame around it sets the host's result code to 2 and finishes
 * the host activity. The icon is chosen from a style string read from AdsService configuration,
 * and a second configuration value can fade the button in.
 */
package app.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.zzbbr;
import com.google.android.gms.internal.ads.zzbzt;
import com.google.android.gms.internal.ads.zzcaa;
import com.ralrilio.fitmencook.R;

import app.ads.AppContext;
import app.ads.client.AdsHolder;
import app.ads.client.AdsService;
import app.animation.CallbackAdapter;
import app.ui.PaddingInfo;

public final class CloseButtonLayout extends FrameLayout implements View.OnClickListener {
    public final ImageButton closeButton;
    public final OverlayHost overlay;

    public CloseButtonLayout(Context context, PaddingInfo paddingInfo, OverlayHost overlay) {
        super(context);
        this.overlay = overlay;
        // The frame itself listens for clicks as well, so a tap on its padding also closes the
        // overlay.
        setOnClickListener(this);
        this.closeButton = new ImageButton(context);
        String buttonStyle = (String) AdsService.instance.config.zzb(zzbbr.zzaZ);
        Drawable drawable = null;
        // An empty or "default" style uses the system btn_dialog icon. "white" and "black" pick
        // app drawables, and any other string leaves drawable null, which also leads to
        // btn_dialog.
        if (TextUtils.isEmpty(buttonStyle) || "default".equals(buttonStyle)) {
            this.closeButton.setImageResource(android.R.drawable.btn_dialog);
        } else {
            Resources resources = AppContext.instance.resourcesHolder.zzd();
            if (resources != null) {
                try {
                    if ("white".equals(buttonStyle)) {
                        drawable = resources.getDrawable(R.drawable.close_white);
                    } else if ("black".equals(buttonStyle)) {
                        drawable = resources.getDrawable(R.drawable.close);
                    }
                } catch (Resources.NotFoundException e) {
                    // When the drawable is missing, drawable stays null and the check below falls
                    // back to btn_dialog.
                    zzcaa.zze("Close button resource not found, falling back to default.");
                }
                if (drawable == null) {
                    this.closeButton.setImageResource(android.R.drawable.btn_dialog);
                } else {
                    this.closeButton.setImageDrawable(drawable);
                    // CENTER scaling applies only to the app drawables; the system icon keeps the
                    // button's default scaling.
                    this.closeButton.setScaleType(ImageView.ScaleType.CENTER);
                }
            } else {
                this.closeButton.setImageResource(android.R.drawable.btn_dialog);
            }
        }
        // Colour 0 is fully transparent, so only the icon shows.
        this.closeButton.setBackgroundColor(0);
        this.closeButton.setOnClickListener(this);
        AdsHolder adsHolder = AdsHolder.instance;
        zzbzt utils = adsHolder.utils;
        // Top padding is always zzx of 0, while left, right and bottom come from paddingInfo; each
        // value goes through zzbzt.zzx before it is used.
        this.closeButton.setPadding(zzbzt.zzx(context, paddingInfo.left), zzbzt.zzx(context, 0), zzbzt.zzx(context, paddingInfo.right), zzbzt.zzx(context, paddingInfo.bottom));
        this.closeButton.setContentDescription("Interstitial close button");
        // Width is size+left+right and height is size+bottom, before zzx. For size 32 and padding
        // 8 on each side that gives 48 by 40. Gravity 17 is Gravity.CENTER.
        addView(this.closeButton, new FrameLayout.LayoutParams(zzbzt.zzx(context, paddingInfo.size + paddingInfo.left + paddingInfo.right), zzbzt.zzx(context, paddingInfo.size + paddingInfo.bottom), 17));
        AdsService adsService = AdsService.instance;
        // A duration of zero or less skips the animation, and the button stays fully opaque.
        long longValue = ((Long) adsService.config.zzb(zzbbr.zzba)).longValue();
        if (longValue > 0) {
            CallbackAdapter animatorListener = ((Boolean) adsService.config.zzb(zzbbr.zzbb)).booleanValue() ? new CallbackAdapter(this, 8) : null;
            // Starts at alpha 0 and animates to 1 over longValue milliseconds. The listener is
            // attached only when the zzbb flag is true, and null otherwise.
            this.closeButton.setAlpha(0.0f);
            this.closeButton.animate().alpha(1.0f).setDuration(longValue).setListener(animatorListener);
        }
    }

    @Override
    public final void onClick(View view) {
        OverlayHost overlayHost = this.overlay;
        if (overlayHost != null) {
            overlayHost.resultCode = 2;
            overlayHost.activity.finish();
        }
    }
}

// Stand-in for Google Mobile Ads' AdSize under its renamed name (play-services-ads is not
// served): a width and height in dp; d marks an anchored adaptive banner size.
package g3;

import com.google.android.gms.ads.AdSize;

public final class h extends AdSize {
    public boolean d;

    public h(int width, int height) {
        super(width, height);
    }
}

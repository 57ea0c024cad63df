/*
 * Abstract binding base holding the card, button, web view and progress bar that WebCardBinding
 * takes from its mapped views.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    public final CardView cardView;
    public final Button button;
    public final WebView webView;
    public final ProgressBar progressBar;

    public CardBinding(View view, CardView cardView, ProgressBar progressBar, Button button, WebView webView) {
        // The 0 passed to ViewDataBinding reserves no observable slots, so this binding observes
        // no objects.
        super(null, view, 0);
        this.cardView = cardView;
        this.progressBar = progressBar;
        this.button = button;
        this.webView = webView;
    }
}

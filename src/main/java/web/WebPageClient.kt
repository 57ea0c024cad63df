/*
 * Switches a progress bar, the WebView and an error CardView through each page load. onPageStarted
 * shows progress and clears the recorded error, onReceivedError records main-frame errors, and
 * onPageFinished hides progress and shows either the page or the error container. Navigation to
 * new URLs stays inside the same WebView.
 */
package web

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.cardview.widget.CardView

class WebPageClient(
    val progressBar: ProgressBar,
    val viewContainer: CardView
) : WebViewClient() {

    /**
     * Holds the latest main-frame error since the last page start; null means the load so far has
     * no error.
     */
    var error: WebResourceError? = null

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        progressBar.visibility = View.GONE
        // The web view and error container are never both shown; a page error recorded since page
        // start shows the container.
        view.visibility = if (error == null) View.VISIBLE else View.GONE
        viewContainer.visibility = if (error == null) View.GONE else View.VISIBLE
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        progressBar.visibility = View.VISIBLE
        viewContainer.visibility = View.GONE
        error = null
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // A null request counts as main-frame because null != false is true; a subresource error,
        // where isForMainFrame is false, is ignored.
        if (request?.isForMainFrame != false) this.error = error
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        view.loadUrl(url)
        // Returning true after loading the URL in the same view keeps links from opening outside
        // the WebView.
        return true
    }
}

package compat

import android.text.Html
import android.text.Spanned

/** Html.fromHtml as called from API 24 on (legacy mode: blocks are separated by blank lines). */
object HtmlApi24 {
    @JvmStatic
    fun fromHtml(source: String): Spanned = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
}

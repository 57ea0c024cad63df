/*
 * Lets a layout show HTML markup as styled text in a TextView through the html attribute.
 */
package com.ralrilio.fitmencook.utils.databinding;

import android.databinding.BindingAdapter;
import android.text.Html;
import android.widget.TextView;

public class TextViewBindingUtil {

    @BindingAdapter("html")
    public static void setHtml(TextView textView, String htmlString) {
        // Html.fromHtml turns tags such as bold or line breaks into styled spans.
        textView.setText(Html.fromHtml(htmlString));
    }
}

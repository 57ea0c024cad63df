/*
 * Backs the FAQ screen. It loads every FAQ item into an adapter at construction and sends feedback
 * mail to support, with device details, through a share chooser.
 */
package com.ralrilio.fitmencook.activities.faq;

import android.databinding.Bindable;
import android.os.Build;
import android.support.v4.app.ShareCompat;

import com.ralrilio.fitmencook.R;
import com.ralrilio.fitmencook.activities.BaseActivity;
import com.ralrilio.fitmencook.activities.BaseViewModel;
import com.ralrilio.fitmencook.model.FaqItem;
import com.ralrilio.fitmencook.model.factories.FaqItemsFactory;
import com.ralrilio.fitmencook.utils.DebugUtils;
import com.ralrilio.fitmencook.utils.FaqAdapter;

import java.util.ArrayList;

public class FaqActivityModel extends BaseViewModel {

    private static final String SUPPORT_EMAIL_ADDRESS = "support@appmaker.example";
    private static final String MESSAGE_TYPE = "message/rfc822";

    @Bindable
    public FaqAdapter adapter;

    public FaqActivityModel(BaseActivity context) {
        super(context);

        ArrayList<FaqItem> faqItems = new FaqItemsFactory(context).getAllFaqItems();
        adapter = new FaqAdapter(faqItems);

    }

    public void sendMessage() {
        // Fills device_info_string with the system info as the first argument and the device model
        // as the second.
        String deviceInfoString = String.format(context.getString(R.string.device_info_string),
                DebugUtils.getSystemInfo(), Build.MODEL);
        // The message/rfc822 type lets the chooser list mail apps. The builder fills in the
        // recipient, subject and body before startChooser shows the chooser under the given title.
        ShareCompat.IntentBuilder.from(context)
                .setType(MESSAGE_TYPE)
                .addEmailTo(SUPPORT_EMAIL_ADDRESS)
                .setSubject(context.getString(R.string.android_beta_feedback))
                .setText(deviceInfoString)
                .setChooserTitle(R.string.send_mail_title)
                .startChooser();
    }
}

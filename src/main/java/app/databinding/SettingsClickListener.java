/*
 * Handles clicks on the settings screen by the action code fixed at construction, using the
 * handler's context and openUrl. Codes 0, 2 and 4 open the site, brand and disclaimer URLs. Code 1
 * first tries the Instagram app and then a plain VIEW intent. Code 3 opens the store page through
 * a market: URI with an http fallback, and any other code opens the site's privacy/ page. handler
 * must be set before a click, because every branch dereferences it.
 */
package app.databinding;

import com.ralrilio.fitmencook.R;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.settings.SettingsViewModel;

public final class SettingsClickListener implements View.OnClickListener {
	public final int action;
	public SettingsViewModel handler;
	
	public SettingsClickListener(int action) {
		super();
		this.action = action;
		return;
	}
	
	@Override
	public final void onClick(View view) {
		switch(this.action) {
			case 3: {
				Context context = this.handler.context;
				// The store link is built from the running app's own package name, so it needs no
				// stored id.
				Uri marketUri = Uri.parse(new StringBuilder().append("market://details?id=").append(context.getPackageName()).toString());
				Intent intent = new Intent("android.intent.action.VIEW", marketUri);
				intent.addFlags(0x48080000);
				try {
					context.startActivity(intent);
					return;
				}
				catch(ActivityNotFoundException e) {
					// Used when no activity handles the market: URI. This second start is not
					// caught, so if nothing handles it either, the exception propagates to the
					// caller.
					context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder().append("http://play.google.com/store/apps/details?id=").append(context.getPackageName()).toString())));
					return;
				}
			}
			case 4: {
				SettingsViewModel handler = this.handler;
				// The suffix has no leading slash, so the site URL resource must end with "/" to
				// form the disclaimer path.
				handler.openUrl(new StringBuilder().append(handler.context.getString(R.string.about_site_url)).append("disclaimer/").toString());
				return;
			}
			case 2: {
				SettingsViewModel handler = this.handler;
				handler.openUrl(handler.context.getString(R.string.about_brand_url));
				return;
			}
			case 1: {
				Context context = this.handler.context;
				String link = context.getString(R.string.about_instagram_url);
				Uri uri = Uri.parse(link);
				Intent intent = new Intent("android.intent.action.VIEW", uri);
				// Limits the intent to the Instagram package. When that app is missing,
				// startActivity throws and the catch retries without a package.
				intent.setPackage("com.instagram.android");
				try {
					context.startActivity(intent);
					return;
				}
				catch(ActivityNotFoundException e) {
					e.printStackTrace();
					// Reuses the same link, so the fallback opens whatever else handles that URI.
					context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
					return;
				}
			}
			case 0: {
				SettingsViewModel handler = this.handler;
				handler.openUrl(handler.context.getString(R.string.about_site_url));
				return;
			}
			// Covers code 5 and any other code without its own case, opening the site URL with
			// "privacy/" appended.
			default: {
				SettingsViewModel handler = this.handler;
				handler.openUrl(new StringBuilder().append(handler.context.getString(R.string.about_site_url)).append("privacy/").toString());
				return;
			}
		}
	}
}

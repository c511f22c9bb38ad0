package com.mivorio.dev585136.app547507;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

final class AboutDialogFactory {
    static AlertDialog createAboutDialog(Context contextIn) {
    	final String appTitle = contextIn.getString(R.string.about_dialog_title, 
    			contextIn.getString(R.string.app_name));
    	// Only the inflated views and the AlertDialog use this themed wrapper; strings and the
    	// package version are still read through contextIn.
    	Context context = new ContextThemeWrapper(contextIn, R.style.AboutDialog);
    	View layout = View.inflate(context, R.layout.about_dialog, null);
    	
    	{
        	TextView v = (TextView)layout.findViewById(R.id.app_version);
        	if (v != null) {
		    	// The version text is parsed as HTML so markup in the format resource renders as
		    	// styled text rather than literal tags.
		    	v.setText(Html.fromHtml(contextIn.getString(R.string.about_dialog_app_version, 
		    			getVersionName(contextIn))));

        	}
    	}
    	{
        	TextView v = (TextView)layout.findViewById(R.id.app_developer);
        	if (v != null) {
		    	v.setText(Html.fromHtml(contextIn.getString(R.string.about_dialog_developed_by,
		    			"<b>exampledev</b>")));
		    	// Made visible explicitly, whatever visibility the layout declares for this view.
		    	v.setVisibility(View.VISIBLE);
        	}
    	}

    	{
        	TextView v = (TextView)layout.findViewById(R.id.build_version);
        	if (v != null) {
		    	v.setText(contextIn.getString(R.string.about_dialog_build_version,
		    			"4.6.2/336"));
		    	
        	}
    	}

    	{
        	TextView v = (TextView)layout.findViewById(R.id.copyright);
        	if (v != null) {
		    	v.setText(contextIn.getString(R.string.about_dialog_copyright,
		    			"2016"));
		    	
        	}
    	}
    	
    	{
    		View w = layout.findViewById(R.id.about_separator);
    		if (w != null) {
    			w.setVisibility(View.VISIBLE);
    		}
    	}
    	
    	{
    		View w = layout.findViewById(R.id.about_mivorio);
    		if (w != null) {
    			w.setVisibility(View.GONE);
    		}
    	}

    	{
    		View w = layout.findViewById(R.id.mivorio_logo);
    		if (w != null) {
    			w.setVisibility(View.GONE);
    		}
    	}
    	{
    		View w = layout.findViewById(R.id.mivorio_banner);
    		if (w != null) {
    			w.setVisibility(View.GONE);
    		}
    	}
    	{
        	TextView w = (TextView)layout.findViewById(R.id.custom_text);
    		if (w != null) {
    			w.setVisibility(View.GONE);
    		}
    	}
    	{
    		// prepare runs whether or not the layout contains an analytics notice view.
    		AnalyticsHelper.prepare();
    		View w = layout.findViewById(R.id.analytics_notice);
    		if (w != null) {
    			w.setVisibility(View.GONE);
    		}
    	}

    	// A null listener on the positive button means tapping OK only dismisses the dialog.
    	return new AlertDialog.Builder(context)
           .setTitle(appTitle)
           .setView(layout)
           .setPositiveButton(android.R.string.ok, null)
           .setIcon(R.drawable.ic_launcher_icon)
           .create();
    }

	private static String getVersionName(Context context) {
		String versionName = "";
		try {
			versionName = context.getPackageManager().getPackageInfo(
					context.getPackageName(),
					PackageManager.GET_META_DATA).versionName;
		} catch (PackageManager.NameNotFoundException ignore) {
		}

		// If the package lookup throws NameNotFoundException, the initial empty string is returned
		// and the version line shows no number.
		return versionName;
	}

}

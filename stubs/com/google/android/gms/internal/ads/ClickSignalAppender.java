/* Stand-in for a class of the ad service's own code, which is not rebuilt: adds its click signal to a click URL as the "ms" query parameter. */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

public class ClickSignalAppender {
    public final String signal;

    public ClickSignalAppender(String signal) {
        this.signal = signal;
    }

    /** Throws ClickSignalException for a URL that takes no query, such as mailto:. */
    public Uri append(Uri url, Context context, WebView view, Object extra) throws ClickSignalException {
        if (url.isOpaque()) {
            throw new ClickSignalException("Cannot add a click signal to " + url);
        }
        return url.buildUpon().appendQueryParameter("ms", signal).build();
    }
}

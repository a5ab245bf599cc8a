package web;

import android.content.Context;
import android.webkit.WebView;

/** The web view that shows an ad. */
public class AdWebView extends WebView {
    public AdWebView(Context context) {
        super(context);
    }
}

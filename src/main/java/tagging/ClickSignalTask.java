package tagging;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.er;

/** Adds the click signal to a clicked URL before the click handler gets it. */
public final class ClickSignalTask {
    public final er strategy;
    public final er signalSource;
    public final Context context;
    public final WebView webView;
    public final ClickHandler clickHandler;

    public ClickSignalTask(er strategy, er signalSource, Context context, WebView webView, ClickHandler clickHandler) {
        this.strategy = strategy;
        this.signalSource = signalSource;
        this.context = context;
        this.webView = webView;
        this.clickHandler = clickHandler;
    }
}

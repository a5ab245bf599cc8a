/*
 * Gathers everything that adding a click signal to a clicked URL needs: the two appenders, the
 * context and web view, and the handler that receives the URL. Every field is final and set once
 * in the constructor, and the class itself does no work.
 */
package tagging;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.ClickSignalAppender;

/** Adds the click signal to a clicked URL before the click handler gets it. */
public final class ClickSignalTask {
    public final ClickSignalAppender strategy;
    public final ClickSignalAppender signalSource;
    public final Context context;
    public final WebView webView;
    public final ClickHandler clickHandler;

    public ClickSignalTask(ClickSignalAppender strategy, ClickSignalAppender signalSource, Context context, WebView webView, ClickHandler clickHandler) {
        this.strategy = strategy;
        this.signalSource = signalSource;
        this.context = context;
        this.webView = webView;
        this.clickHandler = clickHandler;
    }
}

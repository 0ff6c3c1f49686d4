/*
 * Event-bus listener that carries a text value plus one extra argument and hands both to a static
 * handler on PYPLCheckoutUtils. The constructor used fixes the kind: the WebView constructor
 * routes events to the web-view handler, the ReturnToProviderOperationType constructor to the
 * return-to-provider handler. The argument is stored as Object and cast back in onEvent, so kind
 * and the argument's type must stay paired.
 */
package com.paypal.pyplcheckout.ui.utils;

import android.webkit.WebView;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public final class WebViewEventListener implements EventListener {
    // 0: argument is a WebView, otherwise a ReturnToProviderOperationType.
    public final int kind;
    public final PYPLCheckoutUtils utils;
    public final String text;
    public final Object argument;

    public WebViewEventListener(String text, WebView webView, PYPLCheckoutUtils utils) {
        this.kind = 0;
        this.text = text;
        this.argument = webView;
        this.utils = utils;
    }

    public WebViewEventListener(PYPLCheckoutUtils utils, String text, ReturnToProviderOperationType returnToProviderOperationType) {
        this.kind = 1;
        this.utils = utils;
        this.text = text;
        this.argument = returnToProviderOperationType;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        // Only the two constructors set kind, each with a matching argument, so each cast below
        // holds; any kind other than 0 takes the return-to-provider branch.
        switch (this.kind) {
            case 0:
                {
                    WebView webView = (WebView) this.argument;
                    PYPLCheckoutUtils.onWebViewEvent(this.text, webView, this.utils, eventType, resultData);
                    return;
                }
            default:
                {
                    ReturnToProviderOperationType operationType = (ReturnToProviderOperationType) this.argument;
                    PYPLCheckoutUtils.onReturnToProviderEvent(this.utils, this.text, operationType, eventType, resultData);
                    return;
                }
        }
    }
}

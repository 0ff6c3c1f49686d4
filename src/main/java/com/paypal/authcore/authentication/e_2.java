/*
 * Handles the response to an openid request made for session b. With no response, it sends request
 * a back through b.a, along with two TokenActivity intents built on b.i. With a response, it
 * stores that response on the session and reports success through b.g.
 */
package com.paypal.authcore.authentication;

import android.content.Intent;

import com.paypal.openid.AuthorizationException;

public final class e_2 implements com.paypal.openid.c_2.a_2 {

    public final f_2 b;
    public final com.paypal.openid.d_2 a;

    public e_2(f_2 session, com.paypal.openid.d_2 request) {
        this.b = session;
        this.a = request;
    }

    @Override
    public final void a(com.paypal.openid.f_2 response, AuthorizationException ex) {

        // A null response sends the request back through the session, while a non-null one
        // completes the flow directly.
        if (response == null) {
            b.x.c();

            // The value b.f.c is recorded under the key authUrl before the request is sent again.
            b.x.b("authUrl", b.f.c);

            final Intent intent = new Intent(b.i, TokenActivity.class);
            final Intent failIntent = new Intent(b.i, TokenActivity.class);

           b.d( b.A);
           b.a(a, intent, failIntent, null);
        } else { // there was a response, handle the callback

           // The session is marked remembered and the response is kept in b.r before success is
           // reported through b.g.
           b.q = "remembered";
           b.r = response;
           b.g.completeWithSuccess(response);

           b.d(b.B);
           b.d(b.C);
        }
    }

}

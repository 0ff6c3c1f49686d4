/*
 * Completion callback for authentication: success carries a token response, failure carries an
 * authorization error, and a tracking ID is also supplied.
 */
package com.paypal.authcore.authentication;

import com.paypal.openid.AuthorizationException;

public interface c_2 {

    void completeWithSuccess(com.paypal.openid.TokenResponse authResponse);

    void completeWithFailure(AuthorizationException error);

    String getTrackingID();

}

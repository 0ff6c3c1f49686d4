/*
 * Stand-in for PaymentMethodCreateParams of Stripe's Android SDK (com.stripe:stripe-android),
 * which the Maven registry does not serve: the card details a payment method is created from.
 */
package com.stripe.android.model;

public final class PaymentMethodCreateParams {

    public final Card card;

    private PaymentMethodCreateParams(Card card) {
        this.card = card;
    }

    public static PaymentMethodCreateParams create(Card card) {
        return new PaymentMethodCreateParams(card);
    }

    public static final class Card {
        public final String number;
        public final int expiryMonth;
        public final int expiryYear;
        public final String cvc;

        public Card(String number, int expiryMonth, int expiryYear, String cvc) {
            this.number = number;
            this.expiryMonth = expiryMonth;
            this.expiryYear = expiryYear;
            this.cvc = cvc;
        }
    }
}

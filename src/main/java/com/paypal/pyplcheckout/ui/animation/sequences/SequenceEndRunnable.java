/*
 * Runnable that hands its stored CheckoutAnimationSequence to one of two static methods, chosen by
 * the int fixed at construction: 0 ends the sequence, and any other value, including a negative
 * one, resets it.
 */
package com.paypal.pyplcheckout.ui.animation.sequences;

public final class SequenceEndRunnable implements Runnable {

    public final int branch;
    public final CheckoutAnimationSequence sequence;

    public SequenceEndRunnable(CheckoutAnimationSequence checkoutAnimationSequence, int branch) {
        this.branch = branch;
        this.sequence = checkoutAnimationSequence;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch(this.branch)
        {
            case 0:
                CheckoutAnimationSequence.endSequence(this.sequence);
                return;
            default:
                CheckoutAnimationSequence.resetSequence(this.sequence);
        }
    }
}

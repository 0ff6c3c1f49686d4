/*
 * Runnable that forwards its stored CheckoutAnimationSequence to one of three static methods,
 * picked by the int fixed at construction: 0 starts, 1 continues, and any other value, including a
 * negative one, finishes the sequence.
 */
package com.paypal.pyplcheckout.ui.animation.sequences;

public final class SequenceStepRunnable implements Runnable {

    public final int branch;
    public final CheckoutAnimationSequence sequence;

    public SequenceStepRunnable(CheckoutAnimationSequence checkoutAnimationSequence, int branch) {
        this.branch = branch;
        this.sequence = checkoutAnimationSequence;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch(this.branch)
        {
            case 0:
                CheckoutAnimationSequence.startSequence(this.sequence);
                // Returning here keeps branch 0 from falling through and also running continue.
                return;
            case 1:
                CheckoutAnimationSequence.continueSequence(this.sequence);
                return;
            default:
                CheckoutAnimationSequence.finishSequence(this.sequence);
        }
    }
}

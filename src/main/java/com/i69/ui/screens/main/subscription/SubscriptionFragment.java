/*
 * Concrete, body-less subclass of the subscription fragment base that adds no behaviour.
 */
package com.i69.ui.screens.main.subscription;

public final class SubscriptionFragment extends BaseSubscriptionFragment {
}

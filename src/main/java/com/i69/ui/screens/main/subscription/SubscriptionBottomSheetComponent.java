/*
 * Member-less type the bottom sheet's generated component is cast to during attach.
 */
package com.i69.ui.screens.main.subscription;

public interface SubscriptionBottomSheetComponent {
}

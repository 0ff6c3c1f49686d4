/*
 * Stand-in for OnBasketAnimationEnd of the library com.devlomi:record-view, which the Maven
 * registry does not serve: told when RecordView's discard (basket) animation has ended.
 */
package com.devlomi.record_view;

public interface OnBasketAnimationEnd {
    void onAnimationEnd();
}

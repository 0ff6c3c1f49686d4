/*
 * Stand-in for ViewListener of the library com.synnapps:carouselview, which the Maven registry
 * does not serve: makes the view of each carousel page.
 */
package com.synnapps.carouselview;

import android.view.View;

public interface ViewListener {
    View setViewForPosition(int position);
}

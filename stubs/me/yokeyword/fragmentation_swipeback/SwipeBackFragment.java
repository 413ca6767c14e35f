// Stand-in for the Fragmentation library's swipe-back module (me.yokeyword), which no registry
// serves: written from its callers in this app. Swiping a page away is a device gesture, so the
// enable flag changes nothing and the view is used as it is.
package me.yokeyword.fragmentation_swipeback;

import android.view.View;

import me.yokeyword.fragmentation.SupportFragment;

public class SwipeBackFragment extends SupportFragment {

    public void setSwipeBackEnable(boolean enable) {
    }

    /**
     * Returns the fragment's view to be used as its content.
     */
    public View attachToSwipeBack(View view) {
        return view;
    }
}

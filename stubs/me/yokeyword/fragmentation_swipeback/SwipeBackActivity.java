// Stand-in for the Fragmentation library's swipe-back module (me.yokeyword), which no registry
// serves: written from its callers in this app. Swiping back is a device gesture, so only the
// enable flag is kept.
package me.yokeyword.fragmentation_swipeback;

import me.yokeyword.fragmentation.SupportActivity;

public class SwipeBackActivity extends SupportActivity {

    private boolean mSwipeBackEnable = true;

    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackEnable = enable;
    }
}

// Stand-in for the Fragmentation library's swipe-back module (me.yokeyword), which no registry
// serves: written from its callers in this app. Swiping back is a device gesture, so the enable
// flag changes nothing here.
package me.yokeyword.fragmentation_swipeback;

import me.yokeyword.fragmentation.SupportActivity;

public class SwipeBackActivity extends SupportActivity {

    public void setSwipeBackEnable(boolean enable) {
    }
}

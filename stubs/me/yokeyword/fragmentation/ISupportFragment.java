// Stand-in for the Fragmentation library (me.yokeyword), which no registry serves: written from
// its callers in this app. The type that start/loadRootFragment accept; every implementation is a
// support Fragment (SupportFragment).
package me.yokeyword.fragmentation;

public interface ISupportFragment {

    /**
     * Back was pressed while this fragment is on top.
     *
     * @return true if the fragment handled it
     */
    boolean onBackPressedSupport();
}

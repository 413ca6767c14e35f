// Stand-in for the Fragmentation library (me.yokeyword), which no registry serves: written from
// its callers in this app. A support Fragment that starts the next fragment of the stack on top
// of itself, in its own container, and pops the stack.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

public class SupportFragment extends Fragment implements ISupportFragment {

    /** The host activity, kept from attach on. */
    protected FragmentActivity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = getActivity();
    }

    /**
     * Adds toFragment above this one in the same container and hides this one; back pops it.
     */
    public void start(ISupportFragment toFragment) {
        String tag = toFragment.getClass().getName();
        getFragmentManager().beginTransaction()
                .add(getId(), (Fragment) toFragment, tag)
                .hide(this)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /**
     * Replaces this fragment on the stack with toFragment: this one is popped and toFragment is
     * started above the fragment that was below it.
     */
    public void startWithPop(ISupportFragment toFragment) {
        FragmentManager fm = getFragmentManager();
        Fragment below = getPreFragment(fm);
        String tag = toFragment.getClass().getName();
        fm.popBackStack();
        FragmentTransaction ft = fm.beginTransaction().add(getId(), (Fragment) toFragment, tag);
        if (below != null) {
            ft.hide(below);
        }
        ft.addToBackStack(tag).commitAllowingStateLoss();
    }

    /**
     * Pops the top fragment of the activity's stack.
     */
    public void pop() {
        _mActivity.getSupportFragmentManager().popBackStack();
    }

    /**
     * @return false: the activity handles back (pops the stack or finishes)
     */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    /** The stacked fragment added just before this one in the same container, or null. */
    private Fragment getPreFragment(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.indexOf(this) - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.getId() == getId()) {
                return fragment;
            }
        }
        return null;
    }
}

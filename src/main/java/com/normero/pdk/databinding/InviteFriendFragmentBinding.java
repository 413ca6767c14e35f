/*
 * Wraps the invite_friend_fragment layout in a typed object whose public final fields point at its
 * views: an ImageView and a nested title binding. Static inflate overloads build the layout and
 * the binding in one step. The bind overloads attach a binding to a view already inflated from the
 * same layout. Each shorter overload fills in DataBindingUtil's default component and forwards to
 * a longer one, so only the four-argument inflate and the two-argument bind reach the library.
 */
package com.normero.pdk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.normero.pdk.R;

/**
 * Typed handle on invite_friend_fragment: the invite QR image under the title include, whose
 * right-hand action shares.
 */
public abstract class InviteFriendFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CommonTitleBinding mHeadLayout;
    @NonNull
    public final ImageView mineInviteImg;

    /**
     * Subclasses must pass non-null views in the same order as the fields. Each field is assigned
     * exactly once here, so a binding's views cannot be swapped later.
     */
    protected InviteFriendFragmentBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final CommonTitleBinding mHeadLayout, @NonNull final ImageView mineInviteImg) {
        super(bindingComponent, root_, localFieldCount);
        this.mHeadLayout = mHeadLayout;
        // Registers the include as a child. It must come after the field is assigned.
        setContainedBinding(this.mHeadLayout);
        this.mineInviteImg = mineInviteImg;
    }
    @NonNull
    public static InviteFriendFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Same as the four-argument form but with DataBindingUtil's default component. When
        // attachToRoot is true, the inflated layout is added to root; when it is false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InviteFriendFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InviteFriendFragmentBinding>inflate(inflater, R.layout.invite_friend_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InviteFriendFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InviteFriendFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // No parent is given, so the layout root is not attached and LayoutInflater has no parent
        // to build its layout params from. The caller must add getRoot() to a container.
        return DataBindingUtil.<InviteFriendFragmentBinding>inflate(inflater, R.layout.invite_friend_fragment, null, false, bindingComponent);
    }
    public static InviteFriendFragmentBinding bind(@NonNull final View view) {
        // Trace: bind(view) calls bind(view, getDefaultComponent()), which calls the inherited
        // bind with the layout id. No new views are inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static InviteFriendFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from invite_friend_fragment.
        return (InviteFriendFragmentBinding) bind(bindingComponent, view, R.layout.invite_friend_fragment);
    }
}

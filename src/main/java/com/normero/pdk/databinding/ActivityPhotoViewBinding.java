/*
 * Wraps an inflated activity_photo_view tree in a binding that exposes two views as final fields,
 * both set once in the constructor. An instance comes either from inflate, which creates the
 * views, or from bind, which wraps views that already exist. Both paths end in DataBindingUtil
 * with R.layout.activity_photo_view as the key that selects the concrete subclass.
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

import com.normero.pdk.R;
import com.normero.pdk.module.widget.photoview.PhotoView;

/**
 * Typed handle on activity_photo_view: the title include and a zoomable PhotoView.
 */
public abstract class ActivityPhotoViewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CommonTitleBinding mHeadLayout;
    @NonNull
    public final PhotoView photoView;

    protected ActivityPhotoViewBinding(final DataBindingComponent bindingComponent, @NonNull final View root_, final int localFieldCount
        , @NonNull final CommonTitleBinding mHeadLayout, @NonNull final PhotoView photoView) {
        super(bindingComponent, root_, localFieldCount);
        this.mHeadLayout = mHeadLayout;
        // Registers the include as a child. It must come after the field is assigned.
        setContainedBinding(this.mHeadLayout);
        // The PhotoView is a plain view, so unlike mHeadLayout it is not registered as a contained
        // binding.
        this.photoView = photoView;
    }
    @NonNull
    public static ActivityPhotoViewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhotoViewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil hands this layout id to the mapper to choose the concrete class. A
        // different id would yield a binding of another type, and this return would then throw a
        // ClassCastException.
        return DataBindingUtil.<ActivityPhotoViewBinding>inflate(inflater, R.layout.activity_photo_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPhotoViewBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhotoViewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return DataBindingUtil.<ActivityPhotoViewBinding>inflate(inflater, R.layout.activity_photo_view, null, false, bindingComponent);
    }
    public static ActivityPhotoViewBinding bind(@NonNull final View view) {
        // Like inflate(LayoutInflater), this short form falls back to the default component, which
        // may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPhotoViewBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // view must be the root of a view inflated from activity_photo_view.
        return (ActivityPhotoViewBinding) bind(bindingComponent, view, R.layout.activity_photo_view);
    }
}

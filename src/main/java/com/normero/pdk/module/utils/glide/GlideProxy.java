/*
 * Wraps Glide image requests for ImageView targets behind one stateless instance, reached through
 * getInstance. Each load method returns at once when the target view is null. Otherwise it builds
 * one Glide request from a network url, a file path, a resource id, or the android.resource Uri
 * made by resourceIdToUri. It then adds placeholder and error drawables and puts the result into
 * the view. The variants differ in their transform (center crop, circle crop, rounded corners or
 * none) and in whether they ask for disk caching of the transformed resource.
 */
package com.normero.pdk.module.utils.glide;

import android.content.Context;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide代理接口
 */
public class GlideProxy {

    /**
     * Scheme prefix for the Uri built by resourceIdToUri; FOREWARD_SLASH separates the package
     * name from the id.
     */
    public static final String ANDROID_RESOURCE = "android.resource://";
    public static final String FOREWARD_SLASH = "/";

    /**
     * Private, so the only instance is the one the holder class creates.
     */
    private GlideProxy() {

    }

    /**
     * The JVM initializes this nested class on its first use, so the instance is created on the
     * first getInstance call rather than when GlideProxy itself loads.
     */
    private static class GlideControlHolder{
        private static GlideProxy instance = new GlideProxy();
    }

    public static GlideProxy getInstance() {
        return GlideControlHolder.instance;
    }


    /**
     * Convert drawable resource id into URI
     *
     * @param context
     * @param resource
     * @return
     */
    public Uri resourceIdToUri( Context context, int resource ) {
        return Uri.parse( ANDROID_RESOURCE + context.getPackageName() +
                FOREWARD_SLASH + resource );
    }


    /**
     * Glide.with(fragment) ties the request to the fragment's lifecycle, so the load pauses and
     * clears with that fragment.
     */
    public void loadNetImageWithCenterCrop(Fragment fragment, String url, int defimg, int errImg, ImageView imageView){
        if(imageView == null) return;
        String netUrl = url;
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if(!TextUtils.isEmpty(url) && params != null && params.width > 0 && params.height > 0){
            // The crop size comes from the view's layout params, so a 200 by 100 view loads url +
            // "?imageMogr2/crop/200x100". A null or empty url is passed on unchanged, and so is any
            // url for a view without a fixed size (match_parent, wrap_content or no params yet).
            netUrl =  url + "?imageMogr2/crop/" + params.width + "x" + params.height;
        }

        // Center crop fills the view. DiskCacheStrategy.RESOURCE keeps the decoded and transformed
        // image on disk. The placeholder shows while loading, and errImg shows if the load fails.
        Glide.with(fragment)
                .load(netUrl)
                .apply(RequestOptions.centerCropTransform())
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .apply(RequestOptions.errorOf(errImg))
                .apply(RequestOptions.placeholderOf(defimg))
                .into(imageView);
    }

    /**
     * Uses the same crop-url rule as the Fragment overload, but the request follows whatever
     * lifecycle Glide.with(context) picks for this Context.
     */
    public void loadNetImageWithCenterCrop(Context context, String url, int defimg, int errImg, ImageView imageView){
        if(imageView == null) return;
        String netUrl = url;
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if(!TextUtils.isEmpty(url) && params != null && params.width > 0 && params.height > 0){
            netUrl =  url + "?imageMogr2/crop/" + params.width + "x" + params.height;
        }

        Glide.with(context)
                .load(netUrl)
                .apply(RequestOptions.centerCropTransform())
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .apply(RequestOptions.errorOf(errImg))
                .apply(RequestOptions.placeholderOf(defimg))
                .into(imageView);
    }

    /**
     * 加载本地资源
     * @param resId
     * @param defimg
     * @param errImg
     * @param imageView
     */
    public void loadResImage(Context context, int resId, int defimg, int errImg, ImageView imageView){
        // The id becomes an android.resource Uri first, and no disk cache strategy is set here, so
        // Glide's default applies.
        if(imageView == null) return;
        Glide.with(context)
                .load(resourceIdToUri(context, resId))
                .apply(RequestOptions.errorOf(errImg))
                .apply(RequestOptions.placeholderOf(defimg))
                .into(imageView);
    }

    /**
     * 加载本地图片
     * @param imgPath
     * @param defimg
     * @param errImg
     * @param imageView
     */
    public void loadLocalImage(Context context, String imgPath, int defimg, int errImg, ImageView imageView){
        if(imageView == null) return;
        Glide.with(context)
                .load("file://" + imgPath)
                .apply(RequestOptions.errorOf(errImg))
                .apply(RequestOptions.placeholderOf(defimg))
                .into(imageView);
    }

    /**
     * 加载网络图片
     * @param netUrl
     * @param defimg
     * @param errImg
     * @param imageView
     */
    public void loadNetImage(Context context,String netUrl, int defimg, int errImg, ImageView imageView){
        if(imageView == null) return;
        // No transform is requested and the url gets no crop suffix, unlike
        // loadNetImageWithCenterCrop.
        Glide.with(context)
                .load(netUrl)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .apply(RequestOptions.errorOf(errImg))
                .apply(RequestOptions.placeholderOf(defimg))
                .into(imageView);

    }
    public void loadNetImage1(Context context,String netUrl, int defimg, int errImg, ImageView imageView){
        if(imageView == null) return;
        // skipMemoryCacheOf(false) keeps the memory cache in use. thumbnail(0.1f) first loads the
        // same url at a tenth of the target size, so a 400 by 300 view shows a 40 by 30 version
        // until the full image arrives.
        Glide.with(context)
                .load(netUrl)
                .apply(RequestOptions.skipMemoryCacheOf(false))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .apply(RequestOptions.errorOf(errImg))
                .apply(RequestOptions.placeholderOf(defimg))
                .thumbnail(0.1f)
                .into(imageView);

    }

    /**
     * 加载圆形网络图片
     * @param context
     * @param netUrl
     * @param defimg
     * @param errImg
     * @param imageView
     */
    public void loadCircleImage(Context context,String netUrl, int defimg, int errImg, ImageView imageView){
        if(imageView == null) return;
        // circleCropTransform crops the image to a circle, and that circular result is what the
        // disk cache stores.
        Glide.with(context)
                .load(netUrl)
                .apply(RequestOptions.circleCropTransform())
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .apply(RequestOptions.errorOf(errImg))
                .apply(RequestOptions.placeholderOf(defimg))
                .into(imageView);

    }

    /**
     * 加载圆形本地资源图片
     * @param resId
     * @param defimg
     * @param errImg
     * @param imageView
     */
    public void loadCircleResImage(Context context,int resId, int defimg, int errImg, ImageView imageView){
        if(imageView == null) return;
        // Goes through resourceIdToUri, while loadCircleResImage02 hands the int id straight to
        // Glide.
        Glide.with(context)
                .load(resourceIdToUri(context,resId))
                .apply(RequestOptions.circleCropTransform())
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .apply(RequestOptions.errorOf(errImg))
                .apply(RequestOptions.placeholderOf(defimg))
                .into(imageView);

    }

    public void loadCircleResImage02(Context context,int resId, int defimg, int errImg, ImageView imageView){
        if(imageView == null) return;
        // Passing the int selects Glide's resource-id model instead of a Uri; the options are
        // otherwise those of loadCircleResImage.
        Glide.with(context)
                .load(resId)
                .apply(RequestOptions.circleCropTransform())
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .apply(RequestOptions.errorOf(errImg))
                .apply(RequestOptions.placeholderOf(defimg))
                .into(imageView);
    }

    /**
     * 加载本地圆形图片
     * @param imgPath
     * @param defimg
     * @param errImg
     * @param imageView
     */
    public void loadCircleLocalImage(Context context,String imgPath, int defimg, int errImg, ImageView imageView){
        if(imageView == null) return;
        Glide.with(context)
                .load("file://" + imgPath)
                .apply(RequestOptions.circleCropTransform())
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .apply(RequestOptions.errorOf(errImg))
                .apply(RequestOptions.placeholderOf(defimg))
                .into(imageView);

    }

    /**
     * 加载圆角网络图片
     * @param context
     * @param netUrl
     * @param defimg
     * @param errImg
     * @param imageView
     * @param radius
     */
    public void loadRoundmage(Context context,String netUrl, int defimg, int errImg, ImageView imageView,int radius){
        if(imageView == null) return;
        // A new GlideRoundTransform is built on each call from the context and radius, and that
        // class decides how the corners are shaped.
        Glide.with(context)
                .load(netUrl)
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context,radius)))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .apply(RequestOptions.errorOf(errImg))
                .apply(RequestOptions.placeholderOf(defimg))
                .into(imageView);

    }

}

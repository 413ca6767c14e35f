/*
 * RecyclerView adapter that lays out an optional header row, the item list and an optional footer
 * row, delegating layout choice and binding to BaseViewHolder binders built by reflection. Each
 * row's view type is the layout id its binder returns, which onCreateViewHolder inflates through
 * data binding; onBindViewHolder then passes that binding, an index and the row's data to the
 * matching binder. Header and footer rows are counted by the 0-or-1 fields isHasHader and
 * isHasFooter, and item indices are adapter positions minus isHasHader. setBeans loads pages,
 * clearing on the first and appending after, and switches footer data on or off by page size.
 */
package com.normero.mvp.lib.base.listview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.normero.mvp.lib.base.BasePresenter;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CoreAdapter<HEAD extends IListBean, ITEM extends IListBean, FOOT extends IListBean> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    //items
    private List<ITEM> mItemList = new ArrayList<>();
    private BasePresenter mBasePresenter;

    //列表 头、底的 ViewHolder
    private BaseViewHolder mHeadViewHolder = null;
    private BaseViewHolder mFooterViewHolder = null;
    //列表 头、底的数据
    private HEAD mHeadData = null;
    private FOOT mFootData = null;
    // The footer data setFooterViewType made, brought back by setBeans when more pages follow.
    private FOOT mMoreFootData = null;

    /**
     * A page with at least this many entries means more pages may follow.
     */
    private int maxPageCount = 10;
    private int isHasFooter = 0;
    int isHasHader = 0;
    boolean isHasMore = false;

    BaseViewHolder mItemViewHolder;

    CoreAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        setFooterViewType(CommFooterVH.class);
        //设置通用的footer
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private BaseViewHolder createBaseViewHolder(Class<? extends BaseViewHolder> baseViewHolder) {
        if (baseViewHolder == null) {
            return null;
        }

        try {
            mItemViewHolder = baseViewHolder.getConstructor(Context.class).newInstance(mContext).setCoreAdapter(this);
            return mItemViewHolder;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    //只可访问这个，不可修改内部的内容
    public List<ITEM> getALLItem() {
        // The wrapper reads through to the current list, but setItemViewType swaps in a new list
        // that wrappers handed out earlier do not see.
        return Collections.unmodifiableList(mItemList);
    }

    List<ITEM> getBeans() {
        return mItemList;
    }

    @Override
    public int getItemViewType(int position) {
        //判断头尾

        if (position == 0 && mHeadViewHolder != null){
            return mHeadViewHolder.getViewType(mHeadData);
        }

        if (position == getItemCount() - 1 && mFooterViewHolder != null) {
            return mFooterViewHolder.getViewType(mFootData);
        }

        if (mItemViewHolder == null) {
            return 0;
        }

        // Example: with a header, position 3 maps to item index 2.
        return mItemViewHolder.getViewType(position < 0 ? null : getBeans().get(position - isHasHader));
    }

    @Override
    public int getItemCount() {
        // Example: 10 items with a header and a footer give 12 rows.
        return mItemList == null ? 0 : isHasFooter + isHasHader + mItemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType <= 0) {
            return new ApesViewHolder(mContext, null);
        }
        //viewType 即布局 id
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(mLayoutInflater, viewType, parent, false);
        return new ApesViewHolder(mContext, viewDataBinding);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null || ((ApesViewHolder) holder).getViewDataBinding() == null) {
            return;
        }
        if (position == 0 && mHeadViewHolder != null){
            mHeadViewHolder
                        .setPresenter(mBasePresenter)
                        .onBindViewHolder(((ApesViewHolder) holder).getViewDataBinding(), -1, mHeadData);
                return;
        }

        // The footer binder receives position minus isHasHader, which equals the item count.
        if (position == getItemCount() - 1 && mFooterViewHolder != null) {
            mFooterViewHolder
                    .setPresenter(mBasePresenter)
                    .onBindViewHolder(((ApesViewHolder) holder).getViewDataBinding(), position - isHasHader, mFootData);
            return;
        }

        mItemViewHolder
                .setPresenter(mBasePresenter)
                .onBindViewHolder(((ApesViewHolder) holder).getViewDataBinding(), position - isHasHader, position < 0 ? null : getBeans().get(position - isHasHader));
    }

    @SuppressWarnings("unchecked")
    void setBeans(List<ITEM> list, int page) {
        // A null page is treated as empty, so with page 1 it clears the list and turns footer data
        // off.
        if (list == null) {
            list = new ArrayList<>();
        }
        // With maxPageCount 10, a page of 7 means no more pages. The footer data is cleared, but
        // the footer row itself stays counted; a later full page brings the footer data back.
        isHasMore = list.size() >= maxPageCount;
        //更新是否继续翻页
        if (!isHasMore){
            //clearFooter
            mFootData = null;
        } else if (mFootData == null) {
            mFootData = mMoreFootData;
        }

        // Page 1 or lower replaces the items; higher pages append, e.g. page 2 with 10 entries
        // adds them after the first 10.
        if (page <= 1) {
            mItemList.clear();
        }

        mItemList.addAll(list);
        notifyDataSetChanged();
    }

    void updateHeadData(HEAD headData) {
        if (mHeadViewHolder == null) {
            return;
        }
        //更新head 数据
        mHeadData = headData;
        //从新绑定头部
        notifyDataSetChanged();
    }

    void updateFootData(FOOT footData) {
        if (mFooterViewHolder == null) {
            return;
        }
        //更新foot 数据
        mFootData = footData;
        //从新绑定尾
        notifyDataSetChanged();
    }

    void removeItem(int position) {
        mItemList.remove(position);
        // position is an item index; the notified adapter position adds the header slot, so index
        // 2 with a header is row 3.
        notifyItemRemoved(position + isHasHader);
    }

    /**
     * Replaces the item in place and rebinds only that row, offset by the header slot as in
     * removeItem.
     */
    void updateItem(int position, ITEM item) {
        mItemList.remove(position);
        mItemList.add(position,item);
        notifyItemChanged(position + isHasHader);
    }

    void setBasePresenter(BasePresenter mBasePresenter) {
        this.mBasePresenter = mBasePresenter;
    }

    void setMaxPageCount(int maxPageCount) {
        this.maxPageCount = maxPageCount;
    }

    @SuppressWarnings("unchecked")
    void setHeadViewType(Class<? extends BaseViewHolder> headViewType) {
        mHeadViewHolder = createBaseViewHolder(headViewType);

        if (headViewType == null || mHeadViewHolder == null) {
            mHeadViewHolder = null;
            mHeadData = null;
            isHasHader = 0;
            return;
        }

        try {
            // The data type is the first type argument of the binder's generic superclass, e.g.
            // BaseViewHolder<FooterEntity> yields a new FooterEntity; if that fails the header
            // still counts and mHeadData keeps its old value.
            Class clazz = (Class) (((ParameterizedType) (headViewType.getGenericSuperclass())).getActualTypeArguments()[0]);
            mHeadData = (HEAD) clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //如果不为空
        isHasHader = 1;
    }

    @SuppressWarnings("unchecked")
    void setFooterViewType(Class<? extends BaseViewHolder> footViewType) {
        mFooterViewHolder = createBaseViewHolder(footViewType);
        if (footViewType == null || mFooterViewHolder== null) {
            mFooterViewHolder = null;
            mFootData = null;
            isHasFooter = 0;
            return;
        }

        try {
            Class clazz = (Class) (((ParameterizedType) (footViewType.getGenericSuperclass())).getActualTypeArguments()[0]);
            // The same instance goes to mMoreFootData so setBeans can restore it after a short
            // page cleared mFootData.
            mFootData = mMoreFootData = (FOOT) clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //如果不为空
        isHasFooter = 1;
    }

    void setItemViewType(Class<? extends BaseViewHolder> bodyViewType) {
        // Starts a fresh empty item list, dropping the current items.
        mItemList = new ArrayList<>();
        mItemViewHolder = createBaseViewHolder(bodyViewType);
    }

}

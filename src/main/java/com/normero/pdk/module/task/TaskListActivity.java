/*
 * Shows one screen holding four task-list pages in a swipeable pager, with a row of radio-button
 * tabs and four underline views kept in step with the page. The caller passes a starting tab index
 * through launch(), and initView() reads it back from the intent. Swiping a page checks the
 * matching tab. Checking a tab moves the pager and the underline. Both directions rely on the tab
 * at child index j of mTopRG matching the fragment at page index j. The header's back button
 * closes the keyboard and finishes, and its right-hand button opens the ranking screen.
 */
package com.normero.pdk.module.task;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pdk.R;
import com.normero.pdk.databinding.ActivityTaskListBinding;
import com.normero.pdk.module.base.BasePTActivity;
import com.normero.pdk.module.base.MyFragmentAdapter;
import com.normero.pdk.module.rank.PTRankActivity;

import java.util.ArrayList;
import java.util.List;

@ActivityFragmentInject(contentViewId = R.layout.activity_task_list)
public final class TaskListActivity extends BasePTActivity {
        private ActivityTaskListBinding mViewBinding;
        /**
         * Starting tab index, copied from the "position" extra (default 0). It must be the index
         * of an existing child of mTopRG (0 to 3 here), because getChildAt(position).getId() is
         * called on it.
         */
        public int position = 0;

        @Override
        public void onCreateActivity(Bundle savedInstanceState) {
                super.onCreateActivity(savedInstanceState);
        }

        /**
         * The "position" value selects which tab and page are shown first when initView() runs.
         */
        public static void launch(@NonNull Context context, int position){
                Intent intent =new Intent();
                intent.setClass(context,TaskListActivity.class);
                intent.putExtra("position",position);
                context.startActivity(intent);
        }

        @Override
        public void initPresenter() {

        }

        @Override
        public void initView(ViewDataBinding rootViewDataBinding) {
                mViewBinding = (ActivityTaskListBinding) rootViewDataBinding;
                position = getIntent().getIntExtra("position",0);
                mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(v -> {
                        closeKeyboard();
                        finish();
                });
                mViewBinding.mHeadLayout.actionbarTitle.setText("跑得真快");
                // Nothing else starts the ranking; runners reach it from their task list.
                mViewBinding.mHeadLayout.actionbarSure.setText("排行榜");
                mViewBinding.mHeadLayout.actionbarSure.setVisibility(View.VISIBLE);
                mViewBinding.mHeadLayout.actionbarSure.setOnClickListener(v -> PTRankActivity.launch(this));


                // Pages are added in argument order 0, 1, 3, 2, so the page index and the
                // getInstance argument differ for the last two. For example, page 2 holds
                // getInstance(3) and page 3 holds getInstance(2).
                List<Fragment> fragments = new ArrayList<>();
                fragments.add( TaskListFragment.getInstance(0));
                fragments.add( TaskListFragment.getInstance(1));
                fragments.add( TaskListFragment.getInstance(3));
                fragments.add( TaskListFragment.getInstance(2));
                // The limit equals the page count, 4, so the pager keeps the other pages'
                // fragments alive rather than destroying them when they scroll out of view.
                mViewBinding.mTaskVP.setOffscreenPageLimit(fragments.size());
                mViewBinding.mTaskVP.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(),fragments,null));
                mViewBinding.mTaskVP.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {

                                // Checking the tab fires the checked-change listener below, which
                                // redraws the underline and calls setCurrentItem with the page
                                // already showing.
                                mViewBinding.mTopRG.check(mViewBinding.mTopRG.getChildAt(position).getId());
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                });
                mViewBinding.mTopRG.setOnCheckedChangeListener((radioGroup, i) -> {
                        // RadioGroup reports -1 when the check is cleared. That value, and any
                        // non-positive id, is ignored so nothing changes.
                        if (radioGroup == null || i <= 0) {
                                return;
                        }
                        // Maps the checked view id back to its child index, which is also the page
                        // index and the underline index.
                        for (int j = 0; j < radioGroup.getChildCount(); j++) {
                                if (radioGroup.getChildAt(j).getId() == i) {
                                        updateLineView(j);
                                        mViewBinding.mTaskVP.setCurrentItem(j);
                                        break;
                                }
                        }
                });
                // Goes through the same listener path as a user tap, so the pager moves to the
                // starting page.
                mViewBinding.mTopRG.check(mViewBinding.mTopRG.getChildAt(position).getId());
                // RadioGroup.check() does not call the listener when the id is already checked, so
                // the underline is also set directly here.
                updateLineView(position);
        }
        /**
         * 更新下划线 状态
         */
        public void updateLineView(int position) {
                if (position == 0) {
                        mViewBinding.mRBOneTV.setVisibility(View.VISIBLE);
                        mViewBinding.mRBTwoTV.setVisibility(View.INVISIBLE);
                        mViewBinding.mRBThreeTV.setVisibility(View.INVISIBLE);
                        mViewBinding.mRBFourTV.setVisibility(View.INVISIBLE);
                } else if (position == 1) {
                        mViewBinding.mRBOneTV.setVisibility(View.INVISIBLE);
                        mViewBinding.mRBTwoTV.setVisibility(View.VISIBLE);
                        mViewBinding.mRBThreeTV.setVisibility(View.INVISIBLE);
                        mViewBinding.mRBFourTV.setVisibility(View.INVISIBLE);
                } else if (position == 2) {
                        mViewBinding.mRBOneTV.setVisibility(View.INVISIBLE);
                        mViewBinding.mRBTwoTV.setVisibility(View.INVISIBLE);
                        mViewBinding.mRBThreeTV.setVisibility(View.VISIBLE);
                        mViewBinding.mRBFourTV.setVisibility(View.INVISIBLE);
                } else if (position == 3) {
                        mViewBinding.mRBOneTV.setVisibility(View.INVISIBLE);
                        mViewBinding.mRBTwoTV.setVisibility(View.INVISIBLE);
                        mViewBinding.mRBThreeTV.setVisibility(View.INVISIBLE);
                        mViewBinding.mRBFourTV.setVisibility(View.VISIBLE);
                }

        }


}

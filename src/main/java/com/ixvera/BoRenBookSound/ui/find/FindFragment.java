/*
 * Shows three swipeable pages of DynamicFragment, each given a "type" argument of "0", "1" or "2",
 * under a row of three tabs made of a LinearLayout, a TextView label and an indicator View. A tab
 * tap and a swipe both end in reSetTab, which styles the chosen label, calls resetText on the
 * other two and shows only the chosen indicator. The pager opens on the middle page. A separate
 * release button hands the hosting activity to Goto.goReleaseDynamicActivity.
 */
package com.ixvera.BoRenBookSound.ui.find;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseFragment;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.find.fragment.DynamicFragment;
import com.ixvera.BoRenBookSound.ui.home.adapter.ViewPagerAdapter;

import java.util.ArrayList;

public class FindFragment extends BaseFragment {
    /**
     * Indicator views, one per tab; reSetTab makes exactly one VISIBLE and the other two
     * INVISIBLE, so they keep their layout space.
     */
    @BindView(R.id.iv_pay_attention_to)
    View ivPayAttentionTo;
    @BindView(R.id.iv_square)
    View ivSquare;
    @BindView(R.id.iv_class_circle)
    View ivClassCircle;
    /**
     * Tab labels; the selected one is drawn #00BF7F at 18 and bold, the others #333333 at 16 and
     * regular.
     */
    @BindView(R.id.tv_square)
    TextView tvSquare;
    @BindView(R.id.tv_pay_attention_to)
    TextView tvPayAttentionTo;
    @BindView(R.id.tv_class_circle)
    TextView tvClassCircle;
    /**
     * Page order is fixed: 0 is the pay-attention-to tab, 1 is square and 2 is class circle;
     * onPageSelected and onClick both rely on this mapping.
     */
    @BindView(R.id.vp_skeleton)
    ViewPager vpSkeleton;
    @BindView(R.id.ll_pay_attention_to)
    LinearLayout llPayAttentionTo;
    @BindView(R.id.ll_square)
    LinearLayout llSquare;
    @BindView(R.id.ll_class_circle)
    LinearLayout llClassCircle;


    /**
     * Returns a new fragment with no arguments set.
     */
    public static FindFragment getInstance() {
        FindFragment fragment = new FindFragment();
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        initViewPage();
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    private void initViewPage() {
        // The child manager is used because the pages are nested inside this fragment, so their
        // lifecycle follows this fragment's.
        FragmentManager manager = getChildFragmentManager();
        ArrayList<BaseFragment> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            DynamicFragment fragment=new DynamicFragment();
            Bundle bundle = new Bundle();
            // The page index is passed as a string, so the third page gets "2".
            bundle.putString("type", "" + i);
            fragment.setArguments(bundle);
            list.add(fragment);
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter(manager, list);
        vpSkeleton.setAdapter(adapter);
        vpSkeleton.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps a swiped-to position back to its tab; any position outside 0 to 2 changes
                // nothing.
                switch (position) {
                    case 0:
                        reSetTab(llPayAttentionTo,tvPayAttentionTo);
                        break;
                    case 1:
                        reSetTab(llSquare,tvSquare);
                        break;
                    case 2:
                        reSetTab(llClassCircle,tvClassCircle);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A limit of 3 with only three pages keeps every page alive, so switching tabs never
        // recreates a DynamicFragment.
        vpSkeleton.setOffscreenPageLimit(3);
        // The listener is registered first, so this move from page 0 to page 1 reaches
        // onPageSelected and highlights the square tab.
        vpSkeleton.setCurrentItem(1);
    }


    /**
     * Each tab tap restyles its tab and then moves the pager; that move fires onPageSelected,
     * which calls reSetTab again for the same tab with the same result.
     */
    @OnClick({R.id.ll_pay_attention_to, R.id.ll_square, R.id.ll_class_circle,R.id.iv_release})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_square:
                reSetTab(llSquare,tvSquare);
                vpSkeleton.setCurrentItem(1);
                break;
            case R.id.ll_pay_attention_to:
                reSetTab(llPayAttentionTo,tvPayAttentionTo);
                vpSkeleton.setCurrentItem(0);
                break;
            case R.id.ll_class_circle:
                reSetTab(llClassCircle,tvClassCircle);
                vpSkeleton.setCurrentItem(2);
                break;

            case R.id.iv_release:
                Goto.goReleaseDynamicActivity(getActivity());
                break;
        }


    }

    /**
     * The label style comes from txtseleted but the dimmed labels and the indicators come from
     * llseletd's id, so callers must pass a matching pair. For example, reSetTab(llSquare,
     * tvSquare) makes tvSquare green and bold, resets tvClassCircle and tvPayAttentionTo, and
     * shows only ivSquare.
     */
    private void reSetTab(LinearLayout llseletd,TextView txtseleted){
        txtseleted.setTextColor(Color.parseColor("#00BF7F"));
        txtseleted.setTextSize(18);
        txtseleted.getPaint().setFakeBoldText(true);

        switch (llseletd.getId()) {
            case R.id.ll_pay_attention_to:
                resetText(tvClassCircle);
                resetText(tvSquare);

                ivPayAttentionTo.setVisibility(View.VISIBLE);
                ivSquare.setVisibility(View.INVISIBLE);
                ivClassCircle.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_square:
                resetText(tvClassCircle);
                resetText(tvPayAttentionTo);

                ivSquare.setVisibility(View.VISIBLE);
                ivPayAttentionTo.setVisibility(View.INVISIBLE);
                ivClassCircle.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_class_circle:
                resetText(tvPayAttentionTo);
                resetText(tvSquare);


                ivClassCircle.setVisibility(View.VISIBLE);
                ivPayAttentionTo.setVisibility(View.INVISIBLE);
                ivSquare.setVisibility(View.INVISIBLE);
                break;
        }


    }

    /**
     * Applies the unselected style; setTextSize(float) takes sp units, so 16 here and 18 in
     * reSetTab are both sp.
     */
    public void resetText(TextView textView) {
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(16);
        textView.getPaint().setFakeBoldText(false);
    }

}

/*
 * Looks up each view that the home fragment needs from the given root view and stores it in the
 * fragment's fields, checking through Utils that each one exists and has the expected type. Three
 * of them, ly_allclass, ly_search and rl_news, also get a debouncing click listener that forwards
 * to the fragment's click method. Those three are kept in their own fields so that unbind can
 * detach the listeners later. unbind clears every field and listener once, and throws if it is
 * called a second time.
 */
package com.ixvera.BoRenBookSound.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.widget.AutoHeightViewPager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; a null value means the bindings were already cleared,
     * and unbind checks for that before doing anything.
     */
    private HomeFragment target;

    /**
     * Keeps the ly_allclass view so that unbind can remove its click listener even after the
     * fragment's own field has been nulled; the next two fields do the same for ly_search and
     * rl_news.
     */
    private View view7f0905c7;

    private View view7f0905ec;

    private View view7f0907ef;

    /**
     * The source must be the root that contains every id listed here; any missing or wrongly typed
     * view makes Utils throw with the quoted field description, so layout and fields have to
     * change together.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // Scratch reference reused for each view that needs both a typed field and a click
        // listener.
        View view;
        target.rv_newBooks = Utils.findRequiredViewAsType(source, R.id.rv_newBooks, "field 'rv_newBooks'", RecyclerView.class);
        target.rv_weekTest = Utils.findRequiredViewAsType(source, R.id.rv_weekTest, "field 'rv_weekTest'", RecyclerView.class);
        // Fetched first as a plain View so that the same reference can be cast into the typed
        // field and also given a listener.
        view = Utils.findRequiredView(source, R.id.ly_allclass, "field 'ly_allclass' and method 'click'");
        target.ly_allclass = Utils.castView(view, R.id.ly_allclass, "field 'ly_allclass'", RelativeLayout.class);
        view7f0905c7 = view;
        // Rapid repeated taps are filtered out before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same target.click, so that method has to tell the
                // views apart by the view it is passed, for example by its id.
                target.click(p0);
            }
        });
        target.rl_isRading = Utils.findRequiredViewAsType(source, R.id.rl_isRading, "field 'rl_isRading'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ly_search, "field 'ly_search' and method 'click'");
        target.ly_search = Utils.castView(view, R.id.ly_search, "field 'ly_search'", LinearLayout.class);
        view7f0905ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.ly_weekTest = Utils.findRequiredViewAsType(source, R.id.ly_weekTest, "field 'ly_weekTest'", RelativeLayout.class);
        target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_weekTestTag = Utils.findRequiredViewAsType(source, R.id.tv_weekTestTag, "field 'tv_weekTestTag'", TextView.class);
        target.tv_counts = Utils.findRequiredViewAsType(source, R.id.tv_counts, "field 'tv_counts'", TextView.class);
        target.tv_startime = Utils.findRequiredViewAsType(source, R.id.tv_startime, "field 'tv_startime'", TextView.class);
        target.mbanner = Utils.findRequiredViewAsType(source, R.id.mbanner, "field 'mbanner'", Banner.class);
        target.rv_index = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rv_index'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_news, "field 'rl_news' and method 'click'");
        target.rl_news = Utils.castView(view, R.id.rl_news, "field 'rl_news'", RelativeLayout.class);
        view7f0907ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tvCounts = Utils.findRequiredViewAsType(source, R.id.tvCounts, "field 'tvCounts'", TextView.class);
        target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
        target.ly_sign = Utils.findRequiredViewAsType(source, R.id.ly_sign, "field 'ly_sign'", LinearLayout.class);
        target.imgAdv = Utils.findRequiredViewAsType(source, R.id.imgAdv, "field 'imgAdv'", RoundedImageView.class);
        target.ly_noSign = Utils.findRequiredViewAsType(source, R.id.ly_noSign, "field 'ly_noSign'", LinearLayout.class);
        // viewLine is stored as a plain View, so no cast or type check happens for it.
        target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
        target.rl_waitOpen = Utils.findRequiredViewAsType(source, R.id.rl_waitOpen, "field 'rl_waitOpen'", LinearLayout.class);
        target.tv_waitBookName = Utils.findRequiredViewAsType(source, R.id.tv_waitBookName, "field 'tv_waitBookName'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
        target.img_waitBook = Utils.findRequiredViewAsType(source, R.id.img_waitBook, "field 'img_waitBook'", ImageView.class);
        target.rc_viewPgerTab = Utils.findRequiredViewAsType(source, R.id.rc_viewPgerTab, "field 'rc_viewPgerTab'", RecyclerView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", AutoHeightViewPager.class);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // Reading target into a local and nulling the field first makes a second unbind fail fast
        // instead of clearing an already cleared fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields stops it from holding on to views after they are torn
        // down; any later use of these fields will then hit null.
        target.rv_newBooks = null;
        target.rv_weekTest = null;
        target.ly_allclass = null;
        target.rl_isRading = null;
        target.ly_search = null;
        target.ly_weekTest = null;
        target.sml = null;
        target.tv_name = null;
        target.tv_weekTestTag = null;
        target.tv_counts = null;
        target.tv_startime = null;
        target.mbanner = null;
        target.rv_index = null;
        target.rl_news = null;
        target.tvCounts = null;
        target.tv_sign = null;
        target.ly_sign = null;
        target.imgAdv = null;
        target.ly_noSign = null;
        target.viewLine = null;
        target.rl_waitOpen = null;
        target.tv_waitBookName = null;
        target.tvStartTime = null;
        target.img_waitBook = null;
        target.rc_viewPgerTab = null;
        target.mViewPager = null;

        // Each anonymous listener captured the final target, so removing the listeners breaks the
        // path from these views back to the fragment.
        view7f0905c7.setOnClickListener(null);
        view7f0905c7 = null;
        view7f0905ec.setOnClickListener(null);
        view7f0905ec = null;
        view7f0907ef.setOnClickListener(null);
        view7f0907ef = null;
    }
}

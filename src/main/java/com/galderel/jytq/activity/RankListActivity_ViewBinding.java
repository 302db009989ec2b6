/*
 * ButterKnife binding for RankListActivity. The constructor looks up views under a root, stores
 * them in the activity's fields and attaches click listeners; unbind reverses both steps. The
 * one-argument constructor uses the window's decor view as the root.
 */
package com.galderel.jytq.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.galderel.jytq.R;

/**
 * Binds RankListActivity's five fields and sends taps on img_back and img_guide to onViewClicked.
 */
public class RankListActivity_ViewBinding implements Unbinder {
  private RankListActivity target;

  /**
   * Kept only so unbind can remove the listener from the img_back view.
   */
  private View view7f090177;

  /**
   * Kept only so unbind can remove the listener from the img_guide view.
   */
  private View view7f090178;

  public RankListActivity_ViewBinding(RankListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RankListActivity_ViewBinding(final RankListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing from the layout, so the
    // layout must contain every bound id.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TextView.class);
    target.tv_tight = Utils.findRequiredViewAsType(source, R.id.tv_tight, "field 'tv_tight'", TextView.class);
    target.headTable = Utils.findRequiredViewAsType(source, R.id.head_table, "field 'headTable'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view7f090177 = view;
    // DebouncingOnClickListener ignores further clicks until the main looper next runs, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_guide, "method 'onViewClicked'");
    view7f090178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RankListActivity target = this.target;
    // Each binding can be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.titleBar = null;
    target.tv_tight = null;
    target.headTable = null;
    target.viewPager = null;

    // Listeners are removed so the views no longer call back into the released activity.
    view7f090177.setOnClickListener(null);
    view7f090177 = null;
    view7f090178.setOnClickListener(null);
    view7f090178 = null;
  }
}

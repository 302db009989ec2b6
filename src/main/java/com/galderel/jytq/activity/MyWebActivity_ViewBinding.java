/*
 * Connects MyWebActivity's three view fields to the views under the source root and sends taps on
 * img_back to onViewClicked, keeping that view so unbind can remove its listener. unbind clears
 * the fields and the listener, and it throws if it is called a second time.
 */
package com.galderel.jytq.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galderel.jytq.R;
import com.galderel.jytq.widget.WebViewWrapper;

public class MyWebActivity_ViewBinding implements Unbinder {
  private MyWebActivity target;

  private View view7f090177;

  /**
   * Searches the decor view, so the content view must be set before this runs or the required
   * lookups throw.
   */
  public MyWebActivity_ViewBinding(MyWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWebActivity_ViewBinding(final MyWebActivity target, View source) {
    this.target = target;

    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TextView.class);
    target.webViewWrapper = Utils.findRequiredViewAsType(source, R.id.webViewWrapper, "field 'webViewWrapper'", WebViewWrapper.class);
    // img_back has no field in the activity; it is looked up only to attach the debounced listener
    // that forwards taps to onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view7f090177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.titleBar = null;
    target.webViewWrapper = null;

    view7f090177.setOnClickListener(null);
    view7f090177 = null;
  }
}

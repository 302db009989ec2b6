/*
 * Fills PayCodeActivity's five view fields from the source root, casting each one to its declared
 * widget type, and routes taps on img_back to onViewClicked through a debounced listener. The
 * img_back view is kept in a private field only so that unbind can detach that listener. unbind
 * nulls the target first, which makes a second call throw, and then clears the fields and the
 * listener.
 */
package com.galderel.jytq.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galderel.jytq.R;
import com.galderel.jytq.widget.X5WebViewWrapper;

public class PayCodeActivity_ViewBinding implements Unbinder {
  private PayCodeActivity target;

  private View view7f090177;

  /**
   * Uses the window's decor view as the root, so the content view must be set before construction.
   */
  public PayCodeActivity_ViewBinding(PayCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayCodeActivity_ViewBinding(final PayCodeActivity target, View source) {
    this.target = target;

    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TextView.class);
    target.img_qcode = Utils.findRequiredViewAsType(source, R.id.img_qcode, "field 'img_qcode'", ImageView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    // The webX5ViewWrapper view must be an X5WebViewWrapper in the layout; any other type makes
    // the cast fail here rather than later in the activity.
    target.webX5ViewWrapper = Utils.findRequiredViewAsType(source, R.id.webX5ViewWrapper, "field 'webX5ViewWrapper'", X5WebViewWrapper.class);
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
    PayCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.titleBar = null;
    target.img_qcode = null;
    target.progressbar = null;
    target.webX5ViewWrapper = null;

    // Removing the listener drops the reference from the view back to the activity, which the
    // anonymous listener holds.
    view7f090177.setOnClickListener(null);
    view7f090177 = null;
  }
}

/*
 * Looks up the three views that LogsActivity declares with @BindView and assigns them to its
 * fields, throwing if any id is missing under the source view. unbind clears those fields and may
 * run only once, because the nulled target makes a second call throw. No listeners are attached,
 * so there is nothing else to undo.
 */
package com.galderel.jytq.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galderel.jytq.R;

public class LogsActivity_ViewBinding implements Unbinder {
  private LogsActivity target;

  public LogsActivity_ViewBinding(LogsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogsActivity_ViewBinding(LogsActivity target, View source) {
    this.target = target;

    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TextView.class);
    target.recordLog = Utils.findRequiredViewAsType(source, R.id.recordLog, "field 'recordLog'", TextView.class);
  }

  @Override
  public void unbind() {
    LogsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.titleBar = null;
    target.recordLog = null;
  }
}

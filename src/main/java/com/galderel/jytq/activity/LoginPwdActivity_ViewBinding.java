/*
 * Binds the login screen's views into LoginPwdActivity's fields and routes every clickable view's
 * tap into its single onViewClicked(View) handler, then undoes all of that in unbind. The
 * two-argument constructor does the work: it looks up each id under the source view, casts it
 * where the field has a concrete widget type, and keeps a private reference to each view that
 * receives a listener. unbind must run at most once; it clears the activity's fields and then
 * detaches the eight listeners through those kept references.
 */
package com.galderel.jytq.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galderel.jytq.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class LoginPwdActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null in unbind, and that null is how a second unbind call is
   * detected.
   */
  private LoginPwdActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the other seven View fields below serve
   * the same purpose for their own views.
   */
  private View view7f09008a;

  private View view7f09008c;

  private View view7f0901a1;

  private View view7f090167;

  private View view7f09017d;

  private View view7f09017e;

  private View view7f090810;

  private View view7f090087;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this is constructed, or the required lookups throw.
   */
  public LoginPwdActivity_ViewBinding(LoginPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginPwdActivity_ViewBinding(final LoginPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source; the quoted text is only used
    // to build that error message.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.imgLogTop = Utils.findRequiredViewAsType(source, R.id.imgLogTop, "field 'imgLogTop'", ImageView.class);
    target.imgLogTop1 = Utils.findRequiredViewAsType(source, R.id.imgLogTop1, "field 'imgLogTop1'", ImageView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // btn_code is both a field and a click source, so it is looked up once and then cast to
    // QMUIRoundButton; a layout that uses a different widget type fails here.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onViewClicked'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", QMUIRoundButton.class);
    view7f09008a = view;
    // The debouncing listener ignores further taps until its posted re-enable has run, so a rapid
    // double tap reaches onViewClicked once. Because every source shares the one handler, the
    // activity must tell them apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", QMUIRoundButton.class);
    view7f09008c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pwd1 = Utils.findRequiredViewAsType(source, R.id.et_pwd1, "field 'pwd1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_look1, "field 'iv_login_look1' and method 'onViewClicked'");
    target.iv_login_look1 = Utils.castView(view, R.id.iv_look1, "field 'iv_login_look1'", ImageView.class);
    view7f0901a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCode, "field 'imgCode' and method 'onViewClicked'");
    target.imgCode = Utils.castView(view, R.id.imgCode, "field 'imgCode'", ImageView.class);
    view7f090167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.llStatus, "field 'llStatus'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_check, "field 'imgCheck' and method 'onViewClicked'");
    target.imgCheck = Utils.castView(view, R.id.img_check, "field 'imgCheck'", ImageView.class);
    view7f09017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_check2, "field 'imgCheck2' and method 'onViewClicked'");
    target.imgCheck2 = Utils.castView(view, R.id.img_check2, "field 'imgCheck2'", ImageView.class);
    view7f09017e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_register and btnLoginPwd have no field in the activity; they are looked up only so their
    // taps can be forwarded.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    view7f090810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLoginPwd, "method 'onViewClicked'");
    view7f090087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local lets the member be nulled before the fields are cleared, so a
    // repeated call hits the exception below instead of clearing twice.
    LoginPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.titleBar = null;
    target.tvAgree = null;
    target.etPhone = null;
    target.etCode = null;
    target.img_back = null;
    target.imgLogTop = null;
    target.imgLogTop1 = null;
    target.view = null;
    target.btnCode = null;
    target.btnLogin = null;
    target.pwd1 = null;
    target.iv_login_look1 = null;
    target.imgCode = null;
    target.llStatus = null;
    target.imgCheck = null;
    target.imgCheck2 = null;

    // Each anonymous listener holds the activity, so the listeners are removed to stop a view that
    // outlives this binding from keeping the activity reachable.
    view7f09008a.setOnClickListener(null);
    view7f09008a = null;
    view7f09008c.setOnClickListener(null);
    view7f09008c = null;
    view7f0901a1.setOnClickListener(null);
    view7f0901a1 = null;
    view7f090167.setOnClickListener(null);
    view7f090167 = null;
    view7f09017d.setOnClickListener(null);
    view7f09017d = null;
    view7f09017e.setOnClickListener(null);
    view7f09017e = null;
    view7f090810.setOnClickListener(null);
    view7f090810 = null;
    view7f090087.setOnClickListener(null);
    view7f090087 = null;
  }
}

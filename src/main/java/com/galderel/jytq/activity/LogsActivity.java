/*
 * Shows the stored log text on a titled screen: initMyView styles the title bar and fills
 * recordLog with whatever CacheDataUtils.readLog() returns, and provideContentViewId names the
 * layout that holds the three bound views.
 */
package com.galderel.jytq.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galderel.jytq.R;
import com.galderel.jytq.base.BaseActivity;
import com.galderel.jytq.util.CacheDataUtils;
import com.galderel.jytq.util.ViewUtils;

public class LogsActivity extends BaseActivity {

    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.title_bar)
    TextView titleBar;
    @BindView(R.id.recordLog)
    TextView recordLog;

    @Override
    public void initMyView() {
        super.initMyView();
        setbar(viewTop);
        titleBar.setTextColor(getResources().getColor(R.color.color_262626));
        ViewUtils.setTextView(titleBar,"日志记录");
        // The whole log is read once at this point; nothing in this class refreshes it afterwards.
        recordLog.setText(CacheDataUtils.readLog());
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.log_record_activity;
    }
}

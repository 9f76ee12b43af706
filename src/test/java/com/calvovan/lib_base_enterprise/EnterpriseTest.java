package com.calvovan.lib_base_enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.calvovan.lib_base_enterprise.activity.EnterpriseInspectActivity;
import com.calvovan.lib_base_enterprise.activity.EnterpriseSafetyActivity;
import com.calvovan.lib_base_enterprise.activity.InspectDetailActivity;
import com.calvovan.yunpingtai.AppTestBase;
import com.wellebex.lib_base_tools.DateUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.host.AppHost;

public class EnterpriseTest extends AppTestBase {

    @Before
    public void openInspections() throws Exception {
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        signIn();
        host.pick("工作台");
        host.pick("企业巡查");
        host.settle(1000);
    }

    @Test
    public void anInspectionOfAListedEnterpriseIsSignedStoredAndShownInTheList() throws Exception {
        assertTrue(host.current() instanceof EnterpriseInspectActivity);
        List<String> texts = host.texts();
        assertTrue(texts.contains("晋阳机械制造有限公司"));
        assertTrue(texts.contains("考察企业时间：2026-11-20\n签约情况：签约成功"));
        assertTrue(texts.contains("长风软件开发有限公司"));

        host.pick("晋阳机械制造有限公司");
        host.settle(1000);
        assertTrue(host.current() instanceof InspectDetailActivity);
        assertTrue(host.texts().contains("91140100MA0GRJ7N2L"));
        pickToday();
        host.tap("bt_commit");
        sign();
        assertTrue(host.await(() -> host.current() instanceof EnterpriseInspectActivity, 15000));
        String today = DateUtil.currentDate("yyyy-MM-dd");

        host.pick("晋阳机械制造有限公司");
        host.pick("历史记录");
        assertTrue(host.await(() -> host.texts().containsAll(List.of(today, "2026-11-20", "数控技术 男8女2")), 10000));
    }

    @Test
    public void aNewEnterpriseNeedsItsNameAndTheSafetyListShowsTheLatestCheck() throws Exception {
        host.pick("新增");
        host.settle(800);
        pickToday();
        host.tap("bt_commit");
        assertEquals("请输入招聘单位", ShadowToast.getTextOfLatestToast());

        host.back();
        host.back();
        host.pick("安全筛查");
        host.settle(1000);
        assertTrue(host.current() instanceof EnterpriseSafetyActivity);
        assertTrue(String.join("|", host.texts()).contains("2026-12-01"));
    }

    /** Opens the date row's picker and takes today's date. */
    private void pickToday() throws Exception {
        host.tap("period_content");
        ((AlertDialog) host.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle(300);
    }

    /** Draws a stroke on the signature pad and confirms it. */
    private void sign() throws Exception {
        Activity pad = host.current();
        View view = ((ViewGroup) ((ViewGroup) pad.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 40, 0));
        host.pick("确定");
    }
}

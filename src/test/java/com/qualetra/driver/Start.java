/*
 * Signs a driver in on platform 1 and opens vehicle 1001 in VehicleDetailActivity with auditStatus
 * 0. It waits for the record to arrive from the BackendServer, then prints each labelled field and
 * whether the trailer block, the edit action and the save button show. It then opens WebActivity
 * with a url and a flowId and prints the address its web view loaded and the toolbar title. main
 * runs the same method through JUnitCore, so it can run outside the test command.
 */
package com.qualetra.driver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualetra.driver.ui.activity.VehicleDetailActivity;
import com.qualetra.driver.ui.activity.WebActivity;
import com.rey.material.widget.Spinner;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.BackendServer;

/**
 * The start: opens the app's screens in Robolectric, its host, against the backend stand-in, and
 * prints what they show. Not a test: the test command does not run it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        // The exit code is 0 only when the Robolectric run passed, so a failed wait or cast shows
        // in the process status.
        System.exit(new JUnitCore().run(Start.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        BackendServer backend = AppHost.startBackend();
        try {
            // Platform 1 together with tractor 1001 is the case in which the trailer block is
            // expected to show.
            AppHost.signIn(RuntimeEnvironment.getApplication(), "driver-token", 1);
            Bundle data = new Bundle();
            data.putString("id", "1001");
            // Status 0 opens the form read-only but offers the edit action, as the screen's tests
            // check.
            data.putInt("auditStatus", 0);
            Activity vehicle = Robolectric.buildActivity(VehicleDetailActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), VehicleDetailActivity.class).putExtra("data", data)).setup().get();
            // The plate field stays empty until the detail answer has been applied, so a non-empty
            // plate marks the load as done.
            AppHost.await(() -> text(vehicle, R.id.et_chepaihao).length() > 0);
            System.out.println("== " + text(vehicle, R.id.tv_title) + " (vehicle 1001)");
            print(vehicle, "车牌号", R.id.et_chepaihao, "行驶证号", R.id.et_xingshizhenghao, "行驶证有效期", R.id.et_xingshizhengriqi,
                    "道路运输证号", R.id.et_xuekezhenghao, "道路运输证有效期", R.id.tv_xuekezhengriqi, "经营许可证号", R.id.et_xukezheng,
                    "总质量(千克)", R.id.et_total_weight, "核定载质量(千克)", R.id.et_vehicle_weight, "车辆类型", R.id.spinner1,
                    "车辆体积", R.id.spinner3, "车长", R.id.spinner4, "轴数", R.id.spinner5,
                    "挂车车牌号", R.id.et_trailer_car_num, "挂车类型", R.id.trailer_spinner1, "挂车车牌颜色", R.id.trailer_spinner2,
                    "挂车总质量(千克)", R.id.et_trailer_total_weight, "挂车核定载质量(千克)", R.id.et_trailer_vehicle_weight,
                    "挂车道路运输证号", R.id.et_trailer_xuekezhenghao);
            System.out.println("挂车信息: " + shows(vehicle, R.id.ll_trailer) + ", 编辑: " + shows(vehicle, R.id.tv_action)
                    + ", 保存: " + shows(vehicle, R.id.tv_save));

            Bundle page = new Bundle();
            page.putString("url", "https://example.com/verify");
            page.putString("flowId", "flow-1");
            Activity web = Robolectric.buildActivity(WebActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("data", page)).setup().get();
            // The page's web view is expected as the first child of the container layout.
            WebView view = (WebView) ((LinearLayout) web.findViewById(R.id.container)).getChildAt(0);
            System.out.println("== web page\n网页地址: " + org.robolectric.Shadows.shadowOf(view).getLastLoadedUrl()
                    + "\n标题: '" + text(web, R.id.tv_title) + "' (the page's own title replaces it once the page reports one)");
        } finally {
            // Stopped in finally, so a timed-out wait or a failed cast does not leave the server
            // running.
            backend.stop();
        }
    }

    private static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        // A spinner is read by its selected item, which prints through ItemBean.toString as its
        // itemText, or as "null" when nothing is selected; every other id must be a TextView, or
        // the cast throws.
        Object shown = view instanceof Spinner ? ((Spinner) view).getSelectedItem() : ((TextView) view).getText();
        return String.valueOf(shown);
    }

    private static String shows(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE ? "shown" : "hidden";
    }

    private static void print(Activity activity, Object... labelsAndIds) {
        // The arguments alternate label and id; an odd count throws at labelsAndIds[i + 1], and a
        // label in an id's place fails the Integer cast.
        for (int i = 0; i < labelsAndIds.length; i += 2) {
            System.out.println(labelsAndIds[i] + ": " + text(activity, (Integer) labelsAndIds[i + 1]));
        }
    }
}

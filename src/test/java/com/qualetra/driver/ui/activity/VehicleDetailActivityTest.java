/*
 * Each test starts a fresh BackendServer, points Http at it and signs in with token-1 on platform
 * 1. It then drives VehicleDetailActivity through its views and checks what the screen shows and
 * toasts, and what the server holds afterwards. Vehicles stay changed on the server for the rest
 * of a test, so reopening one after a save or a delete reads its new state. Answers come back on
 * Robolectric's paused main looper, so the helpers await a condition or idle the looper before
 * asserting.
 */
package com.qualetra.driver.ui.activity;

import static com.qualetra.driver.AppHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;

import com.qualetra.driver.AppHost;
import com.qualetra.driver.model.CheLiangInfo;
import com.rey.material.widget.Spinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

import stubserver.BackendServer;

/**
 * The vehicle detail screen through VehicleDetailActivity, against the backend stand-in. Its
 * sample vehicles: 1001 a tractor with a trailer, 1002 a plain truck, 1003 a tractor without a
 * trailer.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleDetailActivityTest {

    /**
     * Photo files for pick are written here and removed after each test.
     */
    @Rule
    public TemporaryFolder photos = new TemporaryFolder();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.startBackend();
        // Platform 1 is the setting under which a tractor shows its trailer block and must have it
        // filled.
        AppHost.signIn(RuntimeEnvironment.getApplication(), "token-1", 1);
    }

    @After
    public void tearDown() {
        // butterknife lets the next click through only once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /**
     * setup runs the activity through create, start and resume, with id and auditStatus in the
     * "data" bundle the screen reads; its requests are sent, but their answers wait on the paused
     * looper.
     */
    private static VehicleDetailActivity open(String id, int auditStatus) {
        Bundle data = new Bundle();
        data.putString("id", id);
        data.putInt("auditStatus", auditStatus);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VehicleDetailActivity.class).putExtra("data", data);
        return Robolectric.buildActivity(VehicleDetailActivity.class, intent).setup().get();
    }

    /**
     * A non-null bean is the sign that the detail answer was applied; for an id the server
     * rejects, anUnknownVehicleToastsTheServersMessage uses open and awaits the toast instead.
     */
    private static VehicleDetailActivity load(String id, int auditStatus) {
        VehicleDetailActivity activity = open(id, auditStatus);
        await(() -> activity.bean != null);
        return activity;
    }

    /**
     * Status 0 offers the edit action, and clicking it enables the form and shows the save button.
     */
    private static VehicleDetailActivity edit(String id) {
        VehicleDetailActivity activity = load(id, 0);
        activity.tvAction.performClick();
        return activity;
    }

    /**
     * Only the latest toast is compared, so a toast of the same text from an earlier step in the
     * same test would satisfy the wait at once.
     */
    private static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Spinner items are the option beans themselves, so the text is read from itemText of the
     * selected option.
     */
    private static String shown(Spinner spinner) {
        return ((CheLiangInfo.ResultBean.ItemBean) spinner.getSelectedItem()).itemText;
    }

    /**
     * One idle is enough for a check that fails before any request; a save that reaches the server
     * still needs awaitToast.
     */
    private static void save(VehicleDetailActivity activity) {
        activity.tvSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Answers the image picker's request with a photo file of that name.
     */
    private void pick(VehicleDetailActivity activity, View image, String fileName) throws Exception {
        // The click must start an ACTION_GET_CONTENT request for a result, which the shadow
        // records instead of opening a picker.
        image.performClick();
        File photo = new File(photos.getRoot(), fileName);
        // The bytes are arbitrary; in these tests the recognised values come with the file name,
        // e.g. plate_issue_expiry, while a name like licence.jpg is not recognised.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // request is null when the click started nothing for a result, and the next line then
        // throws.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // Hands the file's Uri back as if the user had chosen it, which starts the upload.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    public void opensATractorWithItsRecordAndTrailer() {
        VehicleDetailActivity activity = load("1001", 1);
        assertEquals("京A12345", activity.etChepaihao.getText().toString());
        // In this sample the licence number field holds the same text as the plate.
        assertEquals("京A12345", activity.etXingshizhenghao.getText().toString());
        assertEquals("2019-03-15", activity.etXingshizhengriqi.getText().toString());
        assertEquals("110108001234", activity.etXuekezhenghao.getText().toString());
        assertEquals("2027-06-30", activity.tvXuekezhengriqi.getText().toString());
        assertEquals("8800", activity.etTotalWeight.getText().toString());
        assertEquals("重型半挂牵引车", shown(activity.spinner1));
        assertEquals("60立方米", shown(activity.spinner3));
        assertEquals("13米", shown(activity.spinner4));
        assertEquals("3轴", shown(activity.spinner5));
        assertEquals(View.VISIBLE, activity.llTrailer.getVisibility());
        assertEquals("京B6789挂", activity.etTrailerCarNum.getText().toString());
        assertEquals("重型厢式半挂车", shown(activity.trailerSpinner1));
        assertEquals("黄色", shown(activity.trailerSpinner2));
        assertEquals("32000", activity.etTrailerVehicleWeight.getText().toString());
        // auditStatus 1: read-only, with no edit action
        assertEquals(View.GONE, activity.tvAction.getVisibility());
        assertEquals(View.GONE, activity.tvSave.getVisibility());
        // The disabled field shows that the form itself is read-only, beyond the hidden buttons.
        assertFalse(activity.etChepaihao.isEnabled());
    }

    @Test
    public void showsTheTrailerBlockOnlyForATractorOnPlatformOne() {
        VehicleDetailActivity truck = load("1002", 1);
        assertEquals(View.GONE, truck.llTrailer.getVisibility());
        // Choosing the option at index 1 shows the trailer block at once, without a request, and
        // index 0 hides it again, so visibility follows the chosen vehicle type live.
        truck.spinner1.setSelection(1);
        assertEquals(View.VISIBLE, truck.llTrailer.getVisibility());
        truck.spinner1.setSelection(0);
        assertEquals(View.GONE, truck.llTrailer.getVisibility());

        // With the profile re-stored on platform 2, even tractor 1001 opens without its trailer
        // block.
        AppHost.signIn(RuntimeEnvironment.getApplication(), "token-1", 2);
        assertEquals(View.GONE, load("1001", 1).llTrailer.getVisibility());
    }

    @Test
    public void anUnknownVehicleToastsTheServersMessage() {
        open("9999", 0);
        // The server's message for an unknown id is toasted as it came.
        awaitToast("车辆不存在");
    }

    @Test
    public void theEditActionShowsForStatusZeroAndTwoAndEnablesTheForm() {
        // Statuses 0 and 2 must behave alike; status 1 is checked as read-only in
        // opensATractorWithItsRecordAndTrailer.
        for (int status : new int[]{0, 2}) {
            VehicleDetailActivity activity = load("1002", status);
            assertEquals(View.VISIBLE, activity.tvAction.getVisibility());
            assertEquals("编辑", activity.tvAction.getText().toString());
            // Before the click the form stays disabled, even for an editable status.
            assertFalse(activity.etTrailerCarNum.isEnabled());
            activity.tvAction.performClick();
            assertTrue(activity.etChepaihao.isEnabled());
            assertTrue(activity.spinner1.isEnabled());
            assertTrue(activity.tvXuekezhengriqi.isEnabled());
            assertEquals(View.VISIBLE, activity.tvSave.getVisibility());
        }
    }

    @Test
    public void savingStoresTheEditedRecordAndCloses() {
        VehicleDetailActivity activity = edit("1002");
        activity.etChepaihao.setText("津C99999");
        activity.etTotalWeight.setText("4800");
        // The reload must show the option at index 2, 6轴, so the axle choice makes the round trip
        // through the server.
        activity.spinner5.setSelection(2);
        save(activity);
        awaitToast("修改成功");
        // A successful save toasts the server's message and finishes the screen.
        assertTrue(activity.isFinishing());

        // Reopened with status 2, which also allows editing; the fields now come back from the
        // server's stored record.
        VehicleDetailActivity again = load("1002", 2);
        assertEquals("津C99999", again.etChepaihao.getText().toString());
        assertEquals("4800", again.etTotalWeight.getText().toString());
        assertEquals("6轴", shown(again.spinner5));
    }

    @Test
    public void aFailedCheckToastsAndSendsNothing() {
        VehicleDetailActivity activity = edit("1002");
        activity.etTotalWeight.setText("1");
        // A single space counts as an empty plate, so the check looks past blank text.
        activity.etChepaihao.setText(" ");
        save(activity);
        assertEquals("车牌号不能为空", ShadowToast.getTextOfLatestToast());

        // Tractor 1003 has no recognised trailer licence yet, so its save is refused before any
        // request.
        VehicleDetailActivity tractor = edit("1003");
        tractor.etTotalWeight.setText("1");
        save(tractor);
        assertEquals("先上传正确的挂车行驶证进行OCR识别", ShadowToast.getTextOfLatestToast());

        assertFalse(activity.isFinishing() || tractor.isFinishing());
        // The server still holds the original weights 4495 and 9000, which shows that neither
        // refused save sent an edit.
        assertEquals("4495", load("1002", 0).etTotalWeight.getText().toString());
        assertEquals("9000", load("1003", 0).etTotalWeight.getText().toString());
    }

    @Test
    public void deletingAsksFirstAndRemovesTheVehicleOnConfirm() {
        VehicleDetailActivity kept = load("1002", 0);
        kept.tvDel.performClick();
        // The delete asks through an AlertDialog, and its negative button must leave the vehicle
        // in place.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否确认删除此车辆？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(kept.isFinishing());
        // Loading 1002 again succeeds, so the cancelled dialog sent no delete.
        load("1002", 0);

        VehicleDetailActivity deleted = load("1002", 0);
        deleted.tvDel.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitToast("删除成功");
        assertTrue(deleted.isFinishing());
        // After a confirmed delete the server answers the same id with its unknown-vehicle
        // message.
        open("1002", 0);
        awaitToast("车辆不存在");
    }

    @Test
    public void aRecognisedLicencePhotoFillsItsNumberAndDate() throws Exception {
        VehicleDetailActivity activity = edit("1002");
        // The date field takes the expiry, the last date in the name, not the issue date.
        pick(activity, activity.imXingshizheng, "京A12345_2020-05-06_2026-05-31.jpg");
        awaitToast("证件识别成功，如信息有误，请重新上传");
        assertEquals("京A12345", activity.etXingshizhenghao.getText().toString());
        assertEquals("2026-05-31", activity.etXingshizhengriqi.getText().toString());

        // A failed recognition toasts but leaves the values already recognised in place.
        pick(activity, activity.imXingshizheng, "licence.jpg");
        awaitToast("证件识别失败，请重新上传并确保图片清晰");
        assertEquals("2026-05-31", activity.etXingshizhengriqi.getText().toString());
    }

    @Test
    public void aRecognisedTrailerLicenceLetsATractorBeSaved() throws Exception {
        VehicleDetailActivity activity = edit("1003");
        // Recognising the trailer's licence fills the trailer plate, which a tractor needs to pass
        // the save check.
        pick(activity, activity.imTrailerXingshizheng, "冀E13579挂_2022-09-09_2026-09-30.png");
        awaitToast("证件识别成功，如信息有误，请重新上传");
        assertEquals("冀E13579挂", activity.etTrailerCarNum.getText().toString());
        // These uploads raise no toast, so each wait watches the URL field that its upload fills.
        pick(activity, activity.imTrailerXingshizhengFuye, "second.png");
        await(() -> !activity.drivingFrontImgUrl.isEmpty());
        pick(activity, activity.imTrailerXukezheng, "permit.png");
        await(() -> !activity.transportPermitImgUrl.isEmpty());
        activity.etTrailerTotalWeight.setText("6000");
        activity.etTrailerVehicleWeight.setText("30000");
        activity.etTrailerXuekezhenghao.setText("130102009999");
        save(activity);
        awaitToast("修改成功");

        VehicleDetailActivity again = load("1003", 0);
        assertEquals("冀E13579挂", again.etTrailerCarNum.getText().toString());
        assertEquals("30000", again.etTrailerVehicleWeight.getText().toString());
        // The saved image URL is the one the upload answered, the server's /files/ path plus the
        // uploaded file name.
        assertTrue(again.drivingFrontImgUrl.endsWith("/files/second.png"));
    }

    @Test
    public void aRefusedUploadToastsAndKeepsTheStoredImage() throws Exception {
        // With an empty token the upload is refused; the refusal reaches the subscriber's onError,
        // which toasts and keeps the old URL.
        AppHost.signIn(RuntimeEnvironment.getApplication(), "", 1);
        VehicleDetailActivity activity = edit("1002");
        String before = activity.xukezhengurl;
        pick(activity, activity.imXukezheng, "permit.png");
        awaitToast("图片上传失败，请重新上传");
        assertEquals(before, activity.xukezhengurl);
    }

    @Test
    public void thePermitDateIsWrittenAsYearMonthDay() {
        VehicleDetailActivity activity = edit("1002");
        activity.tvXuekezhengriqi.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        DatePicker view = picker.getDatePicker();
        // The picker opens on the current year.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), view.getYear());
        // DatePicker months count from zero, so month 2 is March, and the field must read
        // 2028-03-09 with month and day padded to two digits.
        view.updateDate(2028, 2, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2028-03-09", activity.tvXuekezhengriqi.getText().toString());
    }
}

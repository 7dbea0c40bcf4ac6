/*
 * Tests the helper tools: PermissionTool's requests and its handling of results, LogTool's log
 * levels, and EPTool's reading of package info, settings and assets, its reflection helpers and
 * its saved orders. Each PermissionTool callback appends success or fail to answers. This lets one
 * assertion check the whole sequence of answers across several results.
 */
package com.hn.union.hnu.spg.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    private final List<String> answers = new ArrayList<>();

    private PermissionTool permissionTool(Activity activity) {
        PermissionTool tool = new PermissionTool(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO});
        tool.setOnApplyPermissionListener(new PermissionTool.OnApplyPermissionListener() {
            @Override
            public void onPermissionReqSuccess() {
                answers.add("success");
            }

            @Override
            public void onPermissionReqFail() {
                answers.add("fail");
            }
        });
        return tool;
    }

    @Test
    public void permissionsAskOnlyForWhatIsMissingAndAnswerGrantOrDenial() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With CAMERA already granted, applyPermissions requests only RECORD_AUDIO.
        shadowOf(activity).grantPermissions(Manifest.permission.CAMERA);
        PermissionTool tool = permissionTool(activity);
        tool.applyPermissions();
        assertEquals(List.of(Manifest.permission.RECORD_AUDIO),
                List.of(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        assertFalse(tool.isAllRequestedPermissionGranted());
        // A denial in the permission result reports fail.
        tool.onRequestPermissionsResult(54321, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        // The activity result also answers, with fail here while RECORD_AUDIO is still missing.
        tool.onActivityResult(45540, Activity.RESULT_CANCELED, null);
        // Empty arrays, as Android gives when a request is interrupted, count as a failure and not
        // as success.
        tool.onRequestPermissionsResult(54321, new String[0], new int[0]);
        shadowOf(activity).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // With RECORD_AUDIO now granted, both this permission result and the activity result that
        // follows report success.
        tool.onRequestPermissionsResult(54321, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        tool.onActivityResult(45540, Activity.RESULT_OK, null);
        // Once everything is granted, applyPermissions answers success by itself, which gives the
        // sixth entry.
        tool.applyPermissions();
        assertEquals(List.of("fail", "fail", "fail", "success", "success", "success"), answers);
    }

    @Test
    public void infoAndWarningAreLoggedAtTheirLevels() {
        LogTool.i("info");
        LogTool.w("warning");
        // Only the last two entries under LogTool.TAG are checked, so earlier logging under the
        // same tag does not matter.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(LogTool.TAG);
        assertEquals(Log.INFO, logs.get(logs.size() - 2).type);
        assertEquals(Log.WARN, logs.get(logs.size() - 1).type);
        assertEquals("warning", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void appInfoComesFromThePackageAndItsSettings() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("standin-sdk", EPTool.getSdkId(context));
        assertEquals("standin-app", EPTool.getAppId(context));
        assertTrue(EPTool.isUseExitBox(context));
        assertEquals(1, EPTool.getVersionCode(context));
        assertEquals("1.0", EPTool.getVersionName(context));
        assertEquals("Program", EPTool.getAppName(context));
        assertTrue(EPTool.isMainProcess(context));
        assertFalse(EPTool.isScreenOriatationLandscape(context));
        // With no device id available, getImei answers an empty string, not null.
        assertEquals("", EPTool.getImei(context));
        assertTrue(EPTool.getStringByAssets(context, "products.json", "UTF-8").contains("gold_100"));
        // A missing asset gives null rather than throwing, and so does invokeStaticMethod for a
        // method that does not exist.
        assertNull(EPTool.getStringByAssets(context, "missing.json", "UTF-8"));
        // Calls String.valueOf(int) by reflection with 7, so the result is the string "7".
        assertEquals("7", EPTool.invokeStaticMethod(String.class, "valueOf", new Class<?>[]{int.class}, 7));
        assertNull(EPTool.invokeStaticMethod(String.class, "missing", new Class<?>[0]));
        assertTrue(EPTool.isMethodExist(String.class, "valueOf", int.class));
        assertFalse(EPTool.isMethodExist(String.class, "missing"));
    }

    @Test
    public void ordersAreKeptUntilRemoved() {
        Context context = RuntimeEnvironment.getApplication();
        // saveOrder returns true once stored. The value stays readable under its order key until
        // removeOrder, after which the lookup gives null.
        assertTrue(EPTool.saveOrder(context, "order-1", "gold_100"));
        assertEquals("gold_100", EPTool.getOrderValueForKey(context, "order-1"));
        EPTool.removeOrder(context, "order-1");
        assertNull(EPTool.getOrderValueForKey(context, "order-1"));
    }
}

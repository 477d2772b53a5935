/*
 * Resolves the push SDK's service action within the app's own package and expects exactly one
 * match, JPushService. It then builds that service and delivers one start command with flags 0 and
 * start id 1. The test passes when create and start run without throwing.
 */
package com.ixvera.wonderfulgoods.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.ixvera.wonderfulgoods.service.JPushService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Push: the push SDK finds JPushService by its action in the app's manifest, and the host creates and starts it. */
public class PushServiceTest extends MineTestBase {

    @Test
    public void pushSdkFindsTheServiceAndTheHostStartsIt() {
        Intent sdk = new Intent("cn.jiguang.user.service.action").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(sdk, 0);
        assertEquals(1, found.size());
        assertEquals(JPushService.class.getName(), found.get(0).serviceInfo.name);
        Robolectric.buildService(JPushService.class, sdk).create().startCommand(0, 1);
    }
}

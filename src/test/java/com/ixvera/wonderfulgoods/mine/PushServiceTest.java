package com.ixvera.wonderfulgoods.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.ComponentName;
import android.content.pm.ServiceInfo;

import com.ixvera.wonderfulgoods.service.JPushService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Push: JPushService is declared in the manifest and the host creates it. */
public class PushServiceTest extends MineTestBase {

    @Test
    public void manifestDeclaresThePushServiceAndTheHostCreatesIt() throws Exception {
        ServiceInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getServiceInfo(new ComponentName(RuntimeEnvironment.getApplication(), JPushService.class), 0);
        assertFalse(info.exported);
        assertNotNull(Robolectric.buildService(JPushService.class).create().get());
    }
}

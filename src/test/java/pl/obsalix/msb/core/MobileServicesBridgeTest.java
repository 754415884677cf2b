/*
 * Checks that the bridge picks GMS until the HMS Core package is installed and init runs again,
 * and that runForService then calls its first lambda on HMS and its second on GMS.
 */
package pl.obsalix.msb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MobileServicesBridgeTest {

    @Test
    public void choosesGmsWithoutHmsCoreAndHmsOnceItIsInstalled() {
        Application app = RuntimeEnvironment.getApplication();
        MobileServicesBridge.INSTANCE.init(app, false);
        assertFalse(MobileServicesBridge.INSTANCE.isHmsAvailable());
        assertEquals("gms", MobileServicesBridgeKt.runForService(() -> "hms", () -> "gms"));

        PackageInfo hmsCore = new PackageInfo();
        hmsCore.packageName = "com.huawei.hwid";
        shadowOf(app.getPackageManager()).installPackage(hmsCore);
        // The platform is chosen inside init, so init is called again after the install.
        MobileServicesBridge.INSTANCE.init(app, false);
        assertTrue(MobileServicesBridge.INSTANCE.isHmsAvailable());
        assertEquals("hms", MobileServicesBridgeKt.runForService(() -> "hms", () -> "gms"));
    }
}

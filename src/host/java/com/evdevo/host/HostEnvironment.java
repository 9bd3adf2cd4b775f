package com.evdevo.host;

import android.Manifest;
import android.app.Application;
import android.app.Instrumentation;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.android.internal.RoboMonitoringInstrumentation;
import org.robolectric.annotation.internal.DoNotInstrument;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.nio.charset.StandardCharsets;

import javax.inject.Named;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's side of installing and starting the app, before Application.onCreate: the manifest's
 * content providers are created, the installed package holds the certificate it was signed with (a
 * device installs only signed packages), and the permissions that the user of this device has granted
 * stand granted. Not instrumented, also where a test instruments the app's packages, as Robolectric's own is not.
 */
@DoNotInstrument
public class HostEnvironment extends AndroidTestEnvironment {
    /** The certificate that the host's package was signed with (the host's own key, not a published one). */
    private static final byte[] SIGNING_CERTIFICATE = "com.evdevo.host signing certificate".getBytes(StandardCharsets.UTF_8);

    public HostEnvironment(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
                           ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
        super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
        setInstallContentProviders(true);
    }

    @Override
    protected Instrumentation pickInstrumentation() {
        return new RoboMonitoringInstrumentation() {
            @Override
            public void callApplicationOnCreate(Application app) {
                PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
                installed.signatures = new Signature[]{new Signature(SIGNING_CERTIFICATE)};
                shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.POST_NOTIFICATIONS);
                super.callApplicationOnCreate(app);
            }
        };
    }
}

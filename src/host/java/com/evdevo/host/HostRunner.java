package com.evdevo.host;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;

/**
 * Robolectric as the app's host, starting the app as Android does: it installs the app as
 * {@link HostEnvironment} does (content providers, signing certificate, granted permissions, all before
 * Application.onCreate); and the VM names itself as Android's does, so that libraries that ask (Retrofit
 * calls back on the main thread there) behave as on a device.
 */
public class HostRunner extends RobolectricTestRunner {

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass, defaultInjector().bind(AndroidSandbox.TestEnvironmentSpec.class,
                new AndroidSandbox.TestEnvironmentSpec(HostEnvironment.class)).build());
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        System.setProperty("java.vm.name", "Dalvik");
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}

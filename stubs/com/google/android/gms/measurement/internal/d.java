// Stand-in for a Firebase Analytics (measurement) internal: the service manager (obfuscated name).
package com.google.android.gms.measurement.internal;

import unnamed.EventParcel;
import unnamed.MeasurementDatabase;
import unnamed.MeasurementLogger;
import unnamed.MeasurementSerializer;
import unnamed.MeasurementUtils;
import unnamed.ServiceComponent;

public class d {
    public MeasurementDatabase c;
    public MeasurementSerializer g;
    public MeasurementLogger logger = new MeasurementLogger();
    public ServiceComponent worker = new ServiceComponent();
    public MeasurementUtils utils;
    public final Config config = new Config();
    public final Clock clock = new Clock();

    public static void T(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    public void B() {
    }

    public void k0() {
    }

    public ServiceComponent b() {
        return worker;
    }

    public MeasurementLogger a() {
        return logger;
    }

    public Clock f() {
        return clock;
    }

    public Config d0() {
        return config;
    }

    public MeasurementUtils j0() {
        return utils;
    }

    public boolean s(String appId, String url) {
        return true;
    }

    public void h(String appId, EventParcel event) {
    }

    public static class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }

    public static class Config {
        public boolean isEnabled(String appId, Object flag) {
            return false;
        }
    }
}

/* Part of the GroMore mediation SDK stand-in (README): told when the SDK's config has loaded. */
package com.bytedance.msdk.api;

public interface TTSettingConfigCallback {
    void configLoad();
}

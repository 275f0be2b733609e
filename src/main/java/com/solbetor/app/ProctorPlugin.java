/*
 * Lets page script add or clear the secure window flag at runtime; each method posts the change to
 * the UI thread and resolves once the change has run.
 */
package com.solbetor.app;

import android.view.WindowManager;

import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

/**
 * Exposes FLAG_SECURE as a Capacitor plugin so the WebView page can toggle
 * it. While set, Android blocks screenshots and screen recordings of the window.
 */
@CapacitorPlugin(name = "Proctor")
public class ProctorPlugin extends Plugin {
  @PluginMethod
  public void secure(PluginCall call) {
    getActivity().runOnUiThread(() -> {
      getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
      call.resolve();
    });
  }

  @PluginMethod
  public void unsecure(PluginCall call) {
    getActivity().runOnUiThread(() -> {
      getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
      call.resolve();
    });
  }
}

/*
 * Launches the Capacitor web bridge with the Proctor plugin registered, and marks the window
 * secure so capture is blocked until the page calls unsecure.
 */
package com.solbetor.app;

import android.os.Bundle;
import android.view.WindowManager;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Register plugin before super.onCreate().
    registerPlugin(ProctorPlugin.class);
    super.onCreate(savedInstanceState);
    // Disable screenshots at activity level from launch.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
  }
}

/* Stand-in for Capacitor's PluginCall. */
package com.getcapacitor;

public interface PluginCall {
  void resolve();
}

/* Stand-in for Capacitor's BridgeActivity; call() is the page's way in, on its thread. */
package com.getcapacitor;

import android.app.Activity;

import com.getcapacitor.annotation.CapacitorPlugin;

import java.util.HashMap;
import java.util.Map;

public class BridgeActivity extends Activity {
  private final Map<String, Plugin> plugins = new HashMap<>();

  public void registerPlugin(Class<? extends Plugin> type) {
    try {
      Plugin plugin = type.getDeclaredConstructor().newInstance();
      plugin.activity = this;
      plugins.put(type.getAnnotation(CapacitorPlugin.class).name(), plugin);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }

  public void call(String pluginName, String methodName, Runnable onResolve)
      throws ReflectiveOperationException {
    Plugin plugin = plugins.get(pluginName);
    if (plugin == null) throw new NoSuchMethodException(pluginName);
    var method = plugin.getClass().getMethod(methodName, PluginCall.class);
    if (!method.isAnnotationPresent(PluginMethod.class)) throw new NoSuchMethodException(methodName);
    // In this stub, resolve only runs onResolve on the calling thread; Capacitor's resolve sends
    // the result back to the page.
    method.invoke(plugin, (PluginCall) onResolve::run);
  }
}

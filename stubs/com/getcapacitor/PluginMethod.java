/* Stand-in for Capacitor's PluginMethod. */
package com.getcapacitor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Unlike Capacitor's, this stub declares no returnType element.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface PluginMethod {}

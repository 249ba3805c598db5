/*
 * Declares the app's Android activity, which inherits all its Capacitor bridge behavior unchanged.
 */
package com.jalvoto.test2;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}

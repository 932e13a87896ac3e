/*
 * Launches the app's Capacitor bridge activity, inheriting all behavior unchanged from
 * BridgeActivity.
 */
package com.zalmerel.GTAXIDriverApp;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}

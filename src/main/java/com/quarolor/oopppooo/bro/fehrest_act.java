/*
 * An activity whose static processBA is built only on the first onCreate, so later instances share
 * it. onResume and onPause flip that BA's paused flag, and the one sub it registers logs the
 * starter's consent state.
 */
package com.quarolor.oopppooo.bro;

import anywheresoftware.b4a.BA;

/**
 * The list screen. Its processBA is paused while the activity is, so the starter waits until it runs.
 */
public class fehrest_act extends android.app.Activity {
	public static BA processBA;

	public static Class<?> getObject() {
		return fehrest_act.class;
	}

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (processBA == null) {
			processBA = new BA(this, null, null, "com.quarolor.oopppooo.bro", "com.quarolor.oopppooo.bro.fehrest_act");
			processBA.loadHtSubs(this.getClass());
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		processBA.setActivityPaused(false);
	}

	@Override
	public void onPause() {
		super.onPause();
		processBA.setActivityPaused(true);
	}
/**
 * loadHtSubs registers this as consentstateavailable; StarterTest expects it to log
 * ConsentStateAvailable: UNKNOWN.
 */
public static String  _consentstateavailable() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("21495809","ConsentStateAvailable: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",starter._consent.getConsentState()),0);
return "";
}
}

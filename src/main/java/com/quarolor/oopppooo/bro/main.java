package com.quarolor.oopppooo.bro;

public class main {
	/**
	 * Called once per process by the starter, before any event is raised.
	 */
	public static void initializeProcessGlobals() throws Exception {
		starter._process_globals();
	}
}

/*
 * A bare Android service; onBind returns null, so nothing can bind to it.
 */
package com.quarolor.oopppooo.bro;

public class player_meida extends android.app.Service {
	public static Class<?> getObject() {
		return player_meida.class;
	}

	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
}

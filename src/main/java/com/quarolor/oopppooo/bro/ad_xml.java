/*
 * A bare Android service; onBind returns null, so it cannot be bound.
 */
package com.quarolor.oopppooo.bro;

public class ad_xml extends android.app.Service {
	public static Class<?> getObject() {
		return ad_xml.class;
	}

	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
}

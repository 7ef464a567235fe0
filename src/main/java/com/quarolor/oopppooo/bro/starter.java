/*
 * Runs the app's long-lived Android service and owns the process-wide BA runtime that raises the
 * named events below. A nested receiver starts the service with the received broadcast wrapped
 * inside the intent. onCreate builds processBA once per process and raises service_create. That
 * starts the Service_Create coroutine, which initializes mobile ads, requests consent info, waits
 * until fehrest_act is no longer paused and then queues ConsentStateAvailable on it.
 * onStartCommand dispatches service_start, or defers it until StarterHelper allows it to run.
 * Removing the task stops the ad_xml and player_meida services.
 */
package com.quarolor.oopppooo.bro;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends  android.app.Service{
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
			// The broadcast travels as an extra on an intent aimed at this service; a null
			// broadcast is left out.
			android.content.Intent in = new android.content.Intent(context, starter.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, true, BA.class);
		}

	}
	/**
	 * Set to the newest instance in onCreate; the static subs reach _service and the module fields
	 * through it.
	 */
	static starter mostCurrent;
	public static BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds processBA, runs main's
        // initializeProcessGlobals by reflection and loads the subs. A later instance reuses them
        // but still gets its own ServiceHelper.
        if (processBA == null) {
		processBA = new BA(this, null, null, "com.quarolor.oopppooo.bro", "com.quarolor.oopppooo.bro.starter");
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "SHELL", false);
		}
		// Any reflection failure is rethrown unchecked, so onCreate aborts instead of continuing
		// with globals that were never set.
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		processBA.loadHtSubs(this.getClass());
        anywheresoftware.b4a.objects.ServiceHelper.init();
        }
		_service = new anywheresoftware.b4a.objects.ServiceHelper(this);
		processBA.service = this;
		
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.quarolor.oopppooo.bro.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Routes the older callback through onStartCommand with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When StarterHelper.onStartCommand returns false, the start is queued with
    	// addWaitForLayout. That runnable raises service_create, runs handleStart and then removes
    	// the wait.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
        public void run() {
            handleStart(intent);
        }}))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
			public void run() {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Service (starter) Create **");
                processBA.raiseEvent(null, "service_create");
                handleStart(intent);
                ServiceHelper.StarterHelper.removeWaitForLayout();
			}
		});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: Android does not recreate the service after killing it unless a new start
		// request arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// service_start is dispatched only if a sub is registered for it; a sub that takes a
    	// parameter receives the start intent wrapped by StarterHelper.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        // Only logs; no service_destroy event is raised from here.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }
    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        // A null binder means the service can only be started, not bound.
        return null;
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.admobwrapper.ConsentManager _consent = null;
public com.quarolor.oopppooo.bro.main _main = null;
public com.quarolor.oopppooo.bro.fehrest_act _fehrest_act = null;
public com.quarolor.oopppooo.bro.player_meida _player_meida = null;
public static String _publisher_id_ad = "";
public com.quarolor.oopppooo.bro.ad_xml _ad_xml = null;
public com.quarolor.oopppooo.bro.fbm_act _fbm_act = null;
public com.quarolor.oopppooo.bro.firebasemessaging _firebasemessaging = null;
public com.quarolor.oopppooo.bro.httputils2service _httputils2service = null;
public static String  _process_globals() throws Exception{
// Each call replaces the consent manager with a new instance; Service_Create calls Initialize on
// it once the ads are ready.
_consent = new anywheresoftware.b4a.admobwrapper.ConsentManager();
_publisher_id_ad = "";
return "";
}
public static void  _service_create() throws Exception{
// Creates a fresh state machine per call; resume runs it up to the first WaitFor and then returns.
ResumableSub_Service_Create rsub = new ResumableSub_Service_Create();
rsub.resume(processBA, null);
}
// Initializes MobileAds, requests the consent info, then waits until fehrest_act is running to notify it.
public static class ResumableSub_Service_Create extends BA.ResumableSub {
/**
 * Kept as fields rather than locals because they must survive each return between resumes.
 */
anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper _m = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case stores the state to continue from; a return suspends the coroutine, and the next
    // resume call picks up there until the state is -1.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("0393217","Service_Create",0);
_m = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper();
anywheresoftware.b4a.keywords.Common.WaitFor("mobileads_ready", processBA, this, _m.Initialize(processBA));
// The state is stored before returning so that the mobileads_ready callback resumes in case 9.
this.state = 9;
return;
case 9:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("0393220","MobileAds_Ready",0);
_consent.Initialize(processBA,"consent");
_consent.RequestInfoUpdate(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_publisher_id_ad}));
anywheresoftware.b4a.keywords.Common.LogImpl("0393225","consent.RequestInfoUpdate",0);
anywheresoftware.b4a.keywords.Common.WaitFor("consent_infoupdated", processBA, this, null);
this.state = 10;
return;
case 10:
this.state = 1;
// result[0] holds the success flag delivered with consent_infoupdated.
_success = (Boolean) result[0];
;
 if (true) break;

case 1:
this.state = 4;
// A failed update logs the last exception; in both cases the consent state and the EEA flag are
// logged next.
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
;}
 if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.LogImpl("0393228","Error getting consent state: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.LastException(processBA).getObject()),0);
 if (true) break;

case 4:
this.state = 5;
;
anywheresoftware.b4a.keywords.Common.LogImpl("0393230","Consent state: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_consent.getConsentState()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("0393231","EU: "+BA.ObjectToString(_consent.getIsRequestLocationInEeaOrUnknown()),0);
 if (true) break;

case 5:
this.state = 8;
// Cycles through states 5, 7, 11 and back to 5, sleeping 100 ms on each pass while fehrest_act is
// paused, with no retry cap.
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._fehrest_act.getObject())) { 
this.state = 7;
;}
 if (true) break;

case 7:
this.state = 5;
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,100);
this.state = 11;
return;
case 11:
this.state = 5;
;
 if (true) break;

case 8:
this.state = -1;
// CallSubDelayed hands ConsentStateAvailable to fehrest_act, and state -1 ends the coroutine.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,mostCurrent._fehrest_act.getObject(),"ConsentStateAvailable");
if (true) break;

            }
        }
    }
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Runs on every start to end the automatic foreground mode.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _service_taskremoved() throws Exception{
// close the other services when the task is removed
anywheresoftware.b4a.keywords.Common.StopService(processBA,mostCurrent._ad_xml.getObject());
anywheresoftware.b4a.keywords.Common.StopService(processBA,mostCurrent._player_meida.getObject());
return "";
}
public static void  _consent_infoupdated(boolean _success) throws Exception{
}
public static void  _mobileads_ready() throws Exception{
}
}

/*
 * Scales all views at rate 0.3 through the layout builder, then makes tabstrip1 cover the full
 * given width and height from the origin.
 */
package com.quarolor.oopppooo.bro.designerscripts;

public class LS_list_cm {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _vw, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
// Setting all four bounds replaces whatever scaleAll gave tabstrip1.
_views.get("tabstrip1").vw.setWidth(_width);
_views.get("tabstrip1").vw.setHeight(_height);
_views.get("tabstrip1").vw.setLeft(0);
_views.get("tabstrip1").vw.setTop(0);
return ;
}
}

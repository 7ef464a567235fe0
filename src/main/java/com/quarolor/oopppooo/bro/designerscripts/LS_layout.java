/*
 * Applies only the shared scaling step: the scale rate is set and every designer view is scaled,
 * and no view gets explicit bounds.
 */
package com.quarolor.oopppooo.bro.designerscripts;

import java.util.Map;

public class LS_layout{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, Map nameBAvalues, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViewsWithAnchors, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerViewsWithAnchors);
}
}

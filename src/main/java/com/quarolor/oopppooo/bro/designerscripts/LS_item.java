/*
 * Places the views of one list row. A row panel spans the width minus a 4% margin on each side. On
 * its left sit a square play panel with a progress view and a centred play button; a text label
 * follows. On the right are a settings button and a favourite icon, which is placed but hidden.
 * Heights are fractions of the height passed in, horizontal gaps are 3% of the width, and each int
 * cast truncates. Later views read bounds that were already set, so the order of the statements
 * matters.
 */
package com.quarolor.oopppooo.bro.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_item{

/**
 * Worked example with width 1000 and height 2000: pn1 is 160 high at left 40 and 920 wide.
 * pan_play is a 100 square at left 50, with top 160/2 - 100/2 = 30. cprogres is a 100 square at
 * 0,0. bt_play is an 80 square at 10,10, centred using pan_play's size. lbl_item starts at 50 +
 * 100 + 30 = 180 and is as high as pn1, 160.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, Map nameBAvalues, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViewsWithAnchors, int width, int height, float scale) throws Exception{
// The rate has to be set before scaleAll runs; after that, every view named below gets all four of
// its bounds set explicitly.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Continuing that example: if bt_set comes out as an 82 square, its left is pn1's width minus its
// size minus pan_play's left, 920 - 82 - 50 = 788, so its right gap mirrors the play panel's left
// offset. img_fav is an 80 square at 788 - 80 - 30 = 678, top 40. Only then is lbl_item's width
// set, to 678 - 180 - 30 = 468, so the hidden icon still reserves its space. lbl_ad_play is a 40
// square at 150 - 40/1.5, truncated to 123, and top 103, so a third of it extends past pan_play.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerViewsWithAnchors);
// row panel
(designerViewsWithAnchors.get("pn1").vw).setHeight((int)((0.08d)*height));
(designerViewsWithAnchors.get("pn1").vw).setLeft((int)((0.04d)*width));
(designerViewsWithAnchors.get("pn1").vw).setTop(0);
(designerViewsWithAnchors.get("pn1").vw).setWidth(width-(designerViewsWithAnchors.get("pn1").vw).getLeft()*2);
// play panel, vertically centered in the row
(designerViewsWithAnchors.get("pan_play").vw).setHeight((int)((0.05d)*height));
(designerViewsWithAnchors.get("pan_play").vw).setLeft((int)((0.05d)*width));
(designerViewsWithAnchors.get("pan_play").vw).setWidth((designerViewsWithAnchors.get("pan_play").vw).getHeight());
(designerViewsWithAnchors.get("pan_play").vw).setTop((int)(((designerViewsWithAnchors.get("pn1").vw).getHeight())/(double)2-((designerViewsWithAnchors.get("pan_play").vw).getHeight())/(double)2));
(designerViewsWithAnchors.get("cprogres").vw).setHeight((designerViewsWithAnchors.get("pan_play").vw).getHeight());
(designerViewsWithAnchors.get("cprogres").vw).setLeft(0);
(designerViewsWithAnchors.get("cprogres").vw).setWidth((designerViewsWithAnchors.get("cprogres").vw).getHeight());
(designerViewsWithAnchors.get("cprogres").vw).setTop(0);
(designerViewsWithAnchors.get("bt_play").vw).setHeight((int)((0.04d)*height));
(designerViewsWithAnchors.get("bt_play").vw).setWidth((designerViewsWithAnchors.get("bt_play").vw).getHeight());
(designerViewsWithAnchors.get("bt_play").vw).setTop((int)((designerViewsWithAnchors.get("pan_play").vw).getHeight()/(double)2-(designerViewsWithAnchors.get("bt_play").vw).getHeight()/(double)2));
(designerViewsWithAnchors.get("bt_play").vw).setLeft((int)((designerViewsWithAnchors.get("pan_play").vw).getWidth()/(double)2-(designerViewsWithAnchors.get("bt_play").vw).getWidth()/(double)2));
(designerViewsWithAnchors.get("lbl_item").vw).setTop(0);
(designerViewsWithAnchors.get("lbl_item").vw).setLeft((int)((designerViewsWithAnchors.get("pan_play").vw).getLeft()+(designerViewsWithAnchors.get("pan_play").vw).getWidth()+width*0.03d));
(designerViewsWithAnchors.get("lbl_item").vw).setHeight((designerViewsWithAnchors.get("pn1").vw).getHeight());
// settings button at the right end of the row
(designerViewsWithAnchors.get("bt_set").vw).setHeight((int)((0.040999999999999995d)*height));
(designerViewsWithAnchors.get("bt_set").vw).setWidth((designerViewsWithAnchors.get("bt_set").vw).getHeight());
(designerViewsWithAnchors.get("bt_set").vw).setLeft((int)((designerViewsWithAnchors.get("pn1").vw).getWidth()-(designerViewsWithAnchors.get("bt_set").vw).getWidth()-(designerViewsWithAnchors.get("pan_play").vw).getLeft()));
(designerViewsWithAnchors.get("bt_set").vw).setTop((int)(((designerViewsWithAnchors.get("pn1").vw).getHeight())/(double)2-((designerViewsWithAnchors.get("bt_set").vw).getHeight())/(double)2));
(designerViewsWithAnchors.get("img_fav").vw).setHeight((int)((0.04d)*height));
(designerViewsWithAnchors.get("img_fav").vw).setWidth((designerViewsWithAnchors.get("img_fav").vw).getHeight());
(designerViewsWithAnchors.get("img_fav").vw).setLeft((int)((designerViewsWithAnchors.get("bt_set").vw).getLeft()-(designerViewsWithAnchors.get("img_fav").vw).getWidth()-width*0.03d));
(designerViewsWithAnchors.get("img_fav").vw).setTop((int)(((designerViewsWithAnchors.get("pn1").vw).getHeight())/(double)2-((designerViewsWithAnchors.get("img_fav").vw).getHeight())/(double)2));
(designerViewsWithAnchors.get("img_fav").vw).setVisible(BA.parseBoolean("false"));
// label fills the space up to the favourite icon
(designerViewsWithAnchors.get("lbl_item").vw).setWidth((int)((designerViewsWithAnchors.get("img_fav").vw).getLeft()-(designerViewsWithAnchors.get("lbl_item").vw).getLeft()-width*0.03d));
// small badge overlapping the bottom right corner of the play panel
(designerViewsWithAnchors.get("lbl_ad_play").vw).setHeight((int)((0.02d)*height));
(designerViewsWithAnchors.get("lbl_ad_play").vw).setWidth((designerViewsWithAnchors.get("lbl_ad_play").vw).getHeight());
(designerViewsWithAnchors.get("lbl_ad_play").vw).setLeft((int)((designerViewsWithAnchors.get("pan_play").vw).getLeft()+(designerViewsWithAnchors.get("pan_play").vw).getWidth()-(designerViewsWithAnchors.get("lbl_ad_play").vw).getWidth()/(double)1.5));
(designerViewsWithAnchors.get("lbl_ad_play").vw).setTop((int)((designerViewsWithAnchors.get("pan_play").vw).getTop()+(designerViewsWithAnchors.get("pan_play").vw).getHeight()-(designerViewsWithAnchors.get("lbl_ad_play").vw).getHeight()/(double)1.5));
}
}

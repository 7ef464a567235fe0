/*
 * Wraps a CircleProgressBar view so it can be built either in code or from layout-designer
 * properties, then forwards each property get and set straight to that view. _initialize creates
 * the view and stores it with setObject. DesignerCreateView and every accessor read it back
 * through getObject(), so they depend on _initialize having run first.
 */
package de.torviro;

import android.util.AttributeSet;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.mrn.customprogressbar.CircleProgressBar;

@BA.Author("Sample Author (wrapper)")
@BA.ShortName("CircleProgressBar")
@BA.Version(1.00f)
public class CircleProgressBarWrapper extends ViewWrapper<CircleProgressBar> implements Common.DesignerCustomView {


    private BA ba;
    private String eventName;


    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // Each cast unboxes a map value, so Min, Max and Color must be stored as Integer and
        // StrokeWidth and Progress as Float; any other boxed type throws ClassCastException.
        getObject().setMin((int)props.Get("Min"));
        getObject().setMax((int)props.Get("Max"));
        getObject().setStrokeWidth((float) props.Get("StrokeWidth"));
        getObject().setProgress((float) props.Get("Progress"));
        getObject().setColor((int)props.Get("Color"));

        // Puts the configured progress bar in place of the designer's placeholder panel.
        CustomViewWrapper.replaceBaseWithView(base, getObject());
    }

    @Override
    public void Initialize(final BA ba, String eventName) {
        // Code-side creation has no callback object, so null is passed on.
        _initialize(ba, null, eventName);
    }

    @Override
    public void _initialize(final BA ba, Object callback, String eventName) {
        // The event name is lowercased with BA's locale, giving one case for event lookup.
        this.eventName = eventName.toLowerCase(BA.cul);
        this.ba = ba;
        // Built from code, so no XML attribute set exists.
        CircleProgressBar c = new CircleProgressBar(ba.context, (AttributeSet) null);
        setObject(c);
        // Runs after setObject so the base wrapper receives the new view.
        innerInitialize(ba, this.eventName, true);
    }


    public float getStrokeWidth() {
        return this.getObject().getStrokeWidth();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.getObject().setStrokeWidth(strokeWidth);
    }

    public float getProgress() {
       return this.getObject().getProgress();
    }

    public void setProgress(float progress) {
        this.getObject().setProgress(progress);
    }

    public int getMin() {
        return this.getObject().getMin();
    }

    public void setMin(int min) {
        this.getObject().setMin(min);
    }

    public int getMax() {
        return this.getObject().getMax();
    }

    public void setMax(int max) {
        this.getObject().setMax(max);
    }

    public int getColor() {
        return this.getObject().getColor();
    }

    /**
     * Overriding keeps Color tied to the bar's own colour, matching getColor.
     */
    @Override
    public void setColor(int color) {
        this.getObject().setColor(color);
    }

    public int lightenColor(int color, float light) {
        return this.getObject().lightenColor(color,light);
    }

    public int adjustAlpha(int color, float alpha) {
        return this.getObject().adjustAlpha(color,alpha);
    }


    /**
     * Unlike setProgress, this goes through the view's animated setter.
     */
    public void setProgressWithAnimation(float progress) {
        this.getObject().setProgressWithAnimation(progress);
    }
}

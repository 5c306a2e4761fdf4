/*
 * TextView that, from every constructor, sets its font to the RobotoMedium.ttf asset with bold
 * style, so layouts can use it without setting a typeface themselves.
 */
package com.meldarix.crown.Widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class FabricatBoldTextView extends TextView {

    public FabricatBoldTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public FabricatBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FabricatBoldTextView(Context context) {
        super(context);
        init();
    }

    /**
     * Reads the asset again for each instance; Android synthesises bold when the font has no bold
     * style.
     */
    public void init() {
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "RobotoMedium.ttf");
        setTypeface(tf, Typeface.BOLD);
    }

}

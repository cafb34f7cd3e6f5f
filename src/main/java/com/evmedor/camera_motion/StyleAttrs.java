package com.evmedor.camera_motion;

/** The custom views' attribute sets (res/values/attrs.xml), in the order their indexes are read. */
public final class StyleAttrs {
    public static final class Styleable {
        public static final int[] FlowView = R.styleable.FlowView;
        public static final int[] TOOGLE_BUTTON_ATTRS = R.styleable.ToogleButton;
    }
}

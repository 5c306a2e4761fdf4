package it.valnetia.stikkyheader;

public final class R {
    public static final class attr {
        public static final int layoutManager = 0x7f010172;
        public static final int reverseLayout = 0x7f010174;
        public static final int spanCount = 0x7f010173;
        public static final int stackFromEnd = 0x7f010175;
    }
    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f080099;
    }
    public static final class id {
        public static final int item_touch_helper_previous_elevation = 0x7f0e0006;
    }
    public static final class styleable {
        /**
         * Attributes that can be used with a RecyclerView.
         * @see #RecyclerView_android_orientation
         */
        public static final int[] RecyclerView = {
            0x010100c4, 0x010100f1, 0x7f010172, 0x7f010173,
            0x7f010174, 0x7f010175
        };
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#orientation}
         * attribute's value can be found in the {@link #RecyclerView} array.
         * @attr name android:orientation
         */
        public static final int RecyclerView_android_orientation = 0;
        /**
         * <p>This symbol is the offset where the {@link it.valnetia.stikkyheader.R.attr#layoutManager}
         * attribute's value can be found in the {@link #RecyclerView} array.
         * @attr name it.valnetia.stikkyheader:layoutManager
         */
        public static final int RecyclerView_layoutManager = 2;
        /**
         * <p>This symbol is the offset where the {@link it.valnetia.stikkyheader.R.attr#reverseLayout}
         * attribute's value can be found in the {@link #RecyclerView} array.
         * @attr name it.valnetia.stikkyheader:reverseLayout
         */
        public static final int RecyclerView_reverseLayout = 4;
        /**
         * <p>This symbol is the offset where the {@link it.valnetia.stikkyheader.R.attr#spanCount}
         * attribute's value can be found in the {@link #RecyclerView} array.
         * @attr name it.valnetia.stikkyheader:spanCount
         */
        public static final int RecyclerView_spanCount = 3;
        /**
         * <p>This symbol is the offset where the {@link it.valnetia.stikkyheader.R.attr#stackFromEnd}
         * attribute's value can be found in the {@link #RecyclerView} array.
         * @attr name it.valnetia.stikkyheader:stackFromEnd
         */
        public static final int RecyclerView_stackFromEnd = 5;
    }
}

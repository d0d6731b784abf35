package view.state;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import util.ReflectionUtils;

import java.lang.ref.WeakReference;

public class ViewState {

    /**
     * Weak reference to the view being tracked.
     */
    public WeakReference viewRef;

    /**
     * Visible rectangle of the view in global coordinates.
     */
    public final Rect visibleRect;

    // ---------------------------------------------------------------------
    // Cached properties
    // ---------------------------------------------------------------------

    /** Cached clickable flag */
    public boolean clickable = false;

    /** Cached enabled state */
    public boolean enabled = false;

    public boolean hasClickListeners = false;

    /**
     * Whether the view is a ViewGroup.
     */
    public boolean isViewGroup = false;

    public int scrollX;

    /** Whether scrolling is possible up */
    public boolean canScrollUp;

    /** Whether scrolling is possible down*/
    public boolean canScrollDown;

    /** Whether scrolling is possible left*/
    public boolean canScrollLeft;

    /** Whether scrolling is possible right*/
    public boolean canScrollRight;


    public boolean isScrollContainer = false;

    public boolean selected;

    // ---------------------------------------------------------------------
    // Constructors
    // ---------------------------------------------------------------------

    /**
     * No-arg constructor with an empty visible rectangle.
     */
    public ViewState() {
        visibleRect = new Rect();
    }

    /**
     * Constructs a ViewState using an existing visible rectangle.
     *
     * @param visibleRect rect to be updated and owned by this state
     * @param view the view being inspected
     */
    public ViewState(Rect visibleRect, View view) {
        // Store a weak reference to the view
        this.viewRef = new WeakReference<View>(view);

        this.visibleRect = visibleRect;

        // Update the visible rectangle
        view.getGlobalVisibleRect(visibleRect);

        // Cache view attributes
        this.enabled   = view.isEnabled();
        this.clickable = view.isClickable();

        // Scroll capability probing
        this.canScrollDown     = view.canScrollVertically(1);   // down
        this.canScrollUp       = view.canScrollVertically(-1);  // up
        this.canScrollLeft     = view.canScrollHorizontally(-1); // left
        this.canScrollRight    = view.canScrollHorizontally(1); // right

        // Structural info
        this.isViewGroup       = view instanceof ViewGroup;

        if (view instanceof android.widget.CompoundButton) {
            // Check the internal mOnCheckedChangeListener field
            Object listener = ReflectionUtils.getFieldValue(view, "mOnCheckedChangeListener");
            if (listener != null || view.hasOnClickListeners()) hasClickListeners = true;
        }
        else if (view instanceof android.widget.SeekBar) {
            // Check the internal mOnSeekBarChangeListener field
            Object listener = ReflectionUtils.getFieldValue(view, "mOnSeekBarChangeListener");
            if (listener != null || view.hasOnClickListeners()) hasClickListeners = true;
        }
        else {
            // Standard check for Views, Buttons, Images, etc.
            this.hasClickListeners = view.hasOnClickListeners();
        }
        this.isScrollContainer = view.isScrollContainer();
    }}

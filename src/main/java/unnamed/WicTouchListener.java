/*
 * Handles touches on a floating call window placed through WindowManager. Dragging moves the
 * window vertically by changing the layout y, and a sideways drag shifts the inner view with
 * translationX. Each event goes first to the gesture detector, and any event the detector consumes
 * is counted as a dismissal. ACTION_DOWN records the start position. ACTION_MOVE applies that
 * start plus the raw pointer delta and locks one axis once the pointer passes a threshold.
 * ACTION_UP then either minimizes or expands, dismisses, slides the view off screen, or snaps it
 * back and saves the vertical position; saveWicPosition keeps separate values for locked and
 * unlocked screens.
 */
package unnamed;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calldorado.R;

import com.pelririx.android.stats.CalldoradoStats;
import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.ui.shared_wic_aftercall.viewpager.CalldoradoFeatureView;
import com.calldorado.ui.wic.WICController;
import com.calldorado.ui.wic.WicLayoutBase;
import com.calldorado.util.CustomizationUtil;
import com.calldorado.util.DeviceUtil;

import java.util.Iterator;

public final class WicTouchListener implements View.OnTouchListener {

    public final GestureDetector gestureDetector;
    public final Context context;
    // Always true; allows the window layout to be updated while dragging
    public final boolean updateWindowLayout;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    public final ConstraintLayout layout;
    public final WicLayoutBase wicLayout;
    public final WICController wicController;
    public final ViewGroup wicView;
    /**
     * 50 dp in pixels; pointer travel beyond it on one axis locks out movement on the other axis.
     */
    public final int touchThreshold;
    /**
     * Height taken from the context's window manager metrics, used to clamp vertical drags.
     */
    public final int displayHeightPixels;
    /**
     * Size of the display of the given window manager, or of the activity's own window when none
     * is given; used for the bottom-edge check, the saved edge positions and the slide-off
     * distance.
     */
    public final int displayHeight;
    public final int displayWidth;
    /**
     * Set once horizontal travel passes touchThreshold, after which the vertical position stops
     * following the pointer. lockY is the reverse: vertical travel sets it and it stops horizontal
     * translation. Both are reset on a release outside the ad block.
     */
    public boolean lockX = false;
    public boolean lockY = false;
    /**
     * Recomputed on each unclamped move from the window's screen position, and read on release to
     * save an edge position.
     */
    public boolean wicDraggedToTop = false;
    public boolean wicDraggedToBottom = false;
    /**
     * Layout position and raw pointer coordinates at ACTION_DOWN; each move is measured against
     * these, not against the previous move.
     */
    public int startY;
    public int startX;
    public float startRawY;
    public float startRawX;

    /**
     * When windowManager is null, the context has to be an Activity, because it is cast to one to
     * read the display size.
     */
    public WicTouchListener(Context context, GestureDetector gestureDetector,
            WindowManager windowManager,
            WindowManager.LayoutParams lp, ConstraintLayout layout) {
        ALog.INSTANCE.d("ajX", "WICTouchListener()");
        this.context = context;
        this.updateWindowLayout = true;
        this.gestureDetector = gestureDetector;
        this.windowManager = windowManager;
        this.layoutParams = lp;
        this.layout = layout;
        this.wicController = CalldoradoApplication.getInstance(context).wicController;
        this.wicLayout = wicController.layout;
        this.wicView = wicLayout.b();
        this.touchThreshold = CustomizationUtil.dpToPx(context, 50);
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        display.getMetrics(metrics);
        this.displayHeightPixels = metrics.heightPixels;
        if (windowManager != null) {
            display = this.windowManager.getDefaultDisplay();
        } else{
            display = ((Activity) context).getWindowManager().getDefaultDisplay();
        }
        this.displayHeight = display.getHeight();
        this.displayWidth = display.getWidth();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ALog.INSTANCE.d("ajX", "onTouch     event.getAction() = " + event.getAction());

        int x = (int) event.getX();
        int y = (int) event.getY();
        // The hit rect stays empty when there is no ad block, so in that case every release takes
        // the drag-end path below.
        View adBlock = v.findViewById(R.id.cdoAdBlock);
        Rect rect = new Rect();
        if (adBlock != null) {
            adBlock.getHitRect(rect);
        }

        // The detector sees every event first. When it reports the event as handled, all drag
        // logic is skipped and a dismissal stat is sent that depends on whether the window is
        // minimized.
        boolean onTouchEvent = this.gestureDetector.onTouchEvent(event);

        if (onTouchEvent) {
            ALog.INSTANCE.i("ajX", "RETURNING WIC FLING");
            if (wicView != null) {
                CalldoradoStats.dispatchCDOEvent(context, wicController.minimized
                        ? "wic_minimized_dismissed"
                        : "wic_maximized_dismissed");
            }

            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ALog.INSTANCE.d("ajX", "action_down");
                this.startY = this.layoutParams.y;
                this.startRawY = event.getRawY();
                this.startX = this.layoutParams.x;
                this.startRawX = event.getRawX();
                if (this.wicView != null) {
                    // Make the WIC semi-transparent while it is dragged
                    ALog.INSTANCE.d("WicLayoutBase", "setTransparentOnDrag()");
                    com.calldorado.ui.wic.WicFeatureHolder featureHolder = wicLayout.featureHolder;
                    if (featureHolder.contentView != null) {
                        // Dims the content while it is dragged: background alpha 100 of 255 and
                        // view alpha 0.4.
                        featureHolder.contentView.getBackground().setAlpha(100);
                    }
                    if (featureHolder.contentView != null) {
                        featureHolder.contentView.setAlpha(0.4F);
                    }
                }
                // Consuming DOWN is what lets the following MOVE and UP events reach this
                // listener.
                return true;
            case MotionEvent.ACTION_MOVE:
                ALog.INSTANCE.d("ajX", "event move 1");
                if (this.wicView != null) {
                    ALog.INSTANCE.d("ajX", "event move 2   lockX = " + this.lockY + ",    lockY = " + this.lockX);
                    // For example, layout y 0 at down and a raw y going from 800 to 950 give a
                    // candidate y of 150.
                    int hypotheticalY = this.startY + ((int) (event.getRawY() - this.startRawY));
                    // The allowed y runs from overlayTopY minus half the screen height up to half
                    // the screen height minus half the window height. With DeviceUtil.b at 60, a
                    // window height of 400 and a screen height of 2000, the range is -740 to 800.
                    int overlayTopY = DeviceUtil.b(this.context) + (this.layout.getHeight() / 2);
                    int overlayBottomY = (this.displayHeightPixels / 2);
                    // Past either limit, y is pinned to that limit, but updateViewLayout is not
                    // called and the method returns false, so the window only shows the new y on
                    // the next unclamped move.
                    if (hypotheticalY < overlayTopY - overlayBottomY) {
                        this.layoutParams.y = overlayTopY - overlayBottomY;
                    } else if (this.startY + ((int) (event.getRawY() - this.startRawY)) > overlayBottomY - (this.layout.getHeight() / 2)) {
                        this.layoutParams.y = overlayBottomY - (this.layout.getHeight() / 2);
                    } else {

                        if (!this.lockX) {
                            this.layoutParams.y = this.startY + ((int) (event.getRawY() - this.startRawY));
                        }

                        if (!this.lockY) {
                            int deltaX = ((int) (event.getRawX() - this.startRawX));
                            // Only rightward travel is applied; a leftward delta leaves the
                            // current translation unchanged.
                            if (deltaX > 0) {
                                float translationX = this.startX + deltaX;
                                // Below API 11 the translation goes through the TransformAnimation
                                // attached to the view and is redrawn only when the value changes;
                                // otherwise View.setTranslationX is used.
                                if (TransformAnimation.BELOW_API_11) {
                                    TransformAnimation proxy = TransformAnimation.getOrAttach(this.wicView);
                                    if (proxy.translateX != translationX) {
                                        proxy.updateBounds();
                                        proxy.translateX = translationX;
                                        proxy.invalidateParent();
                                    }
                                } else {
                                    this.wicView.setTranslationX(translationX);
                                }
                            }
                        }

                        int xDistance = Math.abs(((int) event.getRawX()) - ((int) this.startRawX));
                        ALog.INSTANCE.d("ajX", "xDistance = " + xDistance + ",     threshold = " + this.touchThreshold);
                        // With a threshold of 150 px, for example, a pointer 160 px to the side
                        // locks vertical movement for the rest of the gesture.
                        if (xDistance > this.touchThreshold) {
                            this.lockX = true;
                        }

                        int yDistance = Math.abs(((int) event.getRawY()) - ((int) this.startRawY));
                        ALog.INSTANCE.d("ajX", "yDistance = " + yDistance);
                        // Vertical travel beyond the threshold locks out sideways movement and
                        // returns any translation to 0.
                        if (yDistance > this.touchThreshold) {
                            this.lockY = true;
                            if (TransformAnimation.BELOW_API_11) {
                                TransformAnimation proxy = TransformAnimation.getOrAttach(this.wicView);
                                if (proxy.translateX != 0.0F) {
                                    proxy.updateBounds();
                                    proxy.translateX = 0.0F;
                                    proxy.invalidateParent();
                                }
                            } else {
                                this.wicView.setTranslationX(0.0F);
                            }
                        }

                        try {
                            int[] location = new int[2];
                            this.layout.getLocationOnScreen(location);
                            // Edge detection uses exact equality. The top edge counts when the
                            // window sits at DeviceUtil.b, the bottom edge when its bottom meets
                            // displayHeight, and any other position clears both flags.
                            if (location[1] == DeviceUtil.b(this.context)) {
                                wicDraggedToTop = true;
                            } else if (location[1] + this.wicView.getHeight() == this.displayHeight) {
                                wicDraggedToBottom = true;
                            } else {
                                wicDraggedToTop = false;
                                wicDraggedToBottom = false;
                            }
                            ALog.INSTANCE.d("ajX", "lp.y=" + this.layoutParams.y + " lp.x=" + ", wicDraggedToTop=" + this.wicDraggedToTop + ", wicDraggedToBottom=" + this.wicDraggedToBottom);
                            ALog.INSTANCE.d("ajX", "onTouch LayoutParams: " + this.layoutParams);
                            // Without a window manager only layoutParams changes, and nothing is
                            // laid out again.
                            if (this.updateWindowLayout && this.windowManager != null) {
                                this.windowManager.updateViewLayout(this.layout, this.layoutParams);
                            }

                            return true;
                        } catch (IllegalArgumentException e) {
                            ALog.INSTANCE.e("ajX", "windowManager IllegalArgumentException ", e);
                            return true;
                        }
                    }
                }
                return false;
            case MotionEvent.ACTION_UP:
                // Releases outside the ad block run the drag-end logic; releases inside it fall
                // through to the feature click handling after this block.
                if (!rect.contains(x, y)) {
                    ALog.INSTANCE.d("ajX", "event ACTION_UP");
                    if (this.wicView != null) {
                        wicLayout.a();
                    }
                    boolean needsProxy = TransformAnimation.BELOW_API_11;
                    // The sign is read from the text of the float: -35.0 prints as "-35.0", so
                    // animateLeft is true, and -0.0 also counts as left.
                    boolean animateLeft = String.valueOf(needsProxy ? TransformAnimation.getOrAttach(this.wicView).translateX : this.wicView.getTranslationX()).contains("-");
                    ALog.INSTANCE.d("ajX", "animateLeft = " + animateLeft + ",    translationX = " + (needsProxy ? TransformAnimation.getOrAttach(this.wicView).translateX : this.wicView.getTranslationX()));
                    // Minimized and moved more than a third of the view's width: a leftward
                    // release calls b() and resets the translation at once, while a rightward
                    // release calls a("swipe right").
                    if (wicController.minimized && Math.abs(needsProxy ? TransformAnimation.getOrAttach(wicView).translateX : wicView.getTranslationX()) > wicView.getWidth() / 3) {
                        ALog.INSTANCE.d("ajX", "e_up 1");
                        if (animateLeft) {

                            ALog.INSTANCE.d("ajX", "e_up 2");

                            ALog.INSTANCE.d("ajX", "minimizeOrExpand()");
                            wicController.b();
                            com.calldorado.ui.wic.animation.FloatAnimator animator = com.calldorado.ui.wic.animation.FloatAnimator.ofFloat(this.wicView, "translationX", 0.0F);
                            animator.setDuration(0L);
                            animator.start();

                        } else {

                            ALog.INSTANCE.d("ajX", "e_up 3");
                            wicController.a("swipe right");

                        }

                    } else if (!wicController.minimized && Math.abs(needsProxy ? TransformAnimation.getOrAttach(wicView).translateX : wicView.getTranslationX()) > wicView.getWidth() / 6) {
                        // Expanded and moved more than a sixth of the width: only a rightward
                        // release calls b(), and in both directions the translation resets at
                        // once.
                        ALog.INSTANCE.d("ajX", "e_up 4");
                        if (!animateLeft) {
                            ALog.INSTANCE.d("ajX", "e_up 5");
                            ALog.INSTANCE.d("ajX", "minimizeOrExpand()");
                            wicController.b();
                        }

                        com.calldorado.ui.wic.animation.FloatAnimator animator = com.calldorado.ui.wic.animation.FloatAnimator.ofFloat(this.wicView, "translationX", 0.0F);
                        animator.setDuration(0L);
                        animator.start();
                    } else if (Math.abs(needsProxy ? TransformAnimation.getOrAttach(wicView).translateX : wicView.getTranslationX()) > (this.displayWidth / 2) &&
                            Math.abs(((int) event.getRawY()) - ((int) this.startRawY)) < CustomizationUtil.dpToPx(context, 150)) {
                        // Reached when the translation exceeds half the display width with less
                        // than 150 dp of vertical travel; the view slides off in its current
                        // direction, and a CallbackAdapter for this listener is passed to the
                        // slide.
                        ALog.INSTANCE.d("ajX", "e_up 6");
                        SlideAnimations.slideView(this.wicView, animateLeft, new CallbackAdapter(this, 2));

                    } else {
                        // Any other release snaps the view back, saves the vertical position and
                        // decides between a tap and a move.
                        ALog.INSTANCE.d("ajX", "e_up 8");
                        com.calldorado.ui.wic.animation.FloatAnimator animator = com.calldorado.ui.wic.animation.FloatAnimator.ofFloat(this.wicView, "translationX", 0.0F);
                        animator.setDuration(0L);
                        animator.start();
                        boolean isPhoneLocked = ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode();
                        Configs configs = CalldoradoApplication.getInstance(context.getApplicationContext()).configs;
                        ALog.INSTANCE.d("ajX", "isPhoneLocked " + isPhoneLocked);
                        WicPreferences wicPrefs = configs.getWicConfig();
                        int lastPosition = isPhoneLocked ? wicPrefs.lastWicLocationLocked : wicPrefs.lastWicLocation;
                        int posToSave = 0;
                        if (this.wicDraggedToTop) {
                            ALog.INSTANCE.d("ajX", "e_up 9");
                            // Edge releases save half the display height instead of the y: with
                            // displayHeight 2000, the top saves -1000 and the bottom 1000.
                            posToSave = 0 + (-(displayHeight / 2));
                            saveWicPosition(posToSave);
                            ALog.INSTANCE.d("ajX", "WIC SCREEN save top position at " + posToSave);
                        } else if (this.wicDraggedToBottom) {
                            ALog.INSTANCE.d("ajX", "e_up 10");
                            posToSave = 0 + (displayHeight / 2);
                            saveWicPosition(posToSave);
                            ALog.INSTANCE.d("ajX", "WIC SCREEN save bottom position at " + posToSave);
                        } else {
                            ALog.INSTANCE.d("ajX", "e_up 11");
                            try {
                                // Away from both edges, the current layout y is saved as it is.
                                posToSave = 0 + this.layoutParams.y;
                                saveWicPosition(posToSave);
                                ALog.INSTANCE.d("ajX", "WIC SCREEN current position at " + posToSave);
                            } catch (IllegalArgumentException e) {
                                ALog.INSTANCE.e("ajX", "windowManager IllegalArgumentException ", e);
                            }
                        }

                        // lastPosition is read from the slot matching the lock state before saving. A release
                        // within 10 of it counts as a tap and calls b(); a larger change is
                        // reported as a move.
                        int differenceSinceLastMove = Math.abs(lastPosition - posToSave);
                        // With 300 saved before, a release at 305 gives 5 and counts as a tap,
                        // while a release at 340 gives 40 and is sent as a moved stat.
                        if (differenceSinceLastMove <= 10) {
                            ALog.INSTANCE.d("ajX", "e_up 12");
                            ALog.INSTANCE.d("ajX", "minimizeOrExpand()");
                            wicController.b();
                        } else if (this.wicView != null) {
                            CalldoradoStats.dispatchCDOEvent(context, wicController.minimized
                                    ? "wic_minimized_moved"
                                    : "wic_maximized_moved");
                        }
                        Configs configs2 = CalldoradoApplication.getInstance(this.context.getApplicationContext()).configs;
                        WicPreferences movedPrefs = configs2.getWicConfig();

                        // Marks the location as set from the window, both in memory and in stored
                        // preferences.
                        movedPrefs.lastLocationFromWic = true;
                        PrefsMigrator.putPref("cfgWindowLastLocationSetFromWIC", true, true, movedPrefs.currentPrefs);
                    }
                    Configs configs3 = CalldoradoApplication.getInstance(this.context).configs;
                    WicPreferences firstTimePrefs = configs3.getWicConfig();
                    // Runs for each release outside the ad block whatever branch ran above.
                    // Releases on the ad block skip it, so their axis locks stay set until a later
                    // release outside the block.
                    firstTimePrefs.firstTime = false;
                    PrefsMigrator.putPref("firstTimeWic", false, true, firstTimePrefs.currentPrefs);
                    this.lockY = false;
                    this.lockX = false;
                    return true;
                }
                // Release inside the ad block: each native feature view in the holder gets a
                // click, wicLayout.a() runs, and false is returned.
                com.calldorado.ui.wic.WicFeatureHolder featureHolder = wicLayout.featureHolder;
                Iterator it = featureHolder.features.views.iterator();
                while (it.hasNext()) {
                    CalldoradoFeatureView calldoradoFeatureView = (CalldoradoFeatureView) it.next();
                    if (calldoradoFeatureView.isNativeView) {
                        featureHolder.onNativeFeatureClick(calldoradoFeatureView);
                    }
                }
                if (this.wicView != null) {
                    wicLayout.a();
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Stores the position in the slot for the current lock state, locked or unlocked, updating the
     * in-memory field and the stored key together. Both branches also set the flag that marks the
     * location as set from the window.
     */
    public final void saveWicPosition(int wicPosition) {
        int saveY = wicPosition;

        if (((KeyguardManager) this.context.getSystemService(Context.KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode()) {
            ALog.INSTANCE.d("lKk", "saving position  " + " position = " + saveY);
            WicPreferences wicPrefs = CalldoradoApplication.getInstance(this.context.getApplicationContext()).configs.getWicConfig();
            wicPrefs.lastWicLocationLocked = saveY;
            PrefsMigrator.putPref("cfgWindowLastWICLocationOnLockedScreen", saveY, true, wicPrefs.currentPrefs);
            PrefsMigrator.putPref("cfgWindowLastLocationSetFromWIC", true, true, wicPrefs.currentPrefs);
        } else {
            WicPreferences wicPrefs2 = CalldoradoApplication.getInstance(this.context.getApplicationContext()).configs.getWicConfig();
            wicPrefs2.lastWicLocation = saveY;
            PrefsMigrator.putPref("cfgWindowLastWICLocation", saveY, true, wicPrefs2.currentPrefs);
            PrefsMigrator.putPref("cfgWindowLastLocationSetFromWIC", true, true, wicPrefs2.currentPrefs);
        }
    }
}

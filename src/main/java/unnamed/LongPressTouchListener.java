/*
 * Watches touches on a host view and switches into forwarding them to a popup supplied by
 * subclasses, either once a press is held or once it is dragged out of the view. A down event
 * posts two delayed tasks on the host view: one stops the parent from intercepting after the tap
 * timeout, and the other calls cancelTouch later. While forwarding, onTouch translates each event
 * into the popup's coordinates until the popup stops consuming them, then dismisses the popup.
 * isForwarding and activePointerId carry state from one touch event to the next.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public abstract class LongPressTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public final View hostView;
    public final float touchSlop;
    public final int tapTimeout;
    public final int longPressTimeout;
    public final int[] screenLocation = new int[2];
    /**
     * Pointer id captured on ACTION_DOWN and passed to the popup with forwarded events. It is
     * reset to -1 on detach.
     */
    public int activePointerId;
    /**
     * True while events go to the popup. It is set by cancelTouch and overwritten by each onTouch
     * result.
     */
    public boolean isForwarding;
    public Runnable disallowInterceptTask;
    public Runnable cancelTouchTask;

    public LongPressTouchListener(View hostView) {
        this.hostView = hostView;
        // Registers for attach and detach callbacks so that onViewDetachedFromWindow can reset
        // forwarding state.
        hostView.setLongClickable(true);
        hostView.addOnAttachStateChangeListener(this);
        this.touchSlop = (float)ViewConfiguration.get(this.hostView.getContext()).getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        // Delay for cancelTouchTask, halfway between the tap and long-press timeouts: for example,
        // 100 ms and 500 ms give (100 + 500) / 2 = 300 ms.
        this.longPressTimeout = (this.tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    public abstract u5d getPopup();

    public abstract boolean canShowPopup();

    /**
     * Runs from cancelTouchTask. When its guard holds, it stops parent interception, sends the
     * host a synthesized ACTION_CANCEL (3) so the host's own press handling ends, recycles that
     * event and starts forwarding.
     */
    public void cancelTouch() {
        this.cancelPendingTasks();
        View view = this.hostView;
        if (view.isEnabled() && !view.isLongClickable() && this.canShowPopup()) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            long eventTime = SystemClock.uptimeMillis();
            MotionEvent event = MotionEvent.obtain(eventTime, eventTime, 3, 0.0F, 0.0F, 0);
            view.onTouchEvent(event);
            event.recycle();
            this.isForwarding = true;
        }
    }

    /**
     * Removes whichever runnables were already created. They stay allocated and are posted again
     * on the next down event.
     */
    public final void cancelPendingTasks() {
        if (this.cancelTouchTask != null) {
            this.hostView.removeCallbacks(this.cancelTouchTask);
        }

        if (this.disallowInterceptTask != null) {
            this.hostView.removeCallbacks(this.disallowInterceptTask);
        }

    }

    /**
     * Shifts the event in place by the view's screen position, turning view-local coordinates into
     * screen coordinates. It always returns true.
     */
    public final boolean offsetToScreen(View view, MotionEvent event) {
        view.getLocationOnScreen(this.screenLocation);
        event.offsetLocation((float)this.screenLocation[0], (float)this.screenLocation[1]);

        return true;
    }

    /**
     * Reverses offsetToScreen. For example, with the host at screen (10, 20) and the popup at (50,
     * 60), a point (5, 5) becomes (15, 25) and then (-35, -35).
     */
    public final boolean offsetFromScreen(View view, MotionEvent event) {
        view.getLocationOnScreen(this.screenLocation);
        event.offsetLocation((float)(-this.screenLocation[0]), (float)(-this.screenLocation[1]));

        return true;
    }

    public final boolean forwardToPopup(MotionEvent event) {
        View view = this.hostView;
        u5d popup = this.getPopup();
        if (popup != null && popup.a()) {
            l04 popupView = (l04) popup.p();
            if (popupView != null && popupView.isShown()) {
                // Translate the event from host view coordinates into the popup's coordinates.
                MotionEvent popupEvent = MotionEvent.obtainNoHistory(event);
                this.offsetToScreen(view, popupEvent);
                this.offsetFromScreen(popupView, popupEvent);
                boolean handled = popupView.e(popupEvent, this.activePointerId);
                popupEvent.recycle();
                int actionMasked = event.getActionMasked();
                // Forwarding goes on only while the popup handles the event and the action is
                // neither ACTION_UP (1) nor ACTION_CANCEL (3), so the last event of a gesture ends
                // it.
                return handled && actionMasked != 1 && actionMasked != 3;
            }
        }

        return false;
    }

    /**
     * Dismisses only a popup whose a() is true. It always returns true, which makes
     * !dismissPopup() false in onTouch and so ends forwarding.
     */
    public boolean dismissPopup() {
        u5d popup = this.getPopup();
        if (popup != null && popup.a()) {
            popup.dismiss();
        }

        return true;
    }

    /**
     * Returns true only for a move that leaves the view plus the touch slop, which onTouch treats
     * as the start of forwarding. A disabled view always returns false.
     */
    public final boolean handlePointerEvent(MotionEvent event) {
        View view = this.hostView;
        boolean intercepted = false;
        if (view.isEnabled()) {
            switch(event.getActionMasked()) {
                case 0:
                    this.activePointerId = event.getPointerId(0);
                    if (this.disallowInterceptTask == null) {
                        this.disallowInterceptTask = (Runnable)(new Runnable() {
                            public void run() {
                                ViewParent parent = LongPressTouchListener.this.hostView.getParent();
                                if (parent != null) {
                                    parent.requestDisallowInterceptTouchEvent(true);
                                }

                            }
                        });
                    }

                    // Each down event posts the same Runnable objects, which are created on the
                    // first down.
                    view.postDelayed(this.disallowInterceptTask, (long)this.tapTimeout);
                    if (this.cancelTouchTask == null) {
                        this.cancelTouchTask = (Runnable)(new Runnable() {
                            public void run() {
                                LongPressTouchListener.this.cancelTouch();
                            }
                        });
                    }

                    view.postDelayed(this.cancelTouchTask, (long)this.longPressTimeout);
                    break;
                case 1:
                case 3:
                    this.cancelPendingTasks();
                    break;
                case 2:
                    // The move is ignored if the tracked pointer id is not in this event.
                    int pointerIndex = event.findPointerIndex(this.activePointerId);
                    if (pointerIndex < 0) {
                        break;
                    }

                    if (!isInsideView(view, event.getX(pointerIndex), event.getY(pointerIndex), this.touchSlop)) {
                        this.cancelPendingTasks();
                        // Leaving the slop area cancels both timers and blocks parent interception
                        // at once, instead of waiting for the tap timeout.
                        view.getParent().requestDisallowInterceptTouchEvent(intercepted = true);
                        return true;
                    }
                    break;
            }

            return intercepted;
        } else {
            return false;
        }
    }

    /**
     * Bounds test in view-local coordinates, widened by the slop on every side. For a width of 100
     * and a slop of 8, x passes from -8 up to, but not including, 108.
     */
    public static boolean isInsideView(View view, float x, float y, float slop) {
        return x >= -slop && y >= -slop && x < (float)(view.getRight() - view.getLeft()) + slop && y < (float)(view.getBottom() - view.getTop()) + slop;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Saved so that the event which ends forwarding is still reported as consumed.
        boolean wasForwarding = this.isForwarding;
        boolean handledEvent;
        if (this.isForwarding) {
            // Keep forwarding while the popup consumes events; otherwise dismiss it.
            handledEvent = this.forwardToPopup(event) || !this.dismissPopup();
        } else {
            handledEvent = this.handlePointerEvent(event) && this.canShowPopup();
            // When a drag starts forwarding, the host gets a synthesized cancel so its own press
            // state is dropped.
            if (handledEvent) {
                long eventTime = SystemClock.uptimeMillis();
                MotionEvent cancelEvent = MotionEvent.obtain(eventTime, eventTime, 3, 0.0F, 0.0F, 0);
                this.hostView.onTouchEvent(cancelEvent);
                cancelEvent.recycle();
            }
        }

        this.isForwarding = handledEvent;
        return handledEvent || wasForwarding;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Clears the forwarding flag and the pointer id, and removes any pending
        // disallowInterceptTask.
        this.isForwarding = false;
        this.activePointerId = -1;
        if (this.disallowInterceptTask != null) {
            this.hostView.removeCallbacks(this.disallowInterceptTask);
        }

    }
}
